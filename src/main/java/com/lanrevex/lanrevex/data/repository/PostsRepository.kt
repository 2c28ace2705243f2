/*
 * Keeps job posts in sync between the local post table and the remote post, matching and
 * application APIs. Local methods write through PostDao and then re-check an invitation
 * placeholder row whose id is "0". The schedule methods stamp a post with a far-future update
 * time, write it locally and start PostUpdateService with its id. Cancelling reverses this and can
 * restore the post held in currentUpdatingPost. Remote methods build request objects from a Post
 * plus user and device details and return the API's Single unchanged.
 */
package com.lanrevex.lanrevex.data.repository

import androidx.lifecycle.LiveData
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.trimExtraSpace
import com.lanrevex.lanrevex.common.manager.DeviceManager
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.db.dao.AlertCountDao
import com.lanrevex.lanrevex.data.db.dao.CountryDao
import com.lanrevex.lanrevex.data.db.dao.CurrencyDao
import com.lanrevex.lanrevex.data.db.dao.PostDao
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.remote.api.ApplicationsApi
import com.lanrevex.lanrevex.data.remote.api.MatchingPostApi
import com.lanrevex.lanrevex.data.remote.api.PostApi
import com.lanrevex.lanrevex.data.remote.request.ApplicationCount
import com.lanrevex.lanrevex.data.remote.request.ApplicationsRequest
import com.lanrevex.lanrevex.data.remote.request.ApplyPost
import com.lanrevex.lanrevex.data.remote.request.CreatePostRequest
import com.lanrevex.lanrevex.data.remote.request.UpdatePostRequest
import com.lanrevex.lanrevex.data.remote.response.ActivePostsResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.ApplicationResponse
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse
import com.lanrevex.lanrevex.data.service.PostUpdateService
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

/**
 * Every DAO, API, chat helper and notification manager arrives through the injected constructor.
 * The only mutable state in the class is currentUpdatingPost.
 */
