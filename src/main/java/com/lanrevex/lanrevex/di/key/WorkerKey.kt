package com.lanrevex.lanrevex.di.key

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

/** Annotation to contribute Workers to dagger map by 'Map key' */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
