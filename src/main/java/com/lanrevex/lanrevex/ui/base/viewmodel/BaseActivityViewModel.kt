/*
 * Base for activity view models that keep the activity context, a network flag, and
 * progress-dialog state published as LiveData. The dialog state is a Triple of (visible, message,
 * cancelable) and starts hidden. handleActivityContext must run before showLoader is called with
 * its default message, because that default reads the lateinit mContext.
 */
package com.lanrevex.lanrevex.ui.base.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BaseActivityViewModel : BaseViewModel() {

    lateinit var mContext: Context
        protected set

    // Some view models read the activity context under this name.
    protected val context: Context get() = mContext

    protected var isNetworkConnected: Boolean = true

    protected val executor: ExecutorService = Executors.newCachedThreadPool()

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
     * postValue allows calls from executor threads. The value reaches observers later on the main
     * thread, and several posts before then deliver only the last one.
     */
    protected fun showLoader(message: String = mContext.getString(R.string.H004207), cancelable: Boolean = false) {
        _showProgressDialog.postValue(
            Triple(
                true,
                message,
                cancelable
            )
        )
    }

    protected fun hideProgressDialog() {
        _showProgressDialog.postValue(
            Triple(
                false,
                "",
                false
            )
        )
    }

    open fun handleActivityContext(context: Context) {
        mContext = context
    }

    open fun handleSharedArguments(bundle: Bundle) {
    }

    /**
     * The flag stays true until the first report arrives.
     */
    open fun onChangeNetworkConnection(isConnected: Boolean) {
        isNetworkConnected = isConnected
    }
}
