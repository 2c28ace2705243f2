/*
 * Base for dialog fragments that are injected by Dagger on attach, take a view model from the
 * injected fragment-scoped provider on create, and inflate a data-binding layout with that view
 * model bound. The callbacks depend on this order: onAttach fills viewModelProvider, onCreate
 * needs it to set viewModel, and onCreateView binds viewModel. Child fragments get their injector
 * from this fragment's injected one.
 */
package com.lanrevex.lanrevex.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.lanrevex.lanrevex.di.qualifier.FragmentContext
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Base dialog fragment: the dialog counterpart of [BaseFragment], with its own fragment-scoped view
 * model and a data-binding layout.
 */
abstract class DialogBaseFragment<D : ViewDataBinding, V : BaseFragmentViewModel> : DialogFragment(),
    HasAndroidInjector {

    @Inject
    protected lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    @FragmentContext
    protected lateinit var viewModelProvider: ViewModelProvider

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    protected lateinit var binding: D
        /**
         * Only this class assigns the binding; subclasses can only read it.
         */
        private set

    /**
     * Set in onCreate, so it is ready for onCreateView and every later callback.
     */
    internal lateinit var viewModel: V

    @get:LayoutRes
    protected abstract val layoutViewRes: Int

    protected abstract val viewModelClass: Class<V>

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // callback or child fragment uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelProvider[viewModelClass]
        // The activity context is passed before handleCreate, and handleArguments runs after it; a
        // fragment without arguments skips that step, and one with no activity passes no context.
        activity?.let { viewModel.setActivityContext(it) }
        viewModel.handleCreate()
        arguments?.let { viewModel.handleArguments(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutViewRes, container, false)
        // generated binding id of the layout's view model variable
        binding.setVariable(62, viewModel)
        // With a lifecycle owner set, LiveData bound in the layout updates the views only while
        // this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }
}
