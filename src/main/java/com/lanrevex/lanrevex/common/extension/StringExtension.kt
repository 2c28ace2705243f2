/*
 * Helpers that swap the token DEFAULT in a string for a size word, format phone numbers, check and
 * normalise digits, and collapse whitespace. Each function is standalone; the only chains are
 * trimAll, which runs trimExtraSpace then trimEmptyLine, and toDigits(n), which builds on
 * toDigits().
 */
package com.lanrevex.lanrevex.common.extension

import android.os.Build
import android.telephony.PhoneNumberUtils
import java.util.regex.Pattern

/**
 * A null receiver gives null from the safe call, and the elvis turns that into "", so callers
 * always get a non-null string.
 */
inline fun String?.defaultToLarge(): String {
    return try {
        this?.replace("DEFAULT", "LARGE")
    } catch (e: Exception) {
        this
    } ?: ""
}

inline fun String?.defaultToMedium(): String {
    return try {
        this?.replace("DEFAULT", "MEDIUM")
    } catch (e: Exception) {
        this
    } ?: ""
}

inline fun String?.defaultToSmall(): String {
    return try {
        this?.replace("DEFAULT", "SMALL")
    } catch (e: Exception) {
        this
    } ?: ""
}

/**
 * The two-argument formatNumber is only available from Lollipop, so older devices fall back to the
 * one-argument form. Both return null when the number cannot be formatted, which becomes "".
 */
fun String.formatPhoneNumber(countryCode: String): String {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        return PhoneNumberUtils.formatNumber(this, countryCode) ?: ""
    }
    return PhoneNumberUtils.formatNumber(this) ?: ""
}

inline fun String.isLetterOrDigit(): Boolean {
    // The whole string must match, and the + means an empty string returns false.
    return Pattern.matches("^[a-zA-Z0-9]+$", this)
}


inline fun String.isValidNumber(): Boolean {
    // "-3.5" and ".5" match, but "5." and "" do not, because at least one digit must follow the
    // optional dot.
    return Pattern.matches("[-+]?\\d*\\.?\\d+", this)
}

inline fun String.replaceArabicNumerals(): String {
    // Maps the Arabic-Indic digits ٠ to ٩ onto ASCII 0 to 9 one character at a time; all other
    // characters are kept.
    return this.replace('٠', '0').replace('١', '1').replace('٢', '2').replace('٣', '3')
        .replace('٤', '4').replace('٥', '5').replace('٦', '6').replace('٧', '7').replace('٨', '8')
        .replace('٩', '9')
}

inline fun String.replaceNumerals(): String {
    // Despite the name, this removes every ASCII digit instead of converting it.
    return this.replace("0", "").replace("1", "").replace("2", "").replace("3", "")
        .replace("4", "").replace("5", "").replace("6", "").replace("7", "").replace("8", "")
        .replace("9", "")
}

inline fun String.toDigits(): String {
    // Drops every run of non-digits, so "+1 (555) 01" becomes "155501".
    return this.replace("\\D+".toRegex(), "")
}

inline fun String?.toThumbnail(): String {
    return try {
        this?.replace("DEFAULT", "THUMBNAIL")
    } catch (e: Exception) {
        this
    } ?: ""
}

fun String.trimAll(): String {
    // \s also matches newlines, so the first step already leaves a single line with single spaces.
    return this.trimExtraSpace().trimEmptyLine()
}

fun String.trimEmptyLine(): String {
    return this.replace("\n+".toRegex(), "\n").trim()
}

fun String.trimExtraSpace(): String {
    return this.replace("\\s+".toRegex(), " ").trim()
}

fun String.toDigits(n: Int): Int {
    // "a1b234" with n = 2 keeps "34" and returns 34. toInt throws NumberFormatException when no
    // digits remain, when n is 0, or when the kept digits overflow Int.
    return this.toDigits().takeLast(n).toInt()
}
