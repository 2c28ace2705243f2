/*
 * Base fragment that ties Dagger injection, a data-bound layout and a ViewModel that receives
 * lifecycle events. onAttach injects the fields first. onCreate then gets the view model from
 * viewModelProvider, gives it the activity, intent and arguments, and starts observing the loader
 * and connectivity LiveData. onCreateView inflates the binding and binds the view model. Pause,
 * resume, results and state saving are forwarded to the view model, so viewModel must be set in
 * onCreate before any of them run.
 */
package com.lanrevex.lanrevex.ui.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanrevex.lanrevex.connectivity.ConnectionLiveData
import com.lanrevex.lanrevex.di.qualifier.FragmentContext
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Base Fragment for application
 */
abstract class BaseFragment<D : ViewDataBinding, V : BaseFragmentViewModel> : Fragment(), HasAndroidInjector {
    /**
     * Disposed in onDestroy; being lazy, it is created only on first access, even if that access
     * is the dispose call.
     */
    internal val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    @Inject
    protected lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    @FragmentContext
    protected lateinit var viewModelProvider: ViewModelProvider
    private  lateinit var hzLoader: HzLoader

    /**
     * Stays true until ConnectionLiveData delivers its first value through
     * handleNetworkConnectionChanged.
     */
    private var isNetworkConnected: Boolean = true

    private lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Binding of view
     */
    private var _binding: D? = null

    /**
     * ViewModel
     */
    internal lateinit var viewModel: V


    private fun initConnectivity() {
        // The triple's first value picks show or hide; the second is the loader message and the
        // third is showOnTop, both passed to showLoader.
        viewModel.mShowProgressDialog.observe(this) { show ->
            if (show.first) {
                showLoader(show.second, show.third)
            } else {
                hideLoader()
            }
        }
        // Throws if the fragment has no context; it is called from onCreate, after onAttach.
        connectionLiveData = ConnectionLiveData(context!!)
        // Each change goes first to the overridable hook, which updates the local flag, then to
        // the view model.
        connectionLiveData.observe(this) { isNetworkAvailable ->
            handleNetworkConnectionChanged(isNetworkAvailable)
            viewModel.onChangeNetworkConnection(isNetworkAvailable)
        }

    }

    /**
     * Overrides must call super or isNetworkConnected stops tracking the connection.
     */
    open fun handleNetworkConnectionChanged(isConnected: Boolean) {
        this.isNetworkConnected = isConnected
    }

    protected fun isNetworkConnected() = isNetworkConnected


    /**
     * Layout of the fragment. A subclass overrides either this or [getLayoutResId]; each defaults
     * to the other.
     */
    @get:LayoutRes
    protected open val layoutViewRes: Int
        get() = getLayoutResId()

    /**
     *  Get layout resource id for current fragment
     *
     * @return            int
     */
    @LayoutRes
    protected open fun getLayoutResId(): Int = layoutViewRes

    /**
     * Class implementing BaseFragmentViewModel interface
     */
    protected abstract val viewModelClass: Class<V>

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // @CallSuper makes subclasses that override this still pass results on to the view model.
        viewModel.handleResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means viewModelProvider and childFragmentInjector are
        // set by the time onCreate uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    protected fun hideKeyboard() {
        val activity = activity
        // Does nothing unless the host is a BaseToolbarActivity.
        if (activity is BaseToolbarActivity<*, *>) {
            (activity as BaseToolbarActivity<*, *>).hideKeyboard()
        }
    }

    protected fun showKeyboard() {
        val activity = activity
        if (activity is BaseToolbarActivity<*, *>) {
            (activity as BaseToolbarActivity<*, *>).showKeyboard()
        }
    }

    protected open fun showLoader(message: String, showOnTop: Boolean) {
        hzLoader.show(message, showOnTop)
    }

    protected open fun hideLoader() {
        hzLoader.hide()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no activity, none of this runs; viewModel and hzLoader then stay uninitialized, and
        // any later callback that reads them throws UninitializedPropertyAccessException.
        activity?.let {
            hzLoader = HzLoader(it)
            // The provider is built on this fragment (see BaseFragmentModule), so the view model
            // lives in the fragment's ViewModelStore. The activity context is set before
            // handleCreate runs.
            viewModel = viewModelProvider[viewModelClass].apply {
                setActivityContext(it)
            }
            viewModel.handleCreate()

            val intent = it.intent
            viewModel.handleIntent(intent)

            val arguments = this@BaseFragment.arguments
            // handleArguments is called only when the fragment has arguments.
            if (arguments != null) {
                viewModel.handleArguments(arguments)
            }
            initConnectivity()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Relies on viewModel having been set in onCreate, since it is bound right after
        // inflation.
        val binding = DataBindingUtil.inflate<D>(inflater, layoutViewRes, container, false)
        _binding = binding
        // generated binding id of the layout's view model variable
        binding.setVariable(62, viewModel)
        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root

    }

    override fun onDestroy() {
        // Cancels every subscription that subclasses added, before the fragment is destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The view model is told after the framework's own pause work; resume below follows the
        // same order.
        viewModel.handlePause()
    }

    @CallSuper
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleReady()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.handleSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restore runs only for a non-null bundle, matching what handleSaveInstanceState wrote.
        if (savedInstanceState != null) {
            viewModel.handleRestoreInstanceState(savedInstanceState)
        }
    }
}
