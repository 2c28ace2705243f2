/*
 * Stand-in for androidx.work.RxWorker from work-rxjava2 (not served at a version that fits
 * work-runtime 2.3.4), not the library itself: written for this project from the app's workers.
 * startWork() subscribes to createWork() on the worker's background executor and completes its
 * future with the Single's result or error; the subscription is disposed when the work is stopped
 * or its future is cancelled.
 */
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private volatile Disposable subscription;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        final SettableFuture<Result> future = SettableFuture.create();
        subscription = createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(future::set, future::setException);
        future.addListener(() -> {
            if (future.isCancelled()) dispose();
        }, Runnable::run);
        return future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        dispose();
    }

    private void dispose() {
        Disposable current = subscription;
        if (current != null && !current.isDisposed()) current.dispose();
    }
}
