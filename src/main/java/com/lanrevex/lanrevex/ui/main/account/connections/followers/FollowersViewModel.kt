/*
 * Loads the account's followers page by page and sends unFollowUsers requests for selected user
 * ids. It reports the results through the base connection view model. Each request goes through
 * applyIoScheduler and toggles a loading flag while it runs. It then passes the response body to a
 * base callback, or wraps a failed status and the re-serialized body in HzException for
 * handleError. Every subscription is registered with compositeDisposable.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.followers

import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.data.remote.response.FavouriteResponse
import com.lanrevex.lanrevex.data.remote.response.FollowersResponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionViewModel

import javax.inject.Inject

@FragmentScope
class FollowersViewModel @Inject constructor(
        private val userRepository: UserRepository
) : BaseConnectionViewModel() {

    /**
     * Fetches a page of 20 followers starting at offset; isPagination is passed through unchanged
     * to setConnections.
     */
    override fun getConnections(offset: Int, isPagination: Boolean) {
        // isLoading tracks only list fetches, while the actions below use uiLoading, so a page
        // load and an action keep separate progress states. The flag turns true on subscription
        // and false when the request succeeds or fails.
        val _disposable = userRepository.getFollowers(offset, 20)
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A successful response with no body skips setConnections and leaves the
                        // current list unchanged.
                        response.response?.run {
                            // For example, offset 40 requests up to 20 followers starting at
                            // position 40, and that page with the server's total count goes to
                            // setConnections.
                            setConnections(followersList, totalFollowers, isPagination)
                        }
                    } else {
                        // A non-success status becomes an HzException carrying the status and the
                        // body converted back to JSON; stream errors reach handleError unchanged.
                        handleError(HzException(response.status!!, Gson().toJson(response.response, FollowersResponse::class.java)))
                    }
                }, { handleError(it) })
        _disposable.disposeWith(compositeDisposable)
    }

    override fun doAction(userIds: List<String>) {
        // Sends a single request covering all the given ids.
        val disposable = userRepository.unFollowUsers(userIds).applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate { uiLoading.value = false }
                .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                // onActionSuccess runs only when the successful response carries a
                                // body.
                                response.response?.run {
                                    onActionSuccess()
                                }
                            } else {
                                handleError(HzException(response.status!!, Gson().toJson(response.response, FavouriteResponse::class.java)))
                            }
                        }, { handleError(it) }
                )
        disposable.disposeWith(compositeDisposable)
    }

    override fun undoAction(userIds: List<String>) {
        val disposable = userRepository.unFollowUsers(userIds).applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate { uiLoading.value = false }
                .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                response.response?.run { onUndoSuccess() }
                            } else {
                                handleError(HzException(response.status!!, Gson().toJson(response.response, FavouriteResponse::class.java)))
                            }
                        }, { handleError(it) }
                )
        disposable.disposeWith(compositeDisposable)
    }
}
