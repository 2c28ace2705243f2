/*
 * Formats and measures numbers: rounding and locale-aware rendering of Doubles, ceiling division
 * and digit counts for Ints, zero trimming through a US-symbol pattern, and suffix abbreviation of
 * large values.
 */
package com.lanrevex.lanrevex.common.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

/**
 * Rounds of a [Double]
 */
fun Double.roundOf(): String = DecimalFormat("####0.00").format(this)

/**
 * Rounds of a [Double] makes the number to string
 */
fun Double.format(): String = DecimalFormat().format(this)

/**
 * Ceil of division operator
 */
infix fun Int.cDiv(other: Int) = div(other) + if (rem(other) > 0) 1 else 0

/**
 * Counts the length of number
 */
fun Int.length(): Int {
    // Counts digits from log10 of the absolute value, e.g. -250 gives 1 + 2 = 3; zero is handled
    // apart because log10(0) is negative infinity.
    return if (this != 0) {
        1 + Math.log10(Math.abs(this.toDouble())).toInt()
    } else {
        1
    }

}


fun Double.localize(): String {
    return "%.1f".format("$this".toDouble())

}

fun Int.localize(): String {
    return "%d".format(this)
}

// format the number with at most noOfDecimals decimals, dropping trailing zeros
fun Double.trimTrailingZero(noOfDecimals: Int = 1): String {

    // Pattern is "#." plus one "#" per decimal, so 2 gives "#.##", turning 3.10 into 3.1 and 3.0
    // into 3.
    var format = "#."
    for (i in 0 until noOfDecimals) {
        format += "#"
    }
    Timber.d(format)

    val df = DecimalFormat(format, DecimalFormatSymbols(Locale.US))
    // The US-symbol text is parsed back to a Double and re-rendered by format(), which uses the
    // default locale's symbols and grouping.
    return df.format(this).format().toDouble().format()
}

fun Double.format(locale: Locale): String {
    val nf = NumberFormat.getNumberInstance(locale)
    return (nf as DecimalFormat).format(this)
}

fun Double.trimTrailingZero(noOfDecimals: Int = 1, locale: Locale): String {

    var format = "#."
    for (i in 0 until noOfDecimals) {
        format += "#"
    }
    Timber.d(format)

    val df = DecimalFormat(format, DecimalFormatSymbols(Locale.US))
    return df.format(this).format().toDouble().format(locale)
}


private val suffixLetters = charArrayOf('k', 'm', 'b', 't')

fun Double.abbreviate(): String? {
    return try {
        val suffix = arrayOf("", "K", "M", "B", "T", "P", "E")
        val sf = DecimalFormat("#.##")

        var value = this
        var selectedSuffix = 0

        // Divides by 1000 while the value is at least 1000, e.g. 1530000 becomes 1.53 with suffix
        // M; an index beyond E throws and yields null.
        while (value / 1000 >= 1) {
            value /= 1000
            selectedSuffix++
        }

        String.format("%s%s", sf.format(value), suffix[selectedSuffix])

    } catch (e: Exception) {
        null
    }

}
