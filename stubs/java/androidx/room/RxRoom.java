/*
 * Stand-in for androidx.room.RxRoom from room-rxjava2 (not served at a version that fits Room
 * 2.4.2), not the library itself: written for this project with the two entry points Room 2.4.2's
 * compiler calls for the app's DAOs (Single and Observable queries).
 */
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {
    private static final Object TRIGGER = new Object();

    private RxRoom() {
    }

    /** Runs the query on subscription; a null result fails with EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(result);
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }

    /**
     * Runs the query on subscription and again each time one of the tables changes, on the
     * database's query (or transaction) executor; null results are skipped.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database, boolean inTransaction,
                                                     final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        return Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(TRIGGER);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(TRIGGER);
        })
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(trigger -> Maybe.fromCallable(callable));
    }
}
