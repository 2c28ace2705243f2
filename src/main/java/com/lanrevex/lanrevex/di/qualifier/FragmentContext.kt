/*
 * Declares a runtime-retained javax.inject qualifier, so two bindings of one type can be told
 * apart by this marker.
 */
package com.lanrevex.lanrevex.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentContext
