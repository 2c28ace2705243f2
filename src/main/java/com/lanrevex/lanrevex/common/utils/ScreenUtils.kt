/*
 * Decides right-to-left layout from the directionality of the first character of the default
 * locale's display name; an empty name counts as left-to-right.
 */
package com.lanrevex.lanrevex.common.utils

import java.util.Locale

object ScreenUtils {

    fun isRTL(): Boolean {
        return isRTL(Locale.getDefault())
    }

    private fun isRTL(locale: Locale): Boolean {
        if (locale.displayName.isNotEmpty()) {
            val directionality = Character.getDirectionality(locale.displayName[0])
            return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        }
        return false
    }
}
