package com.lanrevex.lanrevex.ui.common.helper

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji from typed or pasted text: "other symbol" characters (emoji, and signs such as ©),
 * stray surrogates, keycap marks, skin tones and the joiner and variation selectors that glue emoji
 * sequences together. Letters of any script pass.
 */
class EmojiExcludeFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        var index = start
        while (index < end) {
            val codePoint = Character.codePointAt(source, index)
            val length = Character.charCount(codePoint)
            if (isEmojiPart(codePoint)) {
                changed = true
            } else {
                kept.appendCodePoint(codePoint)
            }
            index += length
        }
        // null keeps the source as it is.
        return if (changed) kept else null
    }

    private fun isEmojiPart(codePoint: Int): Boolean {
        return when (Character.getType(codePoint)) {
            Character.OTHER_SYMBOL.toInt(), Character.SURROGATE.toInt(), Character.ENCLOSING_MARK.toInt() -> true
            else -> codePoint == ZERO_WIDTH_JOINER || codePoint == VARIATION_SELECTOR_TEXT ||
                    codePoint == VARIATION_SELECTOR_EMOJI || codePoint in SKIN_TONES
        }
    }

    private companion object {
        const val ZERO_WIDTH_JOINER = 0x200D
        const val VARIATION_SELECTOR_TEXT = 0xFE0E
        const val VARIATION_SELECTOR_EMOJI = 0xFE0F
        val SKIN_TONES = 0x1F3FB..0x1F3FF
    }
}
