/*
 * Holds date and time format patterns and millisecond durations. The getter-based patterns are
 * recomputed on every read from ScreenUtils.isRTL(), so DATE_PATTERN yields yyyy/MM/dd under a
 * right-to-left default locale and dd/MM/yyyy otherwise.
 */
package com.lanrevex.lanrevex.common.utils

object DateConstant {
    const val DDMMYYYY = "dd/MM/yyyy"
    const val DDMMYYYYHHMM = "dd/MM/yyyy hh:mm a"
    const val DDMMYYYYHHMMSS = "dd/MM/yyyy hh:mm:ss a"
    const val MMDDYYYY = "MM/dd/yyyy"
    const val MMMDDYYYY = "MMM dd yyyy"
    const val YYYYSMMSDD = "yyyy-MM-dd"
    const val MMDDYYYYHHMMSS = "MM/dd/yyyy hh:mm:ss a"
    val hhmm ="hh:mm"
    val HHMM ="HH:mm"
    val hhmma ="hh:mm a"
    val EEEEDDMM get() = if (ScreenUtils.isRTL()) "EEEE dd MMM" else "EEEE dd MMM"
    val TIME_PATTERN get() = if (ScreenUtils.isRTL()) hhmma else hhmma
    val TIME_PATTERN_2 get() = if (ScreenUtils.isRTL()) "hh:mm:ss a" else "hh:mm:ss a"
    val TIME_PATTERN_3 get() = if (ScreenUtils.isRTL()) "mm:ss" else "mm:ss"
    val DATE_PATTERN get() = if (ScreenUtils.isRTL())  "yyyy/MM/dd" else "dd/MM/yyyy"

    val MMYY get() = "MM/yy"
    const val EEEEDDMMMYYYYHHMMSS = "EEEE, dd MMM yyyy HH:mm:ss"


    private const val SECOND_MILLIS = 1000
     /**
      * 60 * 1000 gives 60000, and each constant below builds on the one before it: an hour is
      * 3600000 and a day is 86400000, all of which fit in an Int.
      */
     const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    const val HOUR_MILLIS = 60 * MINUTE_MILLIS
     const val ONE_DAY_MILLIS = 24 * HOUR_MILLIS

}
