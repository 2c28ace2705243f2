package com.lanrevex.lanrevex.ui.base.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
@FragmentScope
class FragmentViewModelFactory @Inject constructor(
        creators: Map<Class<out BaseFragmentViewModel>, @JvmSuppressWildcards Provider<BaseFragmentViewModel>>
) : BaseViewModelFactory(creators as Map<Class<out ViewModel>, Provider<ViewModel>>)
