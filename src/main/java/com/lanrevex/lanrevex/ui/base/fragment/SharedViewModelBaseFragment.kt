package com.lanrevex.lanrevex.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanrevex.lanrevex.di.qualifier.ActivityContext
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Base for fragments that share their host activity's view model. The view model comes from the
 * activity's ViewModelProvider, so the fragment and its activity get the same instance.
 */
abstract class SharedViewModelBaseFragment<D : ViewDataBinding, V : BaseActivityViewModel> : Fragment(),
    HasAndroidInjector {

    /**
     * Lazy, so it is only created when first used. It is disposed in onDestroy.
     */
    internal val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    @Inject
    protected lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    @ActivityContext
    protected lateinit var viewModelProvider: ViewModelProvider

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    protected lateinit var binding: D
        private set

    /**
     * The activity's view model, assigned in onCreate.
     */
    internal lateinit var viewModel: V

    /**
     * Layout of the fragment. A subclass overrides either this or [getLayoutId]; each defaults to
     * the other.
     */
    @get:LayoutRes
    protected open val layoutViewRes: Int
        get() = getLayoutId()

    @LayoutRes
    protected open fun getLayoutId(): Int = layoutViewRes

    /**
     * Class of the activity's view model, the key it was created under.
     */
    protected abstract val viewModelClass: Class<V>

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so injected fields exist before any restored
        // child fragment asks for them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelProvider[viewModelClass]
        // The fragment's arguments go to the shared view model.
        arguments?.let { viewModel.handleSharedArguments(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutViewRes, container, false)
        // generated binding id of the layout's view model variable
        binding.setVariable(62, viewModel)
        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    protected fun setBindingCallback(callback: Any) {
        // Data binding variable id of the callback
        binding.setVariable(4, callback)
    }

    protected fun hideKeyboard() {
        // Does nothing unless the host is a BaseToolbarActivity.
        (activity as? BaseToolbarActivity<*, *>)?.hideKeyboard()
    }

    protected fun showKeyboard() {
        (activity as? BaseToolbarActivity<*, *>)?.showKeyboard()
    }
}
