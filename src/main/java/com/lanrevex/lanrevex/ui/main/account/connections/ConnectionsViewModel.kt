/*
 * Holds selection and refresh state shared by the connection fragments of one activity. Fragments
 * write selectionState and selectionCount, and commonObserver re-emits either change as one
 * stream. clearSelection resets both values and signals the fragments to drop their checked items.
 * An activity result can set refreshConnections, which fragments read when they resume.
 */
package com.lanrevex.lanrevex.ui.main.account.connections

import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class ConnectionsViewModel @Inject constructor() :
    BaseActivityViewModel() {

    var refreshConnections: Boolean = false

    val selectionState = MutableLiveData<Boolean>()

    val selectionCount = MutableLiveData<Int>()

    val commonObserver = MediatorLiveData<Any>()

    val clearSelection = MutableLiveData<Boolean>()

    fun isInSelectionMode(): Boolean {
        // An unset value counts as not selecting.
        return selectionState.value ?: false
    }

    fun clearSelection() {
        selectionState.value = false
        selectionCount.value = 0
        clearSelection.value = true
    }

    override fun handleCreate() {
        super.handleCreate()
        try {
            commonObserver.addSource(selectionState) {
                commonObserver.value = it
            }

            commonObserver.addSource(selectionCount) {
                commonObserver.value = it
            }

        } catch (e: Exception) {
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        Timber.d("handleResult ConnectionsViewModel")
        if (data?.extras != null)
            // A result without extras leaves the flag as it was, and extras without the key set it
            // to false.
            refreshConnections = data.extras!!.getBoolean("is_data_updated")

    }

}
