/*
 * Room stores each category as a row keyed by id, with a mutable selection flag and priority.
 */
package com.lanrevex.lanrevex.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class Category(@PrimaryKey val id: Int, val name: String = "abc", val imageUrl: String = "",
                    var isSelected: Boolean = false, var priority: Int): Serializable
