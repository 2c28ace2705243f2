/*
 * Fragment counterpart of the activity view model, with the same (visible, message, cancelable)
 * dialog Triple. setActivityContext must be called before showLoader uses its default message,
 * because that default is read from the lateinit mActivity.
 */
package com.lanrevex.lanrevex.ui.base.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R

abstract class BaseFragmentViewModel : BaseViewModel() {

    protected lateinit var mActivity: Activity

    /**
     * Only onChangeNetworkConnection writes this, and it stays true until the first report.
     */
    protected var isNetworkConnected: Boolean = true
        private set

    private val _showProgressDialog = MutableLiveData<Triple<Boolean, String, Boolean>>(
        Triple(
            false,
            "",
            false
        )
    )
    val mShowProgressDialog: LiveData<Triple<Boolean, String, Boolean>>
        get() = _showProgressDialog

    /**
     * postValue lets background threads call this, and only the last pending value is delivered.
     */
    protected fun showLoader(message: String = mActivity.getString(R.string.H004207), cancelable: Boolean = false) {
        _showProgressDialog.postValue(
            Triple(
                true,
                message,
                cancelable
            )
        )
    }

    open fun handleArguments(bundle: Bundle) {

    }

    open fun onChangeNetworkConnection(isConnected: Boolean) {
        isNetworkConnected = isConnected
    }

    fun setActivityContext(activity: Activity) {
        mActivity = activity
    }
}
