/*
 * Loads blocked connections page by page and unblocks or re-blocks users through UserRepository,
 * using loading flags and callbacks from BaseConnectionViewModel. All three methods follow the
 * same shape. Each subscribes to a repository call and holds a loading flag true for the life of
 * that subscription. A success is passed to a base-class callback. A failed response has its
 * status and its body, re-serialized to JSON with Gson, wrapped in an HzException. Stream errors
 * go straight to handleError. Every subscription is registered with compositeDisposable.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.blocked

import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.data.remote.response.BlockResponse
import com.lanrevex.lanrevex.data.remote.response.BlockedConnectionsResponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionViewModel
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper

import javax.inject.Inject

@FragmentScope
class BlockedConnectionsViewModel @Inject constructor(
        private val userRepository: UserRepository,
        internal val mUserDBHelper: UserDBHelper
) : BaseConnectionViewModel() {

    /**
     * Requests the given page with a fixed page size of 20. isLoading is true from subscription
     * until the stream completes or errors. The blocked list, the total count and showLoader are
     * then handed to setConnections.
     */
    override fun getConnections(page: Int, showLoader: Boolean) {
        userRepository.getBlockedConnections(page, 20)
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true}
                .doOnTerminate { isLoading.value = false }
                .subscribe({ apiResponse ->
                    if (apiResponse.isSuccess) {
                        // A successful response with a null body is dropped, so setConnections is
                        // not called and the current list stays as it was.
                        apiResponse.response?.let {
                            setConnections(it.blockedList, it.totalBlocked, showLoader)
                        }
                    } else {
                        // error handling
                        this.handleError(HzException(apiResponse.status!!, Gson().toJson(apiResponse.response, BlockedConnectionsResponse::class.java)))
                    }
                }, { this.handleError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Unblocks the given ids. It toggles uiLoading rather than isLoading, so an action is tracked
     * apart from page loading.
     */
    override fun doAction(userIds: List<String>) {
        userRepository.unblockUsers(userIds)
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true}
                .doOnTerminate { uiLoading.value = false }
                .subscribe({ apiResponse ->
                    if (apiResponse.isSuccess) {
                        apiResponse.response?.let {
                            // The local database update runs before onActionSuccess.
                            mUserDBHelper.updateFavourites(userIds, false)
                            onActionSuccess()
                        }
                    } else {
                        // error handling
                        this.handleError(HzException(apiResponse.status!!, Gson().toJson(apiResponse.response, BlockResponse::class.java)))
                    }
                }, { this.handleError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Reverses an unblock by blocking the same ids again. Like doAction, it calls updateFavourites
     * with false for those ids before onUndoSuccess.
     */
    override fun undoAction(userIds: List<String>) {
        userRepository.blockUser(userIds)
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true}
                .doOnTerminate { uiLoading.value = false }
                .subscribe({ apiResponse ->
                    if (apiResponse.isSuccess) {
                        apiResponse.response?.let {
                            mUserDBHelper.updateFavourites(userIds, false)
                            onUndoSuccess()
                        }
                    } else {
                        // error handling
                        this.handleError(HzException(apiResponse.status!!, Gson().toJson(apiResponse.response, BlockResponse::class.java)))
                    }
                }, { this.handleError(it) }).disposeWith(compositeDisposable)
    }


}
