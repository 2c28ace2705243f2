/*
 * Backs a screen that shows another user's profile and their public reviews, and lets the viewer
 * favourite, block or report that user. The profile arrives either as a serialized object in the
 * launch intent or is fetched by id. Once it is present, the first page of ratings is requested.
 * Each network call goes through the repository on the IO scheduler, registers its disposable with
 * the shared composite disposable, and reports results through LiveData fields and one-shot UI
 * events. Favourite, block and report change the held Profile in place, and userCopy is kept as a
 * snapshot so that isDataChanged can detect those changes.
 */
package com.lanrevex.lanrevex.ui.main.profile.userprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.deepCopy
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.PublicReview
import com.lanrevex.lanrevex.data.remote.request.ReportUserRequest
import com.lanrevex.lanrevex.data.remote.response.BlockResponse
import com.lanrevex.lanrevex.data.remote.response.FavouriteResponse
import com.lanrevex.lanrevex.data.remote.response.PeopleReviewReponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportActivity
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class UserProfileViewModel @Inject constructor(
    private val mProfileRepository: UserRepository,
    internal val mUserDBHelper: UserDBHelper
) : BaseActivityViewModel() {
    /**
     * Deep copy of the profile taken when it is first set; isDataChanged compares the live value
     * against it.
     */
    internal var userCopy: Profile? = null
    val user = MutableLiveData<Profile>()
    val mPublicReviews: ListLiveData<PublicReview> = ListLiveData()
    val uiEvents: EventLiveData<UserProfileEvent> = EventLiveData()
    val profileLoading = MutableLiveData<Boolean>(false)
    /**
     * True only while a profile is held and no profile load is in progress; it is fed by the two
     * sources added in handleCreate.
     */
    val isMenuEnabled = MediatorLiveData<Boolean>().apply { value = false }
    var totalReviews = MutableLiveData<Int>()
    /**
     * Set by a successful report, block or unblock, or by the result returned from the report
     * screen.
     */
    var blockedOrReported = false
    /**
     * Taken from the launch intent's "index" extra when present, otherwise left at 0.
     */
    var index = 0
    var ratingProgress = MutableLiveData<Boolean>()

    private fun getRating(page: Int, size: Int = 5, isScroll: Boolean = false) {
        // On a fresh load over an existing list, an empty review is appended as a placeholder row.
        // Scroll loads skip this step.
        if (!mPublicReviews.value.isNullOrEmpty() && !isScroll) mPublicReviews.add(PublicReview.emptyReview())
        val onError: (Throwable) -> Unit = {
            uiEvents.post(UserProfileEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        // Requests the given page with the given size (5 by default) for the held user, ordered by
        // creation time, newest first.
        val disposable = mProfileRepository.getUserRatingList(
            page,
            size,
            user.value?.userId ?: "",
            "createdAt,desc"
        )
            .applyIoScheduler()
            .doOnSubscribe {
                // Drives the rating progress indicator for the lifetime of the request.
                ratingProgress.value = true
            }
            .doOnTerminate {
                mPublicReviews.clear()
                ratingProgress.value = false
                if (!mPublicReviews.value.isNullOrEmpty() && !isScroll) {
                    mPublicReviews.remove(mPublicReviews.getSize() - 1)
                }
            }
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        response.response?.let {
                            mPublicReviews.addAll(it.reviews.orEmpty())
                            totalReviews.value = it.count
                            // Assigning the value to itself goes through setValue, so observers
                            // are told about the list after the bulk add.
                            mPublicReviews.value = mPublicReviews.value
                        }
                    } else {
                        // A non-success status is wrapped, together with the serialized body, into
                        // an HzException so it follows the same error path as a thrown error.
                        onError(
                            HzException(
                                response.status!!,
                                Gson().toJson(response.response, PeopleReviewReponse::class.java)
                            )
                        )
                    }
                },
                { error -> onError(error) }
            )
        disposable.disposeWith(compositeDisposable)
    }

    private fun loadsUserProfile(userId: String) {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(UserProfileEvent.SHOW_ERROR_AND_GO_BACK, mContext.localizedError(it))
        }
        // A failure here posts SHOW_ERROR_AND_GO_BACK instead of SHOW_ERROR, because the screen
        // has no profile to show.
        val disposable = mProfileRepository.getUserProfile(userId)
            .applyIoScheduler()
            .doOnSubscribe {
                profileLoading.value = true
            }
            .doOnTerminate {
                profileLoading.value = false
            }
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        response.response?.also {
                            user.value = it
                            // The snapshot must be a deep copy. The toggle methods mutate
                            // user.value in place, and a shared reference would make isDataChanged
                            // compare the object with itself.
                            userCopy = it.deepCopy()
                            // Reviews are loaded only after the profile is known, because the
                            // rating request needs its userId.
                            getRating(0)
                        }
                    } else {
                        onError(
                            HzException(
                                response.status!!,
                                Gson().toJson(response.response, Profile::class.java)
                            )
                        )
                    }
                },
                { error -> onError(error) }
            )
        disposable.disposeWith(compositeDisposable)
    }

    fun isDataChanged(): Boolean {
        // True once any favourite, block or report toggle has changed the held profile, provided
        // Profile compares by content.
        return user.value != userCopy
    }

    /**
     * Builds the options sheet, whose action ids are 0 for favourite, 1 for block and 2 for
     * report.
     */
    internal fun getSheet(): List<Action> {
        val actions = ArrayList<Action>()
        // The favourite entry appears only when blockStatus is exactly false. For example, with
        // blockStatus null the sheet holds just ids 1 and 2.
        if (user.value?.blockStatus == false) {
            actions.add(
                Action(
                    id = 0,
                    title = if (user.value?.favoriteStatus == true) mContext.getString(R.string.H000689) else mContext.getString(
                        R.string.H001073
                    ),
                    icon = if (user.value?.favoriteStatus == true) R.drawable.ic_unfav_star_24dp_grey else R.drawable.ic_star_grey_20dp
                )
            )
        }
        // The block entry is always present and marked red. Its title and icon switch to the
        // unblock form when blockStatus is true.
        actions.add(
            Action(
                id = 1,
                title = if (user.value?.blockStatus == true) mContext.getString(R.string.H002892) else mContext.getString(
                    R.string.H003402
                ),
                icon = if (user.value?.blockStatus == true) R.drawable.ic_unblock_20dp_red else R.drawable.ic_block_red_20dp,
                isRed = true
            )
        )
        actions.add(
            Action(
                id = 2,
                title = mContext.getString(R.string.H002556),
                icon = R.drawable.ic_flag_red_20dp
            )
        )
        return actions
    }

    override fun handleCreate() {
        super.handleCreate()
        try {
            // Each source's callback reads the other's current value. The menu is enabled only
            // when a user is held and profileLoading is not true, whichever of the two changed
            // last.
            isMenuEnabled.addSource(user) { isMenuEnabled.value = it != null && profileLoading.value != true }
            // If handleCreate runs again, adding the same source with a new observer throws
            // IllegalArgumentException, and the surrounding catch absorbs it.
            isMenuEnabled.addSource(profileLoading) { isMenuEnabled.value = it != true && user.value != null }
        } catch (ex: Exception) {
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.also { bundle ->
            val userData = bundle.getSerializable("user_data") as Profile?
            Timber.v("===user${userData}")
            if (bundle.containsKey("index")) {
                index = bundle.getInt("index")
            }
            // A profile passed in the intent is used directly with no fetch. Otherwise a non-empty
            // "user_id" triggers a network load, and with neither extra nothing is loaded.
            if (userData != null) {
                user.value = userData
                userCopy = userData.deepCopy()
                getRating(0)
            } else {
                bundle.getString("user_id")?.also {
                    if (it.isNotEmpty()) loadsUserProfile(it)
                }
            }
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Only a successful return from the report screen is handled. A missing
        // "is_blocked_reported" extra reads as false.
        if (requestCode == ChatReportActivity.REQUEST_REPORT) {
            if (resultCode == Activity.RESULT_OK) {
                data?.extras?.also {
                    blockedOrReported = it.getBoolean("is_blocked_reported")
                }
            }
        }
    }

    internal fun onAttachmentClick(attachment: Attachment) {
        val args = Bundle()
        // With no portfolio the event still fires, carrying an empty bundle.
        user.value?.portfolio?.also {
            args.putString("attachments", Gson().toJson(it))
            // indexOf uses equals and gives -1 when the attachment is not in the portfolio.
            val pos = it.indexOf(attachment)
            args.putInt("selectedPosition", pos)
        }
        uiEvents.post(UserProfileEvent.SHOW_PORTFOLIO_PREVIEW, args)
    }

    fun openMediaPreview() {
        // Nothing opens when the profile picture has no media.
        if (user.value?.profilePic?.media.isNullOrEmpty()) return
        uiEvents.post(UserProfileEvent.OPEN_MEDIA_PREVIEW, listOf(user.value?.profilePic))
    }

    internal fun reportUser(message: String, userId: String) {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(UserProfileEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        mProfileRepository.reportUser(ReportUserRequest(message, userId))
            .applyIoScheduler()
            .doOnSubscribe {
                showLoader()
            }
            .doOnTerminate {
                hideProgressDialog()
            }
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        if (response.response != null) {
                            // Flips reportStatus: false becomes true and true becomes false. A
                            // null status becomes false, because null == false evaluates to false.
                            user.value?.reportStatus = user.value == null || user.value?.reportStatus == false
                            blockedOrReported = user.value != null && user.value?.reportStatus == true
                            // The status was changed inside the existing Profile, which LiveData
                            // does not observe by itself, so user.notify() follows the change.
                            user.notify()
                            uiEvents.post(UserProfileEvent.SHOW_DIALOG)
                        }
                    } else {
                        onError(
                            HzException(
                                response.status!!,
                                Gson().toJson(response.response, Any::class.java)
                            )
                        )
                    }
                },
                { error -> onError(error) }
            ).disposeWith(compositeDisposable)
    }

    internal fun toggleBlockStatus() {
        // Inside this block the lambda parameter user shadows the LiveData field, so the success
        // handler writes through this.user.
        user.value?.also { user ->
            val isBlocked = user.blockStatus ?: false
            val request = if (isBlocked) {
                mProfileRepository.unblockUsers(arrayListOf(user.userId))
            } else {
                mProfileRepository.blockUser(listOf(user.userId))
            }
            val onError: (Throwable) -> Unit = {
                uiEvents.post(UserProfileEvent.SHOW_ERROR, mContext.localizedError(it))
            }
            request.applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            response.response?.also {
                                this.user.value?.blockStatus = !isBlocked
                                // Both blocking and unblocking clear the favourite flag, in the
                                // model and in the local database. The database call uses the
                                // userId from the response.
                                this.user.value?.favoriteStatus = false
                                mUserDBHelper.updateFavourite(it.userId, false)
                                blockedOrReported = this.user.value?.blockStatus == true
                                this.user.notify()
                            }
                        } else {
                            onError(
                                HzException(
                                    response.status!!,
                                    Gson().toJson(response.response, BlockResponse::class.java)
                                )
                            )
                        }
                    },
                    { error -> onError(error) }
                ).disposeWith(compositeDisposable)
        }

    }

    internal fun toggleFavourite() {
        user.value?.also { user ->
            val isFav = user.favoriteStatus ?: false
            val request = if (isFav) {
                mProfileRepository.unFavouriteUsers(arrayListOf(user.userId))
            } else {
                mProfileRepository.addUserToFavourite(listOf(user.userId))
            }
            val onError: (Throwable) -> Unit = {
                uiEvents.post(UserProfileEvent.SHOW_ERROR, mContext.localizedError(it))
            }
            request.applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            response.response?.also {
                                // The local database and the held profile are updated only after
                                // the server confirms the change, so a failed call leaves both as
                                // they were.
                                mUserDBHelper.updateFavourite(user.userId, !isFav)
                                this.user.value?.favoriteStatus = !isFav
                                this.user.notify()
                            }
                        } else {
                            onError(
                                HzException(
                                    response.status!!,
                                    Gson().toJson(response.response, FavouriteResponse::class.java)
                                )
                            )
                        }
                    },
                    { error -> onError(error) }
                ).disposeWith(compositeDisposable)
        }
    }

    /**
     * These events are posted through uiEvents for the screen to handle once each. Only a failed
     * profile load uses SHOW_ERROR_AND_GO_BACK.
     */
    enum class UserProfileEvent {
        SHOW_ERROR,
        SHOW_ERROR_AND_GO_BACK,
        SHOW_PORTFOLIO_PREVIEW,
        SHOW_DIALOG,
        OPEN_MEDIA_PREVIEW
    }
}
