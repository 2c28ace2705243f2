/*
 * Emits elapsed time in milliseconds from a whole-second count that a self-reposting runnable
 * raises each second. It ticks only while started and active; the epoch second at deactivation is
 * used on reactivation to add the missed seconds.
 */
package com.lanrevex.lanrevex.ui.common.widget.livedata

import android.os.Handler
import androidx.lifecycle.LiveData

class TimerLiveData : LiveData<Long>() {

    var isStarted = false

    var secondsCount = 0L

    private var secondsAtDeactivation = 0L

    private val handler = Handler()

    private val runnable = object : Runnable {
        override fun run() {
            // The first tick runs as soon as it is posted, so startTimer() from zero emits 1000 at
            // once.
            secondsCount++
            value = getTime(secondsCount)
            handler.postDelayed(this, SECOND_AS_MILLI)
        }
    }

    override fun onActive() {
        super.onActive()

        if (isStarted) {
            if (secondsAtDeactivation > 0) {
                // For example, inactive at epoch second 1000 and active at 1030 adds 30.
                secondsCount += System.currentTimeMillis() / SECOND_AS_MILLI - secondsAtDeactivation
            }
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }
    }

    override fun onInactive() {
        super.onInactive()

        if (isStarted) {
            handler.removeCallbacks(runnable)
            secondsAtDeactivation = System.currentTimeMillis() / SECOND_AS_MILLI
        }
    }

    companion object {
        private const val SECOND_AS_MILLI = 1000L
    }

    fun startTimer(secondsCount: Long = 0L) {
        // A count of zero or less keeps the current one; calling again while started only changes
        // the count.
        this.secondsCount = if (secondsCount <= 0) this.secondsCount else secondsCount
        if (!isStarted) {
            isStarted = true
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }
    }

    fun stopTimer() {
        if (isStarted) {
            isStarted = false
            handler.removeCallbacks(runnable)
        }
    }

    private fun getTime(totalSecs: Long): Long {
        return totalSecs * 1000L
    }
}
