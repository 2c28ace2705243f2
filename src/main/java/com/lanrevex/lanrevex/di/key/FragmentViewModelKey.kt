package com.lanrevex.lanrevex.di.key

import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/** Annotation to contribute View model to dagger map by 'Map key' */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class FragmentViewModelKey(val value: KClass<out BaseFragmentViewModel>)
