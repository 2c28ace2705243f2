/*
 * Turns a Long into display text: milliseconds become a zero-padded minutes:seconds string, and a
 * byte count is scaled by 1024 per step into B, KB, MB or GB.
 */
package com.lanrevex.lanrevex.common.extension

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

fun Long.calculateDuration(): String {
    val minutes = String.format(
        "%02d", TimeUnit.MILLISECONDS
            .toMinutes(this)
    )
    // Seconds left after whole minutes, so 125000 ms gives 02:05; minutes never roll into hours,
    // so 3700000 ms gives 61:40.
    val seconds = String.format(
        "%02d", TimeUnit.MILLISECONDS
            .toSeconds(this) -
                TimeUnit.MINUTES
                    .toSeconds(
                        TimeUnit.MILLISECONDS
                            .toMinutes(this)
                    )
    )
    return "$minutes:$seconds"
}

fun Long.getSize(): String {
    var value: Float
    val suffix: String
    if (this > 1024) {
        value = this / 1024f
        if (value > 1024) {
            value /= 1024
            if (value > 1024) {
                value /= 1024
                suffix = " GB"
            } else {
                suffix = " MB"
            }
        } else {
            suffix = " KB"
        }
    } else {
        value = this.toFloat()
        suffix = " B"
    }
    // One optional decimal digit, so 1536 bytes gives 1.5 KB.
    val df = DecimalFormat("###.#")
    return df.format(value) + suffix
}
