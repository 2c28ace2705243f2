/*
 * Gathers the app's profile, account, connection, rating, reward and saved-address operations into
 * one injected class that other code calls instead of the API interfaces directly. Most methods
 * pass their arguments straight through and return the API's Single unchanged, leaving
 * subscription and threading to the caller. Some build request bodies first, adding the stored
 * user id, the language from saved settings and the current device details. A profile picture that
 * is not yet uploaded goes through compression and an upload step before the API call. A bundled
 * category list is loaded into the local database only when that table is empty.
 */
package com.lanrevex.lanrevex.data.repository

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.manager.DeviceManager
import com.lanrevex.lanrevex.common.manager.HzUploadManager
import com.lanrevex.lanrevex.common.utils.JSONUtils
import com.lanrevex.lanrevex.compresser.CompressionManager
import com.lanrevex.lanrevex.data.db.dao.CategoryDao
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Category
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.ScratchCard
import com.lanrevex.lanrevex.data.remote.api.AccountApi
import com.lanrevex.lanrevex.data.remote.api.ConnectionsApi
import com.lanrevex.lanrevex.data.remote.api.ProfileApi
import com.lanrevex.lanrevex.data.remote.api.RatingApi
import com.lanrevex.lanrevex.data.remote.api.RewardApi
import com.lanrevex.lanrevex.data.remote.request.AddPasswordRequest
import com.lanrevex.lanrevex.data.remote.request.ChangePasswordRequest
import com.lanrevex.lanrevex.data.remote.request.ConnectionRequest
import com.lanrevex.lanrevex.data.remote.request.DeletePictureRequest
import com.lanrevex.lanrevex.data.remote.request.PortfolioRequest
import com.lanrevex.lanrevex.data.remote.request.ReportUserRequest
import com.lanrevex.lanrevex.data.remote.request.SaveCallRatingRequest
import com.lanrevex.lanrevex.data.remote.request.SaveRatingRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateEmailRequest
import com.lanrevex.lanrevex.data.remote.request.UpdatePhoneNumberRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateProfilePictureRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateProfileRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateProfileSummaryRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateScratchCardRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateTwoStepRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.Avatar
import com.lanrevex.lanrevex.data.remote.response.BlockResponse
import com.lanrevex.lanrevex.data.remote.response.BlockedConnectionsResponse
import com.lanrevex.lanrevex.data.remote.response.CheckUserRatingStatusResponse
import com.lanrevex.lanrevex.data.remote.response.CheckWorkRatingStatusResponse
import com.lanrevex.lanrevex.data.remote.response.DeleteAccountResponse
import com.lanrevex.lanrevex.data.remote.response.FavouriteResponse
import com.lanrevex.lanrevex.data.remote.response.FavouritesResponse
import com.lanrevex.lanrevex.data.remote.response.FollowersResponse
import com.lanrevex.lanrevex.data.remote.response.PeopleReviewReponse
import com.lanrevex.lanrevex.data.remote.response.SavedLocationReponse
import com.lanrevex.lanrevex.data.remote.response.ScratchCardsResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateEmailResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateNameResponse
import com.lanrevex.lanrevex.data.remote.response.UpdatePhoneNumberResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateProfilePictureResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateProfileResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateTwoStepResponse
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext

import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject

