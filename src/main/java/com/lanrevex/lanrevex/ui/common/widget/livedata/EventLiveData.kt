package com.lanrevex.lanrevex.ui.common.widget.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.ui.base.navigator.Event

/**
 * LiveData of one-shot [Event]s: each post wraps the event and its arguments, which observers read
 * once through getContentIfNotHandled and getArgN.
 */
class EventLiveData<E> : MutableLiveData<Event<E>>() {

    /**
     * Delivers the event with its arguments. On the main thread observers get it at once; from any
     * other thread it is handed to the main thread, one message per event, so events posted in a
     * row all arrive and in order (postValue would keep only the last).
     */
    fun post(event: E, vararg args: Any) {
        val wrapped = Event(event, *args)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = wrapped
        } else {
            Handler(Looper.getMainLooper()).post { value = wrapped }
        }
    }
}

/**
 * Upcasts so callers get a read-only LiveData<Event<T>> and cannot set values.
 */
fun <T> EventLiveData<T>.asLiveData(): LiveData<Event<T>> {
    return this
}
