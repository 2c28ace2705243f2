/*
 * Supplies one shared Timber debug tree that drops messages below INFO priority, so VERBOSE and
 * DEBUG calls print nothing.
 */
package com.lanrevex.lanrevex.di.module.provide

import android.util.Log
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
class TimberModule {

	@Singleton
	@Provides
	fun provideTimberTree(): Timber.Tree {
		return object : Timber.DebugTree() {
			override fun isLoggable(tag: String?, priority: Int): Boolean {
				return priority >= Log.INFO
			}
		}
	}
}
