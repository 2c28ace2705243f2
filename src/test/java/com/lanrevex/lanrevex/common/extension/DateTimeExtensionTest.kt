/*
 * Checks the Today and Yesterday labels that getDateAgo gives a timestamp, and the day count that
 * diffInDays gives a date one day ahead.
 */
package com.lanrevex.lanrevex.common.extension

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The day labels of chats, alerts and invitations, and the days-ahead count. */
class DateTimeExtensionTest {

    /**
     * Gives the time now, moved back by whole years and days; a negative day count moves it
     * forward, so ago(0, -1) is this time tomorrow.
     */
    private fun ago(years: Int, days: Int) =
        Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DATE, -days) }.timeInMillis

    @Test
    fun dayLabelsCompareTheWholeDate() {
        assertEquals("Today", ago(0, 0).getDateAgo())
        assertEquals("Yesterday", ago(0, 1).getDateAgo())
        // The same calendar day a year earlier must not read as Today or Yesterday, so the label
        // has to compare the year as well as the day.
        assertNotEquals("Today", ago(1, 0).getDateAgo())
        assertNotEquals("Yesterday", ago(1, 1).getDateAgo())
    }

    @Test
    fun tomorrowIsOneDayAhead() {
        assertEquals(1, ago(0, -1).getDateFromLong().diffInDays())
    }
}
