/*
 * Supplies fragments with a ViewModelProvider. FragmentViewModelFactory is bound as the
 * @FragmentContext factory, and the companion wraps it with the injected Fragment into a provider.
 * Both are fragment-scoped, so one component reuses one instance, and BaseFragment receives it as
 * viewModelProvider.
 */
package com.lanrevex.lanrevex.ui.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanrevex.lanrevex.di.qualifier.FragmentContext
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.viewmodel.factory.FragmentViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Base Dagger Module for fragments
 */
@Module
abstract class BaseFragmentModule {

    @FragmentScope
    @Binds
    @FragmentContext
    abstract fun bindViewModelFactory(viewModelFactory: FragmentViewModelFactory): ViewModelProvider.Factory


    @Module
    companion object {

        @JvmStatic
        @FragmentScope
        @Provides
        @FragmentContext
        fun provideViewModelProvider(fragment: Fragment,
            @FragmentContext viewModelFactory: ViewModelProvider.Factory): ViewModelProvider {
            return ViewModelProvider(fragment, viewModelFactory)
        }
    }
}
