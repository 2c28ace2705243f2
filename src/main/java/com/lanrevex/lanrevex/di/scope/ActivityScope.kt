/*
 * Declares a runtime-retained javax.inject scope, so bindings marked with it share one instance
 * per component carrying that scope.
 */
package com.lanrevex.lanrevex.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
