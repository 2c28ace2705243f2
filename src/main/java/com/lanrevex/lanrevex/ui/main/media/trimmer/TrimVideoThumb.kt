/*
 * Pairs one thumbnail string with a mutable selection flag for the trim list.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer

data class TrimVideoThumb(val thumbnail : String, var isSelected : Boolean = false)