@Singleton
class PostsRepository @Inject constructor(
    private val userManager: UserManager,
    private val deviceManager: DeviceManager,
    private val postsApi: PostApi,
    private val matchingPostApi: MatchingPostApi,
    private val applicationsApi: ApplicationsApi,
    private val postDao: PostDao,
    private val countryDao: CountryDao,
    private val currencyDao: CurrencyDao,
    private val countDao:AlertCountDao,
    private val conversationDBHelper: ConversationDBHelper,
    private val chatNotificationManager: ChatNotificationManager

) {

    /**
     * Within this class it is read and cleared only by cancelScheduledPost. When that method runs
     * with isUpdate true and this field is non-null, the held post is written back.
     */
    var currentUpdatingPost: Post? = null

    /**
     * A missing alert count row counts as false for both flags, so no banner is shown.
     */
    private fun shouldShowBanner() : Boolean {
        val alertCount = countDao.getAlertCount()
       return (alertCount?.showReferralBanner ?: false) || (alertCount?.showTransactionBanner ?: false)
    }

    /**
     * The placeholder post with id "0" stays only while the table has rows and a banner flag is
     * set. Otherwise a delete by the same placeholder is issued, so calling this again gives the
     * same result.
     */
    fun insertInvitation() {
        if(postDao.getCount() > 0 && shouldShowBanner()) postDao.insert(Post.emptyPost("0"))
        else postDao.delete(Post.emptyPost("0"))
    }

    /**
     * The insert runs first, so the row count checked by insertInvitation already includes the new
     * post.
     */
    fun addPostToLocal(post: Post) {
        postDao.insert(post)
        insertInvitation()
    }

    /**
     * This list overload inserts all posts, then re-checks the placeholder once.
     */
    fun addPostToLocal(posts: List<Post>) {
        postDao.insert(posts)
        insertInvitation()
    }

    fun getAllPostsFromLocal(): LiveData<List<Post>> {
        return postDao.getAllPosts()
    }

    fun getPostFromLocal(postId: String): Single<Post> {
        return postDao.getPostById(postId)
    }

    fun getObservablePostById(postId: String): LiveData<Post?> {
        return postDao.getObservablePostById(postId)
    }

    fun getObservableNewMessageById(postId: String): LiveData<Boolean> {
        return postDao.getObservableNewMessageById(postId)
    }

    fun getPost(postId:String):Post?{
        return postDao.getPost(postId)
    }

    fun updatePostInLocal(post: Post): Int {
        return postDao.update(post)
    }

    /**
     * Unlike the Post overload, this one leaves the placeholder row alone.
     */
    fun deletePostFromLocal(postId: String) {
        postDao.delete(postId)
    }

    /**
     * After a real post is removed, a count of 1 is taken to mean only the placeholder is left.
     * For example, with post A and "0" stored, deleting A leaves 1 row, so "0" is removed too.
     */
    fun deletePostFromLocal(post: Post) {
        postDao.delete(post.postId)
        if(postDao.getCount() == 1) postDao.delete("0")
    }

    fun clearPostsFromLocal() {
        postDao.clear()
    }

    fun updateApplicationCount(postId: String,totalApplications:Int):Int{
        return postDao.updateApplicationCount(postId,totalApplications)
    }

    /**
     * Scheduled posts are counted by the DAO's own query, and any count above zero means true.
     */
    fun isPostScheduled(): Boolean {
        return postDao.getScheduledPostsCount() > 0
    }

    fun getScheduledPostsCountLive() = postDao.getScheduledPostsCountLive()

    /**
     * The post gets a random local id, which the service later receives. A value of -1 in any of
     * the three id fields becomes 1, and a startDate of 0 becomes the current time.
     */
    fun scheduleCreatePost(post: Post) {
        post.postId = Random.nextLong().toString()
        if (post.jobTermId == -1) post.jobTermId = 1
        if (post.paymentRateId == -1) post.paymentRateId = 1
        if (post.paymentMethodId == -1) post.paymentMethodId = 1
        if (post.startDate == 0L) post.startDate = CommonUtils.getCurrentTime()

        // far-future timestamp
        post.lastUpdatedTime = Constant.TIMESTAMP_13_09_3019
        // This goes through addPostToLocal, not a bare insert, so the placeholder row is
        // re-checked.
        addPostToLocal(post)
        PostUpdateService.startService(post.postId)
    }

    /**
     * Updating an existing row changes no row count, so the placeholder is not re-checked here.
     */
    fun scheduleUpdatePost(post: Post) {
        post.lastUpdatedTime = Constant.TIMESTAMP_13_09_3019
        postDao.update(post)
        PostUpdateService.startService(post.postId)
    }

    /**
     * The loading and failed flags are reset before the write, so observers of the row see the
     * retry state before the service starts.
     */
    fun retryScheduledPost(post: Post) {
        post.isLoading = true
        post.isFailed = false
        post.lastUpdatedTime = Constant.TIMESTAMP_13_09_3019
        updatePostInLocal(post)
        PostUpdateService.startService(post.postId)
    }

    /**
     * The service is stopped before the local row is removed.
     */
    fun cancelScheduledPost(post: Post, isUpdate: Boolean) {
        PostUpdateService.stopService()

        deletePostFromLocal(post)

        // For an update, the saved copy replaces the far-future marker with the current time and
        // is re-inserted, then the field is cleared. If the field is null, nothing is restored.
        if (isUpdate) {
            currentUpdatingPost?.let {
                it.lastUpdatedTime = System.currentTimeMillis()
                addPostToLocal(it)
                currentUpdatingPost = null
            }
        }
    }

    /**
     * The conversation ids linked to the post come from the chat database. When the result is null
     * or empty, no notifications are touched.
     */
    fun clearConversationNotification(post: Post){
        val postConversationsIds = conversationDBHelper.getPostConversationsIds(post.postId)
        if(!postConversationsIds.isNullOrEmpty()){
            chatNotificationManager.clearChatNotifications(postConversationsIds)
        }
    }

    /**
     * The same -1 to 1 defaults as scheduleCreatePost are applied to a copy, so the post itself is
     * not changed. A null postLocation throws here, and a user with no country code sends "".
     */
    fun createPost(post: Post): Single<ApiResponse<Post>> {
        val title = post.postTitle.trimExtraSpace()
        val description = post.postDescription
        val categories = post.postCategories
        val postLocation = post.postLocation!!
        val currencyId = post.currencyId
        val budget = post.budget
        val jobTerm = if (post.jobTermId == -1) 1 else post.jobTermId
        val rateType = if (post.paymentRateId == -1) 1 else post.paymentRateId
        val paymentType = if (post.paymentMethodId == -1) 1 else post.paymentMethodId
        val attachments = post.attachments
        val startDate = post.startDate
        val countryId = userManager.getUserDetails()?.country?.code ?: ""
        val timezoneId = post.timezoneId

        val deviceDetails = deviceManager.getDeviceDetails()
        // The arguments are positional, so their order must match CreatePostRequest's constructor.
        val createPostRequest = CreatePostRequest( title, description, categories, postLocation, currencyId, budget, jobTerm, rateType, paymentType, attachments, startDate, countryId, timezoneId, deviceDetails)
        return postsApi.createPost(createPostRequest)
    }

    /**
     * Attachments are not read from the post. Only the media lists passed in, both null by
     * default, go into the request.
     */
    fun updatePost(post: Post, mediaToBeAdded: List<Attachment>? = null, mediaToBeDeleted: List<Attachment>?=null): Single<ApiResponse<Post>> {
        val postId = post.postId
        val title = post.postTitle.trimExtraSpace()
        val description = post.postDescription
        val categories = post.postCategories
        val postLocation = post.postLocation!!
        val currencyId = post.currencyId
        val budget = post.budget
        val jobTerm = if (post.jobTermId == -1) 1 else post.jobTermId
        val rateType = if (post.paymentRateId == -1) 1 else post.paymentRateId
        val paymentType = if (post.paymentMethodId == -1) 1 else post.paymentMethodId

        val startDate = post.startDate
        val countryId = userManager.getUserDetails()?.country?.code ?: ""
        val timezoneId = post.timezoneId

        val deviceDetails = deviceManager.getDeviceDetails()

        // The post id comes first and the two media lists sit between countryId and timezoneId, so
        // this order differs from the create request.
        val updatePostrequest = UpdatePostRequest(postId, title, description, categories, postLocation, currencyId, budget, jobTerm, rateType, paymentType, startDate, countryId, mediaToBeAdded, mediaToBeDeleted, timezoneId, deviceDetails)
        return postsApi.updatePost(updatePostrequest)
    }


    fun getPostData(id: String): Single<ApiResponse<Post>> {
        return  postsApi.getPost(id)
    }

    fun verifyPostTitle(postTitle: String): Single<ApiResponse<Any>> {
        return postsApi.verifyPostTitle(postTitle)
    }

    fun getActivePosts(page: Int, size: Int): Single<ApiResponse<ActivePostsResponse>> {
        return postsApi.getActivePosts(page, size)
    }

    fun getDeletedPosts(page: Int, size: Int): Single<ApiResponse<ActivePostsResponse>> {
        return postsApi.getDeletedPosts(page, size)
    }

    fun deletePostPermanently(postId: String): Single<ApiResponse<Any>> {
        return postsApi.deletePostPermanently(postId)
    }

    fun pausePost(postId: String, isPaused: Boolean): Single<ApiResponse<Any>> {
        return postsApi.pausePost(postId, isPaused)
    }

    fun deletePost(postId: String): Single<ApiResponse<Any>> {
        return postsApi.deletePost(postId)
    }

    fun toggleNotification(postId: String, isNotificationEnabled: Boolean): Single<ApiResponse<Any>> {
        return postsApi.toggleNotification(postId, isNotificationEnabled)
    }

    fun getApplicationCount(post_id: String): Single<ApiResponse<ApplicationCount>> {
        return applicationsApi.getApplicationCount(post_id)
    }

    /**
     * By default an empty attachment list is sent, not null.
     */
    fun applyPost(distance: Double, message: String?, messageAdded: Boolean, post_id: String, poster_user_id: String, searchId: String, attachment: List<Attachment>? = emptyList()):Single<ApiResponse<Any>>{
        val applyPostRequest = ApplyPost(distance,message,messageAdded,post_id,poster_user_id,searchId,attachment)
        return matchingPostApi.applyPost(applyPostRequest)
    }

    /**
     * The post id, read status and profile type go into the request body, while paging and sort
     * are separate API arguments.
     */
    fun getApplications(page: Int, size: Int, postId: String, applicationPostSort:String, applicationPostProfileType: String, applicationReadStatus:String): Single<ApiResponse<ApplicationResponse>> {
        val applicationRequest = ApplicationsRequest(postId = postId, read = applicationReadStatus, profile_type = applicationPostProfileType)
        return applicationsApi.getApplications(applicationRequest, page, size, applicationPostSort)
    }

    fun readApplication(applicationId: String, postId: String): Single<ApiResponse<Any>> {
        return applicationsApi.readApplication(applicationId, postId)
    }

    fun deleteApplication(applicationId: String, postId: String): Single<ApiResponse<Any>> {
        return applicationsApi.deleteApplication(applicationId, postId)
    }

    fun respondApplication(applicationId: String, postId: String, countryCode: String): Single<ApiResponse<RespondApplicationResponse>> {
        return applicationsApi.respondApplication(applicationId, postId, countryCode)
    }

    fun getCountryByCode(countryCode: String): Country? {
        return countryDao.getCountry(countryCode)
    }

    /**
     * The result follows the order of the country's currency ids. An unknown country or a null id
     * list returns an empty list.
     */
    fun getCurrencyByCountryCode(countryCode: String): List<Currency> {
        val country = countryDao.getCountry(countryCode)
        val currencies: MutableList<Currency> = mutableListOf()
        country?.currencyId?.forEach {
            // Each id makes one DAO lookup, so n ids mean n queries.
            currencies.add(currencyDao.getCurrencyById(it))
        }
        return currencies
    }

    fun getCurrencyById(currencyId: String): Currency {
        return currencyDao.getCurrencyById(currencyId)
    }

}
