/*
 * Creates activity view models through the shared class-keyed lookup, built from the injected
 * activity provider map; the unchecked cast only widens the map's declared types.
 */
package com.lanrevex.lanrevex.ui.base.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
@ActivityScope
class ActivityViewModelFactory @Inject constructor(
        creators: Map<Class<out BaseActivityViewModel>, @JvmSuppressWildcards Provider<BaseActivityViewModel>>
) : BaseViewModelFactory(creators as Map<Class<out ViewModel>, Provider<ViewModel>>)
