package com.lanrevex.lanrevex.ui.common.helper

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only letters of any script, their combining marks, digits and spaces through; punctuation
 * and symbols are dropped from typed or pasted text.
 */
class SpecialCharacterExcludeFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        var index = start
        while (index < end) {
            val codePoint = Character.codePointAt(source, index)
            if (isAllowed(codePoint)) {
                kept.appendCodePoint(codePoint)
            } else {
                changed = true
            }
            index += Character.charCount(codePoint)
        }
        // null keeps the source as it is.
        return if (changed) kept else null
    }

    private fun isAllowed(codePoint: Int): Boolean {
        if (Character.isLetterOrDigit(codePoint) || Character.isSpaceChar(codePoint)) return true
        // Vowel signs and accents of scripts such as Devanagari are marks, not letters.
        return when (Character.getType(codePoint)) {
            Character.NON_SPACING_MARK.toInt(), Character.COMBINING_SPACING_MARK.toInt() -> true
            else -> false
        }
    }
}
