/*
 * Holds a titled item with an icon, enabled and not red by default.
 */
package com.lanrevex.lanrevex.data.model

data class Action(val id: Int, var title: String, var icon: Int, var isEnabled: Boolean = true, var isRed: Boolean = false)