/**
 * Holds no mutable state of its own: every method reads its collaborators at call time, so a
 * change to the user id or settings between calls reaches the next request built here.
 */
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val profileApi: ProfileApi,
    private val connectionsApi: ConnectionsApi,
    private val accountApi: AccountApi,
    private val ratingApi: RatingApi,
    private val rewardApi: RewardApi,
    private val userManager: UserManager,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val deviceManager: DeviceManager,
    private val compressionManager: CompressionManager,
    private val hzUploadManager: HzUploadManager,
    private val categoryDao: CategoryDao
) {

    /**
     * userId defaults to an empty string when the caller passes none, and the value goes to the
     * API unchanged.
     */
    fun getUserProfile(userId: String = ""): Single<ApiResponse<Profile>> {
        return profileApi.getUserProfile(userId)
    }

    fun getUserDetails(): Single<ApiResponse<Profile>> {
        return profileApi.getUserDetails()
    }

    fun deleteAccount(): Single<ApiResponse<DeleteAccountResponse>> {
        return accountApi.deleteAccount()
    }

    fun logout(): Single<ApiResponse<Any>> {
        // Device details are read fresh on each call and sent in the logout request.
        return accountApi.logout(deviceManager.getDeviceDetails())
    }

    /**
     * Builds a rating in which the caller rates a tasker. The constants 1 and 2 fill the fifth and
     * seventh constructor slots of SaveRatingRequest, and ratePoster sends the same arguments with
     * those two constants swapped. Keep the argument order matched to the constructor, since
     * several parameters are Strings and a swap would still compile.
     */
    fun rateTasker(
        ratingType: Int,
        rateeUserId: String,
        postId: String,
        searchId: String,
        rating: Int,
        review: String,
        transactionId: String
    ): Single<ApiResponse<Any>> {
        val request = SaveRatingRequest(
            ratingType,
            transactionId,
            postId,
            searchId,
            1,
            rateeUserId,
            2,
            rating,
            review
        )

        return ratingApi.saveRating(request)
    }

    /**
     * Mirror of rateTasker with the two constants reversed: 2 goes in the fifth slot and 1 in the
     * seventh.
     */
    fun ratePoster(
        ratingType: Int,
        rateeUserId: String,
        postId: String,
        searchId: String,
        rating: Int,
        review: String,
        transactionId: String
    ): Single<ApiResponse<Any>> {
        val request = SaveRatingRequest(
            ratingType,
            transactionId,
            postId,
            searchId,
            2,
            rateeUserId,
            1,
            rating,
            review
        )

        return ratingApi.saveRating(request)
    }

    fun rateCall(saveCallRatingRequest: SaveCallRatingRequest): Single<ApiResponse<Any>> {
        return ratingApi.saveCallRating(saveCallRatingRequest)
    }

    fun getFavourites(page: Int, size: Int): Single<ApiResponse<FavouritesResponse>> {
        return connectionsApi.getFavourites(page, size)
    }

    fun getFollowers(page: Int, size: Int): Single<ApiResponse<FollowersResponse>> {
        return connectionsApi.getFollowers(page, size)
    }

    fun getBlockedConnections(
        page: Int,
        size: Int
    ): Single<ApiResponse<BlockedConnectionsResponse>> {
        return connectionsApi.getBlockedConnections(page, size)
    }

    /**
     * This and the connection methods below wrap the given id list in a ConnectionRequest, so one
     * call can act on several users; the list is passed as given, including when it is empty.
     */
    fun blockUser(users: List<String>): Single<ApiResponse<BlockResponse>> {
        return connectionsApi.blockUser(ConnectionRequest(users))
    }

    fun unblockUsers(users: List<String>): Single<ApiResponse<BlockResponse>> {
        return connectionsApi.unblockUser(ConnectionRequest(users))
    }

    fun addUserToFavourite(users: List<String>): Single<ApiResponse<FavouriteResponse>> {
        return connectionsApi.addToFavourites(ConnectionRequest(users))
    }

    fun unFavouriteUsers(users: List<String>): Single<ApiResponse<FavouriteResponse>> {
        return connectionsApi.removeFromFavourites(ConnectionRequest(users))
    }

    fun unFollowUsers(users: List<String>): Single<ApiResponse<FavouriteResponse>> {
        return connectionsApi.removeFromFollowers(ConnectionRequest(users))
    }

    fun updateUserName(newName: String): Single<ApiResponse<UpdateNameResponse>> {
        return accountApi.updateName(newName)
    }

    fun updateUserEmail(newEmail: String): Single<ApiResponse<UpdateEmailResponse>> {
        // A null user id from UserManager becomes an empty string instead of stopping the call, so
        // the request is still built and sent when no user id is stored.
        val userId = userManager.userId ?: ""
        val updateEmailRequest =
            UpdateEmailRequest(userId, newEmail, deviceManager.getDeviceDetails())
        return accountApi.updateEmail(updateEmailRequest)
    }

    fun updateUserPhoneNumber(newNumber: String): Single<ApiResponse<UpdatePhoneNumberResponse>> {
        // The language comes from the saved settings at call time, and the new number, the
        // language and the device details travel together in one request.
        val settings = sharedPreferenceHelper.settings.get()
        val updatePhoneNumberRequest = UpdatePhoneNumberRequest(
            newNumber,
            settings.language,
            deviceManager.getDeviceDetails()
        )
        return accountApi.updatePhone(updatePhoneNumberRequest)
    }

    fun changeUserPassword(currentPassword: String): Single<ApiResponse<UpdatePhoneNumberResponse>> {
        // Same null-to-empty user id fallback as updateUserEmail; the current password goes out
        // together with the user id, saved language and device details.
        val userId = userManager.userId ?: ""
        val settings = sharedPreferenceHelper.settings.get()
        val changePasswordRequest = ChangePasswordRequest(
            userId,
            currentPassword,
            settings.language,
            deviceManager.getDeviceDetails()
        )
        return accountApi.changePassword(changePasswordRequest)
    }

    fun addPassword(): Single<ApiResponse<UpdatePhoneNumberResponse>> {
        // Only the language and the device details go into this request; no password value is part
        // of it.
        val settings = sharedPreferenceHelper.settings.get()
        val addPasswordRequest = AddPasswordRequest(
            settings.language,
            deviceManager.getDeviceDetails()
        )
        return accountApi.addPassword(addPasswordRequest)
    }

    fun updateTwoStep(isTwoStepEnabled: Boolean): Single<ApiResponse<UpdateTwoStepResponse>> {
        // Uses the same null-to-empty user id fallback as updateUserEmail.
        val userId = userManager.userId ?: ""
        val updateTwoStepRequest =
            UpdateTwoStepRequest(userId, isTwoStepEnabled, deviceManager.getDeviceDetails())
        return accountApi.updateTwoStep(updateTwoStepRequest)
    }

    /**
     * Both paths yield the same Single type. An attachment already marked uploadedSuccessfully is
     * sent directly with the flag true; any other goes through compression, then upload, then the
     * API call with the flag false. oldAttachment is passed along unchanged on both paths and may
     * be null.
     */
    fun updateProfilePicture(
        newAttachment: Attachment,
        oldAttachment: Attachment? = null
    ): Single<ApiResponse<UpdateProfilePictureResponse>> {

        val updateProfilePicture: Single<ApiResponse<UpdateProfilePictureResponse>>

        if (newAttachment.uploadedSuccessfully) {
            val request = UpdateProfilePictureRequest(newAttachment, oldAttachment, true)
            updateProfilePicture = profileApi.updateProfilePicture(request)
        } else {
            // Compress and upload the picture first, then register the uploaded attachment
            updateProfilePicture = compressionManager.compressAttachment(newAttachment)
                .flatMap { attachment ->
                    Single.create<Attachment> { observer ->
                        hzUploadManager.startUpload(
                            attachment,
                            {
                                // The upload manager reports by callback, so Single.create bridges
                                // it into the chain, and the upload starts only once the
                                // compressed attachment reaches this flatMap. The emitter drops
                                // onSuccess after the subscriber is gone, and tryOnError, unlike
                                // onError, does not send a late failure to the global RxJava error
                                // handler.
                                observer.onSuccess(it)
                            },
                            { throwable ->
                                observer.tryOnError(throwable)
                            }
                        )
                    }
                }
                .flatMap { attachment ->
                    val request = UpdateProfilePictureRequest(attachment, oldAttachment, false)
                    // The request uses the attachment returned by the upload callback rather than
                    // the compressed input. If compression or upload fails, this step is skipped
                    // and the returned Single ends with that error.
                    profileApi.updateProfilePicture(request)
                }
        }
        return updateProfilePicture
    }

    fun deleteProfilePicture(
        oldAttachment: Attachment? = null
    ): Single<ApiResponse<Any>> {
        // oldAttachment defaults to null and is wrapped as it is.
        val request = DeletePictureRequest(oldAttachment)
        return profileApi.deleteProfilePicture(request)
    }

    fun getScratchCards(page: Int, size: Int): Single<ApiResponse<ScratchCardsResponse>> {
        return rewardApi.getScratchCards(page, size)
    }

    fun updateScratchCard(scratchCard: ScratchCard): Single<ApiResponse<Any>> {
        // Only scratchedAt and state go in the body; the card id is passed separately as the API's
        // identifier argument.
        val request = UpdateScratchCardRequest(scratchCard.scratchedAt, scratchCard.state)
        return rewardApi.updateScratchCard(scratchCard.scratchCardId, request)
    }

    fun reportUser(request: ReportUserRequest): Single<ApiResponse<Any>> {
        return profileApi.reportUser(request)
    }

    fun checkRatingStatus(rateeUserId: String): Single<ApiResponse<CheckUserRatingStatusResponse>> {
        return ratingApi.checkRatingStatus(rateeUserId)
    }

    fun checkWorkRatingStatus(
        transactionId: String,
        postId: String,
        rateeUserId: String
    ): Single<ApiResponse<CheckWorkRatingStatusResponse>> {
        // Keys the status check on transaction, post and ratee together, while checkRatingStatus
        // keys only on the ratee.
        return ratingApi.checkWorkRatingStatus(transactionId, postId, rateeUserId)
    }

    fun getRatingList(
        page: Int,
        size: Int,
        userId: String,
        sort: String,
        rating: String
    ): Single<ApiResponse<PeopleReviewReponse>> {
        // Adds a rating filter string to paging and sort; getUserRatingList below takes the same
        // paging and sort without that filter and calls a different endpoint.
        return ratingApi.getRating(page, size, userId, sort, rating)
    }

    fun getUserRatingList(
        page: Int,
        size: Int,
        user_id: String,
        sort: String
    ): Single<ApiResponse<PeopleReviewReponse>> {
        return ratingApi.getUserRating(page, size, user_id, sort)
    }

    fun getSavedLocation(): Single<ApiResponse<SavedLocationReponse>> {
        return profileApi.getSavedLocations()
    }

    fun addAddress(address: Location): Single<ApiResponse<Location>> {
        return profileApi.addAddress(address)
    }

    fun updateAddress(address: Location): Single<ApiResponse<Location>> {
        return profileApi.updateAddress(address)
    }

    fun deleteAddress(addressId: String): Single<ApiResponse<Any>> {
        return profileApi.deleteAddress(addressId)
    }

    fun updateProfile(
        profile: Profile,
        addedAttachment: List<Attachment>? = null,
        deletedAttachment: List<Attachment>? = null
    ): Single<ApiResponse<UpdateProfileResponse>> {
        // Builds the body in stages: profileType always, businessProfile only for a Business
        // profile, and a portfolio only when at least one attachment list is given. For example,
        // addedAttachment = [a] with deletedAttachment = null gives a portfolio holding only
        // mediaToBeAdded, and two nulls leave portfolio unset.
        val request = UpdateProfileRequest()
        request.profileType = profile.profileType

        // The comparison is exact and case-sensitive, so any other value leaves businessProfile
        // unset even when the profile carries one.
        if (profile.profileTypeEnum == "Business") {
            request.businessProfile = profile.businessProfile
        }
        val portfolioRequest = PortfolioRequest()
        addedAttachment?.let {
            val mediaToBeAdded = PortfolioRequest.MediaToBeAdded()
            mediaToBeAdded.mediaDTOList = it
            portfolioRequest.mediaToBeAdded = mediaToBeAdded
        }

        deletedAttachment?.let {
            val mediaToBeDeleted = PortfolioRequest.MediaToBeDeleted()
            mediaToBeDeleted.mediaDTOList = it
            portfolioRequest.mediaToBeDeleted = mediaToBeDeleted
        }

        // An empty but non-null list still counts here, so it attaches a portfolio whose media
        // list is empty.
        if (portfolioRequest.mediaToBeAdded != null || portfolioRequest.mediaToBeDeleted != null) {
            request.portfolio = portfolioRequest
        }

        return profileApi.updateProfile(request)
    }

    fun updateSummary(summary: String): Single<ApiResponse<Any>> {
        return profileApi.updateSummary(UpdateProfileSummaryRequest(summary))
    }

    fun getAvatarUrl(): Single<ApiResponse<List<Avatar>>> {
        return profileApi.getAvatarUrl()
    }

    /**
     * Asset reading, parsing and the database insert all run on the caller's thread, one after
     * another. The assets are read through Lanrevex.applicationContext() rather than the injected
     * context. When userDetails or its country is null, the when falls through to the general
     * categories file.
     */
    private fun loadCategories() {
        Timber.d("insertCategories")
        val user = userManager.userDetails
        val categoryJson = when (user?.country?.countryId) {
            // Country id 218 uses the India-specific category list
            218 -> JSONUtils.loadAssetsJsonArray(
                Lanrevex.applicationContext(),
                "categories/categories-india.json"
            ).toString()
            else -> JSONUtils.loadAssetsJsonArray(
                Lanrevex.applicationContext(),
                "categories/categories.json"
            ).toString()
        }


        // The anonymous TypeToken subclass keeps the generic List<Category> type at runtime, which
        // Gson needs in order to build Category objects instead of generic maps.
        val listType = object : TypeToken<List<Category>>() {}.type
        val categories: List<Category> = Gson().fromJson(categoryJson, listType)
        categoryDao.insert(categories)
    }

    /**
     * Loads only when the table is empty, so repeat calls after a successful load do nothing.
     * Calling clearCategories and then this method reloads from assets, and the user's country at
     * that moment picks the file.
     */
    fun checkCategoryAlreadyInserted() {
        if (categoryDao.getCount() == 0) {
            loadCategories()
        }
    }

    fun clearCategories() {
        categoryDao.clear()
    }
}
