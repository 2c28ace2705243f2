/*
 * Immutable reward entry with a numeric id, a title and a description, made Serializable so it can
 * be passed whole.
 */
package com.lanrevex.lanrevex.data.model

import java.io.Serializable

data class Rewards(
        val id: Int,
        val title: String,
        val description: String
) : Serializable
