/*
 * LiveData extensions for debouncing a source, re-emitting the current value and observing until a
 * first value arrives. The observeOnce variants detach after one change, through a lifecycle
 * owner, through no lifecycle, or through observer classes that act as their own lifecycle owner.
 */
package com.lanrevex.lanrevex.common.extension

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.ui.common.widget.livedata.OneTimeObserver
import com.lanrevex.lanrevex.ui.common.widget.livedata.UntilNotNullObserver

/**
 * Each source change cancels the pending emit and schedules another one, e.g. changes at 0, 300
 * and 700 ms with a duration of 1000 give one emit at 1700 ms. The mediator only follows the
 * source while it has an active observer.
 */
fun <T> LiveData<T>.debounce(duration: Long = 1000L): MediatorLiveData<T> {

    val mediator = MediatorLiveData<T>()
    // The main looper is used because setting mediator.value must happen on the main thread.
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        // Reads the source's value when the timer fires, not the value that started the timer.
        mediator.value = this@debounce.value
    }
    try {
        mediator.addSource(this) {
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, duration)
        }
    } catch (_: Exception) { }
    return mediator
}

fun <T> MutableLiveData<T>.notify() {
    // Setting the same value again still sends it to every active observer, and it must be called
    // on the main thread.
    this.value = this.value
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // If a value is already held, it is delivered once the owner is at least STARTED, and the
    // observer then removes itself.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeUntilNotNull(
    onChangeHandler: (T) -> Unit
) {
    // The observer instance is passed as both the lifecycle owner and the observer.
    UntilNotNullObserver(
        onChangeHandler
    )
        .also { untilNotNullObserver ->
            observe(untilNotNullObserver, untilNotNullObserver)
        }
}

fun <T> LiveData<T>.observeOnce(onChangeHandler: (T) -> Unit) {
    OneTimeObserver(
        onChangeHandler
    )
        .also { oneTimeObserver ->
            observe(oneTimeObserver, oneTimeObserver)
        }
}

fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    // Has no lifecycle, so the observer stays attached until the first change reaches it.
    observeForever(object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}
