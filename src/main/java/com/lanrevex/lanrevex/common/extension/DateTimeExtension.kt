/*
 * Converts between epoch timestamps, date strings and day boundaries for display and parsing. The
 * functions that take a timestamp first scale values below 10^12 from seconds to milliseconds.
 * They then format with SimpleDateFormat in the given zone, or in the device default when none is
 * given. The string parsers share one pattern: parse with the given pattern and zone, print and
 * swallow ParseException, then fall back to null, zero or the current time. getDateAgo and
 * getTimeAgo pick a relative label first and format an absolute date only when no label applies.
 * diffInDays builds on getDateFromPattern.
 */
package com.lanrevex.lanrevex.common.extension

import android.content.Context
import android.text.format.DateUtils
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.DateConstant
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.jxmpp.util.XmppDateTime

fun Long.beginOfDay(): Long {
    val calendar = Calendar.getInstance()
    //beginning of the day
    val min = calendar.getMinimum(Calendar.HOUR_OF_DAY)
    // Fields are set in the device's default zone, so any millisecond during a local day maps to
    // that day's 00:00:00.000, and the result shifts with the zone.
    calendar.timeInMillis = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

fun Long.convertXMPPTime(): Long {
    // The instant is written as XEP-0082 text and parsed back, so the result keeps only what that
    // text form preserves.
    val lastDateMillisecond =
        XmppDateTime.parseXEP0082Date(XmppDateTime.formatXEP0082Date(Date(this))).time
    return lastDateMillisecond
}

fun String.diffInDays(): Int {
    var diffInDays = 0.0
    try {
        val today = Calendar.getInstance()
        val birthDate = Calendar.getInstance()
        // An unparsable string makes getDateFromPattern return null, so the current time is used
        // in its place.
        birthDate.time = getDateFromPattern(DateConstant.DATE_PATTERN) ?: Date()
        val time = birthDate.timeInMillis - today.timeInMillis
        // Fractional days, rounded up below: 12 hours ahead gives 1, 12 hours behind gives 0.
        diffInDays = (time / (1000.0 * 60 * 60 * 24))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Past dates give zero or negative counts: 36 hours behind is -1.5, which ceil turns into -1.
    return Math.ceil(diffInDays).toInt()
}

fun Long.endOfDay(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    //end of the day
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 999)
    return calendar.timeInMillis
}

fun Long.getDateAgo(context: Context? = null, timeZoneId: String? = null): String {
    var date = ""
    // values below 10^12 are treated as seconds
    var updatedDate = if (this < 1000000000000L) {
        this * 1000
    } else {
        this
    }
    val old = Calendar.getInstance()
    // Today and Yesterday are decided with default-zone calendars, so timeZoneId affects only the
    // formatted fallback.
    old.timeInMillis = updatedDate
    val cal = Calendar.getInstance()
    // Subtracting one DATE rolls back across month and year boundaries, which is why YEAR is
    // compared along with DAY_OF_YEAR.
    val yesterday = (cal.clone() as Calendar).apply { add(Calendar.DATE, -1) }
    val dateFormat = SimpleDateFormat(DateConstant.DATE_PATTERN, Locale.getDefault())
    timeZoneId?.let {
        dateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
    } ?: kotlin.run {
        dateFormat.timeZone = TimeZone.getDefault()
    }
    // Whole dates (year and day of year) are compared here.
    if (cal[Calendar.YEAR] == old[Calendar.YEAR] && cal[Calendar.DAY_OF_YEAR] == old[Calendar.DAY_OF_YEAR]) {
        date = context?.getString(R.string.H002891) ?: "Today"
    } else if (yesterday[Calendar.YEAR] == old[Calendar.YEAR] && yesterday[Calendar.DAY_OF_YEAR] == old[Calendar.DAY_OF_YEAR]) {
        date = context?.getString(R.string.H003967) ?: "Yesterday"
    } else {
        date = dateFormat.format(Date(updatedDate))
    }
    return date
}

fun Long.getDateFromLong(pattern: String? = null, timeZoneId: String? = null): String {
    var date = ""
    // For example, 1_700_000_000 is read as seconds and becomes 1_700_000_000_000 ms.
    var updatedDate = if (this < 1000000000000L) {
        this * 1000
    } else {
        this
    }
    val dateFormat = SimpleDateFormat(pattern ?: DateConstant.DATE_PATTERN, Locale.getDefault())
    timeZoneId?.let {
        dateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
    } ?: kotlin.run {
        dateFormat.timeZone = TimeZone.getDefault()
    }
    date = dateFormat.format(Date(updatedDate))
    return date
}

fun String.getDateFromPattern(pattern: String, timeZoneId: String? = null): Date? {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    timeZoneId?.let {
        sdf.timeZone = TimeZone.getTimeZone(timeZoneId)
    } ?: kotlin.run {
        sdf.timeZone = TimeZone.getDefault()
    }
    var date: Date? = null
    try {
        date = sdf.parse(this)
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
    }
    return date
}

fun Long.getEnglishDate(): String {
    var date = ""
    var updatedDate = if (this < 1000000000000L) {
        this * 1000
    } else {
        this
    }
    // Locale.ENGLISH keeps the output independent of the device locale, and day and month are
    // zero-padded to two digits.
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getDefault()
    date = dateFormat.format(Date(updatedDate))
    return date
}

fun String.getFormattedDateTimeString(
    inputFormat: String, outputFormat: String, timeZoneId: String? = null,
): String {
    // Input is read in timeZoneId, or the default zone, but output is printed in the default zone,
    // so this also converts between zones.
    val sdf = SimpleDateFormat(inputFormat, Locale.getDefault())
    timeZoneId?.let {
        sdf.timeZone = TimeZone.getTimeZone(timeZoneId
        )
    } ?: kotlin.run {
        sdf.timeZone = TimeZone.getDefault()
    }
    var date: Date? = null
    try {
        date = sdf.parse(this)
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
    }
    // A parse failure formats the current time instead of signalling an error.
    return SimpleDateFormat(
        outputFormat, Locale.getDefault()
    ).format(date ?: Date())
}

fun Long.getTimeAgo(
    context: Context,
    timeZoneId: String? = null,
    fromSupportMessage: Boolean = false,
): String {
    var date = ""
    var diff = if (this < 1000000000000L) {
        this * 1000
    } else {
        this
    }
    val now = CommonUtils.getCurrentTime()
    // Zero or negative inputs give an empty label.
    if (diff <= 0) {
        return ""
    }
    // A future timestamp makes timeDiff negative, which lands in the first branch.
    val timeDiff = now - diff
    // Holds whole elapsed days from toDays and is used only for the support-message label.
    val minutesDiff = TimeUnit.MILLISECONDS.toDays(timeDiff)
    val dateFormat = SimpleDateFormat(DateConstant.DATE_PATTERN, Locale.getDefault())
    timeZoneId?.let {
        dateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
    } ?: kotlin.run {
        dateFormat.timeZone = TimeZone.getDefault()
    }
    if (timeDiff < 1000 * 60) {
        date = context.getString(R.string.H002546)
    } else if (timeDiff < 2 * 60 * 1000) {
        date = context.getString(R.string.H004272, 1)
    } else if (timeDiff < 50 * 60 * 1000) {
        // Minutes are truncated: 49 min 59 s gives 49.
        date = context.getString(R.string.H004272, (timeDiff / (60 * 1000)).toInt())
    } else if (timeDiff < 90 * 60 * 1000) {
        date = context.getString(R.string.H000087, 1)
    } else if (timeDiff < 24 * 60 * 60 * 1000) {
        // Hours are truncated, so 150 minutes gives 2; the 50–90 minute band is fixed at 1.
        date = context.getString(R.string.H000087, (timeDiff / (60 * 60 * 1000)).toInt())
    } else if (timeDiff < 48 * 60 * 60 * 1000) {
        date = context.getString(R.string.H003967)
    } else {
        // Beyond 48 hours, support messages show a day count and all others show the formatted
        // date.
        if (fromSupportMessage) {
            date = context.getString(R.string.H003091, minutesDiff)
        } else {
            date = dateFormat.format(Date(diff))
        }
    }
    return date
}

fun Long.getTimeFromLong(pattern: String? = null, timeZoneId: String? = null): String {
    var date = ""
    var updatedDate = if (this < 1000000000000L) {
        this * 1000
    } else {
        this
    }
    // Same seconds scaling and zone choice as getDateFromLong, but the pattern defaults to
    // DateConstant.TIME_PATTERN.
    val dateFormat = SimpleDateFormat(pattern ?: DateConstant.TIME_PATTERN, Locale.getDefault())
    timeZoneId?.let {
        dateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
    } ?: kotlin.run {
        dateFormat.timeZone = TimeZone.getDefault()
    }
    date = dateFormat.format(Date(updatedDate))
    return date
}

fun String.getTimestampFromPattern(pattern: String, timeZoneId: String? = null): Long {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    timeZoneId?.let {
        sdf.timeZone = TimeZone.getTimeZone(timeZoneId)
    } ?: kotlin.run {
        sdf.timeZone = TimeZone.getDefault()
    }
    var date: Date? = null
    try {
        date = sdf.parse(this)
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
    }
    // Unparsable input returns 0, the same value as the epoch instant.
    return date?.time ?: 0
}

fun Date.isTodayOrAfter(): Boolean {
    // isToday checks the device's local day, so a moment earlier today still counts as true.
    return if (DateUtils.isToday(this.time)) {
        true
    } else {
        val today = Date()
        this.after(today)
    }
}

fun Long.toHMS(): Triple<Long, Long, Long> {

    // Each unit subtracts what the next larger unit already holds: 3,723,000 ms gives 1 h, 2 m, 3
    // s.
    val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
        TimeUnit.MILLISECONDS.toMinutes(
            this
        )
    ))
    val minutes: Long = (TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(
        TimeUnit.MILLISECONDS.toHours(this)
    ))
    // Hours are not wrapped at 24, so 90,000,000 ms gives 25 hours.
    val hours: Long = TimeUnit.MILLISECONDS.toHours(this)

    return Triple(hours, minutes, seconds)
}
