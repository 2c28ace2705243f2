/*
 * Loads favourites pages and sends unfavourite and re-favourite requests through UserRepository,
 * each via applyIoScheduler and each disposed with compositeDisposable. Each result goes to its
 * own consumer, which calls back into setConnections, onActionSuccess or onUndoSuccess. Both
 * stream errors and unsuccessful responses end in handleError. mUserDBHelper is public so the two
 * action consumers can update local favourite flags.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.favourites

import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionViewModel
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper

import io.reactivex.functions.Consumer

import javax.inject.Inject

@FragmentScope
class FavouritesViewModel @Inject constructor(
        private val userRepository: UserRepository,
        val mUserDBHelper: UserDBHelper
) : BaseConnectionViewModel() {

    /**
     * Fetches 20 favourites per page and passes refresh through unchanged to setConnections.
     * The list load toggles isLoading, while the actions below toggle uiLoading.
     */
    override fun getConnections(page: Int, refresh: Boolean) {
        userRepository
                .getFavourites(page, 20)
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe(FavouritesConnectionsConsumer({ this.handleError(it) }, this, refresh),
                        Consumer<Throwable>({ hzException: Throwable -> this.handleError(hzException) })
                )
                .disposeWith(compositeDisposable)
    }

    /**
     * Unfavourites the given users, with uiLoading true from subscription until the request ends.
     */
    override fun doAction(userIds: List<String>) {
        userRepository
                .unFavouriteUsers(userIds)
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate { uiLoading.value = false }
                .subscribe(FavouritesDoActionConsumer({ this.handleError(it) }, this, userIds),
                        Consumer<Throwable>({ t: Throwable -> this.handleError(t) })
                )
                .disposeWith(compositeDisposable)
    }

    /**
     * Reverses doAction by adding the same users back as favourites; on success the consumer sets
     * their local flag again.
     */
    override fun undoAction(userIds: List<String>) {
        userRepository.addUserToFavourite(userIds)
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate { uiLoading.value = false }
                .subscribe(FavouritesUndoActionConsumer({ this.handleError(it) }, this, userIds),
                        Consumer<Throwable>({ hzException: Throwable -> this.handleError(hzException) })
                )
                .disposeWith(compositeDisposable)
    }
}
