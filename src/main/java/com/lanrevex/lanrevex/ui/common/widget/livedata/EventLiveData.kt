package com.lanrevex.lanrevex.ui.common.widget.livedata

import androidx.lifecycle.LiveData
import com.lanrevex.lanrevex.ui.base.navigator.Event

/**
 * Upcasts so callers get a read-only LiveData<Event<T>> and cannot set values.
 */
fun <T> EventLiveData<T>.asLiveData(): LiveData<Event<T>> {
    return this
}
