/*
 * Root of all view models. It holds an injected Application and UserManager, plus a
 * CompositeDisposable that is disposed in onCleared. It also has open lifecycle hooks that hosts
 * forward to. The save and restore hooks let StateSaver copy the subclass's annotated fields to
 * and from a Bundle.
 */
package com.lanrevex.lanrevex.ui.base.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.evernote.android.state.StateSaver
import com.lanrevex.lanrevex.account.UserManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseViewModel: ViewModel() {


    @Inject
    protected lateinit var application: Application

    @Inject
    lateinit var userManager: UserManager
        protected set



    /**
     * The disposable is created on first access, so if nothing added to it before onCleared,
     * onCleared creates one only to dispose it.
     */
    internal val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }


    /**
     * Once disposed, the CompositeDisposable disposes any later addition immediately.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Overrides must call super, or StateSaver no longer restores the annotated fields.
     */
    @CallSuper
    open fun handleRestoreInstanceState(savedInstanceState: Bundle) {
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    @CallSuper
    open fun handleSaveInstanceState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
    }

    open fun handleReady() {}

    open fun handleCreate() {}

    open fun handlePause() {}

    open fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    open fun handleIntent(intent: Intent) {}

}
