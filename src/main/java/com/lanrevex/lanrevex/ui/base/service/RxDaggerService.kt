/*
 * Base for Dagger-injected Android services that keep Rx subscriptions in one CompositeDisposable
 * and run work on a ten-thread pool; onDestroy releases both.
 */
package com.lanrevex.lanrevex.ui.base.service

import dagger.android.DaggerService
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class RxDaggerService : DaggerService() {

    protected val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    protected val executor: ExecutorService = Executors.newFixedThreadPool(10)

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        // Queued tasks still finish, but new submissions are rejected.
        executor.shutdown()
    }
}
