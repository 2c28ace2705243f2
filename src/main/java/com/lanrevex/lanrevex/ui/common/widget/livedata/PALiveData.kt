package com.lanrevex.lanrevex.ui.common.widget.livedata

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.common.extension.notify

/**
 * if you use lifecycle livedata to populate your view then this wrapper notifies livedata when any of
 * event is populated to livedata that makes possible to use livedata with one way bind from xml for
 * properties changes of event
 */
class PALiveData<T : BaseObservable> : MutableLiveData<T>() {

    override fun postValue(value: T) {
        super.postValue(value)

        // Registers the callback immediately, before the posted value is delivered.
        value.addOnPropertyChangedCallback(callback)
    }
    override fun setValue(value: T?) {
        // notify() sets the same value again; only a replaced value loses the callback.
        if (this.value !== value) this.value?.removeOnPropertyChangedCallback(callback)
        super.setValue(value)

        value?.addOnPropertyChangedCallback(callback)
    }

    /**
     * Any property change on the held object re-notifies observers, so one-way XML bindings
     * refresh.
     */
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@PALiveData.notify()
        }
    }
}
