/*
 * Supplies a common base for screens that pairs a data-binding layout with a view model of type V.
 * onCreate injects the activity, builds the view model and binding, and then hands off to the
 * subclass hooks observeViewModel and onViewReady. After that, lifecycle, intent, result,
 * permission and saved-state callbacks are forwarded to the view model. While the screen is
 * started, a local broadcast receiver watches account status, and a disconnection clears the
 * session and cookies before sending the user to sign-up.
 */
package com.lanrevex.lanrevex.ui.base.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.handler.ConfigurationHelper
import com.lanrevex.lanrevex.di.qualifier.ActivityContext
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * D is the generated binding class of the layout and V is the view model class named by
 * viewModelClass.
 */
abstract class BaseActivity<D : ViewDataBinding, V : BaseActivityViewModel> : AppCompatActivity(),
    FragmentManager.OnBackStackChangedListener,
    HasAndroidInjector {

    /**
     * androidInjector() returns this injector, so fragments hosted by this activity are injected
     * through it.
     */
    @Inject
    protected lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Assigned in onCreate, so reading it before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: D
        private set

    @Inject
    protected lateinit var userManager: UserManager

    @ActivityContext
    @Inject
    protected lateinit var viewModelProvider: ViewModelProvider

    /**
     * Assigned near the start of onCreate, before any callback that forwards to it can run.
     */
    lateinit var viewModel: V
        private set

    /**
     * These two actions are the ones the receiver's when branch handles.
     */
    private val accountStatusBroadcastFilter = IntentFilter().apply {
        addAction("action_account_connected")
        addAction("action_account_disconnected")
    }

    /**
     * Lazy, so the loader is created only on the first showLoader or hideLoader call.
     */
    private val hzLoader: HzLoader by lazy {
        HzLoader(this)
    }

    private val accountStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A message id of 0 means no message, so message stays null.
            val messageId = intent.getIntExtra("account_message", 0)
            val message = if (messageId != 0) getString(messageId) else null
            val isError = intent.getBooleanExtra("account_message_is_error", false)
            when (intent.action) {
                "action_account_connected" -> onAccountStatusChanged(true, message, isError)
                "action_account_disconnected" -> onAccountStatusChanged(false, message, isError)
            }
        }
    }

    internal val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * A connected status does nothing here. On a disconnect, the user is disconnected, the session
     * is destroyed and cookies are cleared. Sign-up is then opened, except when the current screen
     * is already SignUpActivity, so it does not open itself again.
     */
    private fun onAccountStatusChanged(isConnected: Boolean, message: String?, isError: Boolean) {
        if (!isConnected) {
            userManager.disconnect(this)
            Lanrevex.applicationContext().destroySession()
            // removeAllCookies with a callback exists only from API 21, so older devices use the
            // deprecated synchronous call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies { }
            } else {
                @Suppress("DEPRECATION")
                CookieManager.getInstance().removeAllCookie()
            }
            if (this !is SignUpActivity) {
                SignUpActivity.open(this, message, isError)
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = supportFragmentInjector

    /**
     * The override is reset to the base context's configuration, and only its uiMode is kept. This
     * way an override changes the UI mode without dropping settings that attachBaseContext
     * applied.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * The activity is attached to the helper's wrapped context rather than newBase, and the font
     * size is applied after attaching.
     */
    override fun attachBaseContext(newBase: Context?) {
        ConfigurationHelper(newBase).also { confHelp ->
            super.attachBaseContext(confHelp.context)
            confHelp.setApplicationFontSize()
        }
    }

    protected open fun hideLoader() {
        hzLoader.hide()
    }

    @CallSuper
    protected open fun observeProgressDialog() {
        // The first value selects show or hide, and on show the second and third values become the
        // loader message and its cancelable flag.
        viewModel.mShowProgressDialog.observe(this) {
            if (it.first) {
                showLoader(it.second, it.third)
            } else {
                hideLoader()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.handleResult(requestCode, resultCode, data)
    }

    override fun onBackStackChanged() {
        handleBackStackChange(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields exist when fragments restored
        // by super are injected too.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener(this)
        // The view model is created before the layout, because the binding variable set below
        // needs it.
        viewModel = viewModelProvider.get(viewModelClass)
        viewModel.handleActivityContext(this)
        viewModel.handleCreate()
        viewModel.handleIntent(intent)
        observeProgressDialog()
        binding = DataBindingUtil.setContentView<D>(this, layoutViewRes)
        // Data binding variable id of the view model
        binding.setVariable(62, viewModel)
        binding.lifecycleOwner = this
        observeViewModel()
        onViewReady()
    }

    override fun onDestroy() {
        // Disposing ends every subscription added to the shared container once the screen is
        // destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent instead of the one that first started
        // the activity.
        setIntent(intent)
        viewModel.handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        viewModel.handlePause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.handleRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleReady()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.handleSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only between onStart and onStop, and it is not exported, so
        // broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(
            this,
            accountStatusReceiver,
            accountStatusBroadcastFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(accountStatusReceiver)
    }

    /**
     * Only valid after onCreate has assigned binding.
     */
    protected fun setCallback(callback: Any) {
        // Data binding variable id of the callback
        binding.setVariable(4, callback)
    }

    protected open fun showLoader(message: String, cancelable: Boolean) {
        hzLoader.show(message, cancelable)
    }

    /**
     * Subclasses observe their view model here. Runs once the layout is set, before onViewReady.
     */
    @CallSuper
    protected open fun observeViewModel() {}

    /**
     * The last step of onCreate, run after the binding and view model observers are in place.
     */
    @CallSuper
    protected open fun onViewReady() {}

    /**
     * Called on every back stack change of supportFragmentManager, because onCreate registers this
     * activity as the listener.
     */
    @CallSuper
    protected open fun handleBackStackChange(fragmentManager: FragmentManager) {
    }

    /**
     * Layout of the screen. A subclass overrides either this or [getLayoutResId]; each defaults to
     * the other.
     */
    @get:LayoutRes
    protected open val layoutViewRes: Int
        get() = getLayoutResId()

    @LayoutRes
    protected open fun getLayoutResId(): Int = layoutViewRes

    /**
     * Used as the key for viewModelProvider.get, so one instance per class is kept for this
     * activity.
     */
    protected abstract val viewModelClass: Class<V>
}
