/*
 * Holds the applications for one post and keeps them in step with the server, the user's filter
 * choices and results from the detail screen. Every load goes through getApplications, which
 * requests pages of 10 using the saved filter positions. The consumer classes take each response
 * and write back into totalApplications and applications, which this class and its paging
 * callbacks share. Responding to or deleting an application removes it locally on success, and
 * also on error codes 3100 or 3125. applicationsFilter and post are lateinit, so handleCreate and
 * handleIntent must set them before any request is built.
 */
package com.lanrevex.lanrevex.ui.main.applications

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.RequestOnError
import com.lanrevex.lanrevex.common.extension.RequestOnSubscribe
import com.lanrevex.lanrevex.common.extension.RequestOnTerminate
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.data.model.ApplicationsFilter
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse
import com.lanrevex.lanrevex.data.remote.response.createConversation
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.xmpp.ConnectionCallBack
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@ActivityScope
class ApplicationsViewModel @Inject constructor(
    val postsRepository: PostsRepository, val sharedPreferenceHelper: SharedPreferenceHelper,
    private val mXmppDataRepository: XmppConversationManager, private val hzNotificationManager: HzNotificationManager,
    private val xmppConnectionManager: XmppConnectionManager
) : BaseActivityViewModel() {

    /**
     * Restored from shared preferences in handleCreate and saved back by GetApplicationsConsumer
     * after each successful load. Its three selected positions index sortKeys, sortProfileKeys and
     * readKeys.
     */
    lateinit var applicationsFilter: ApplicationsFilter
    lateinit var post: Post
    /**
     * Count reported by the server, lowered by one on each local removal. Paging compares it with
     * the list size, so with 10 of 25 loaded, onLoadMore may still fetch.
     */
    var totalApplications = 0
    val applications = ListLiveData<Application>()
    val isLoading = MutableLiveData<Boolean>(false)
    val isRefreshing = MutableLiveData<Boolean>(false)
    val uiEvents = EventLiveData<ApplicationEvent>()

    /**
     * Indexed by selectedSort, so that position must be 0 to 2 or building the request throws.
     * sortProfileKeys and readKeys are indexed the same way by the other two positions, within 0
     * to 2 and 0 to 1.
     */
    private val sortKeys = arrayOf("applied_on,desc", "location,asc", "user_rating,desc")

    private val sortProfileKeys = arrayOf("", "2", "1")

    private val readKeys = arrayOf("", "false")

    enum class ApplicationEvent {
        SHOW_ERROR, NOTIFY, VIEW_DETAILS, NOTIFY_ITEM
    }

    override fun handleCreate() {
        super.handleCreate()
        applicationsFilter = sharedPreferenceHelper.applicationsFilter.get()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        intent.extras?.let {
            // The intent must carry a Post under "post". Without extras, post stays unset and
            // getApplications throws because post is lateinit.
            post = it.get("post") as Post
        }
        getApplications(0)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Only results for request code 101 with RESULT_OK are handled. In both branches the row
        // is first marked viewed and redrawn through NOTIFY_ITEM, before any removal.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {
                data.extras?.let {
                    if (it.containsKey("deleted")) {
                        // When "deleted" is present, nothing happens unless it is true and an
                        // index is also given.
                        if (it.getBoolean("deleted") && it.containsKey("index")) {
                            val index = it.getInt("index")
                            applications.get(index)?.isViewed = true
                            uiEvents.post(ApplicationEvent.NOTIFY_ITEM, index)

                            applications.value?.let {
                                totalApplications--
                                if (applications.getSize() > 0) {
                                    applications.remove(it[index])
                                }
                            }
                        }
                    } else {
                        if (it.containsKey("index")) {
                            val index = it.getInt("index")
                            applications.get(index)?.isViewed = true
                            uiEvents.post(ApplicationEvent.NOTIFY_ITEM, index)

                            // Without "deleted", the entry at index is removed only when
                            // "invitation_deleted" is true.
                            if (it.containsKey("invitation_deleted")) {
                                if (it.getBoolean("invitation_deleted")) {
                                    totalApplications--
                                    if (applications.getSize() > 0) {
                                        applications.remove(index)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun onClickItem(application: Application) {
        hzNotificationManager.cancelNotification(application.id)
        // The index sent with VIEW_DETAILS comes from indexOf, so it is -1 when the item is no
        // longer in the list.
        applications.value?.let {
            uiEvents.post(
                ApplicationEvent.VIEW_DETAILS, it.indexOf(application), application,
                post
            )
        }
    }

    fun onRefresh() {
        // With refresh set, getApplications leaves isLoading alone, so only isRefreshing marks
        // this request; both flags are reset when it ends.
        isRefreshing.value = true
        getApplications(0, refresh = true)
    }

    fun applyFilters(filters: List<SpinnerItem>) {
        // The list must follow the order getFilters builds: sort, profile type, read status. The
        // new positions reach shared preferences only after the reload succeeds, and refresh
        // clears the list so the first page replaces it.
        applicationsFilter.selectedSort = filters[0].selectedPosition
        applicationsFilter.selectedProfileTypeFilter = filters[1].selectedPosition
        applicationsFilter.selectedReadStatusFilter = filters[2].selectedPosition
        getApplications(0, withLoader = true, refresh = true)
    }

    fun respondToApplication(application: Application) {
        hzNotificationManager.cancelNotification(application.id)
        // Falls back to an empty code when the tasker detail or its country code is null.
        val countryCode = application.taskerDetail?.countryCode ?: ""

        val single = postsRepository.respondApplication(application.id, post.postId, countryCode)


        // Used by the consumer for unsuccessful responses and by RequestOnError for thrown errors.
        // It may drop the application through removeApplication, then posts SHOW_ERROR with a
        // localized message.
        val reportError: (Throwable) -> Unit = {
            removeApplication(it, application)
            uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(it))
        }

        // showLoader on subscribe pairs with hideProgressDialog on terminate, so the dialog closes
        // on success and on error.
        val disposable = single
            .applyIoScheduler()
            .doOnSubscribe(RequestOnSubscribe { showLoader() })
            .doOnTerminate(RequestOnTerminate { hideProgressDialog() })
            .subscribe(
                RespondToApplicationConsumer(reportError, this, application),
                RequestOnError(reportError)
            )

        disposable.disposeWith(compositeDisposable)
    }

    fun deleteApplication(application: Application) {
        hzNotificationManager.cancelNotification(application.id)
        // Same flow as respondToApplication, with DeleteApplicationConsumer handling the success
        // path.
        val single = postsRepository.deleteApplication(application.id, post.postId)


        val reportError: (Throwable) -> Unit = {
            removeApplication(it, application)
            uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(it))
        }

        val disposable = single
            .applyIoScheduler()
            .doOnSubscribe(RequestOnSubscribe { showLoader() })
            .doOnTerminate(RequestOnTerminate { hideProgressDialog() })
            .subscribe(
                DeleteApplicationConsumer(reportError, this, application),
                RequestOnError(reportError)
            )

        disposable.disposeWith(compositeDisposable)
    }

    private fun getApplications(
        offset: Int, refresh: Boolean = false, withLoader: Boolean = false
    ) {
        // Page size is 10, the offset is passed as given, and the three filter strings are looked
        // up by the saved positions.
        val single = postsRepository.getApplications(
            offset, 10, post.postId,
            sortKeys[applicationsFilter.selectedSort],
            sortProfileKeys[applicationsFilter.selectedProfileTypeFilter],
            readKeys[applicationsFilter.selectedReadStatusFilter]
        )


        // On a refresh, an error clears the list so the old rows are not kept. A plain page load
        // keeps what is already listed.
        val reportError: (Throwable) -> Unit = {
            if (refresh) {
                applications.clear()
            }
            uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(it))
        }

        val disposable = single
            .applyIoScheduler()
            .doOnSubscribe(RequestOnSubscribe {
                // A refresh shows isRefreshing instead of isLoading. The blocking loader appears
                // only when withLoader is set, as applyFilters does.
                if (!refresh) {
                    isLoading.value = true
                }

                if (withLoader) {
                    showLoader()
                }
            })
            .doOnTerminate(RequestOnTerminate {
                // Runs on success and on error alike, so all three indicators are cleared however
                // the request ends.
                isLoading.value = false
                isRefreshing.value = false
                hideProgressDialog()
            })
            .subscribe(
                GetApplicationsConsumer(reportError, this, refresh),
                RequestOnError(reportError)
            )

        disposable.disposeWith(compositeDisposable)
    }

    // Server error codes 3100 and 3125 drop the application from the local list.
    private fun removeApplication(throwable: Throwable, application: Application) {
        if (throwable is HzException) {
            if (throwable.status.code == 3100 ||
                throwable.status.code == 3125
            ) {
                totalApplications--
                applications.remove(application)
            }
        }
    }

    fun getFilters(): List<SpinnerItem> {
        val filters = ArrayList<SpinnerItem>()
        filters.add(
            SpinnerItem(
                mContext.getString(R.string.H003342).toUpperCase(Locale.getDefault()),
                mContext.resources.getStringArray(R.array.applications_sort),
                applicationsFilter.selectedSort
            )
        )
        filters.add(
            SpinnerItem(
                mContext.getString(R.string.H003739),
                mContext.resources.getStringArray(R.array.filter_profile_type),
                applicationsFilter.selectedProfileTypeFilter
            )
        )
        filters.add(
            SpinnerItem(
                mContext.getString(R.string.H002714).toUpperCase(Locale.getDefault()),
                mContext.resources.getStringArray(R.array.filter_read_status),
                applicationsFilter.selectedReadStatusFilter
            )
        )
        return filters
    }

    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            Timber.d("onLoadMore")
            // Skips while a page is loading. A null isLoading also blocks it, since only an
            // explicit false passes.
            if (isLoading.value == false) {
                val size = applications.getSize()
                if (size < totalApplications) {
                    // The offset is computed from the loaded size with cDiv by the page size of
                    // 10.
                    val offset = size.cDiv(10)
                    getApplications(offset)
                }
            }
        }

        override fun isLoading(): Boolean {
            return isLoading.value == true
        }

        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // True once the list holds at least totalApplications items; with nothing loaded and a
            // count of 0, paging stops at once.
            return !(applications.getSize() < totalApplications)
        }
    }

    /**
     * Counts conversations created during this view model's life. The repository count is set to
     * post.totalApplications minus this number, because post itself is never lowered. For example,
     * 12 applications and a third response give 9.
     */
    private var respondedCount = 0

    private fun checkConversation(respondApplicationResponse: RespondApplicationResponse) {
        // Does nothing when no user details are stored, so neither the conversation nor the count
        // is updated in that case.
        if (userManager.getUserDetails() != null) {
            val conversation = respondApplicationResponse.createConversation()
            mXmppDataRepository.createConversation(conversation)
            respondedCount++
            postsRepository.updateApplicationCount(post.postId, post.totalApplications - respondedCount)
        }
    }

    fun checkXmppConnection(response: RespondApplicationResponse) {
        if (xmppConnectionManager.isConnected()) {
            checkConversation(response)
        } else {
            // The callback is registered before connect() so authentication is not missed. It
            // creates the conversation on onAuthenticated, not onConnected, and removes itself so
            // it runs only once.
            xmppConnectionManager.addConnectionCallback(
                object : ConnectionCallBack {
                    override fun onAuthenticated() {
                        Timber.v("onAuthenticated")
                        checkConversation(response)
                        xmppConnectionManager.removeConnectionCallBack(this)
                    }

                    override fun onConnected() {
                        Timber.v("onConnected")
                    }
                }
            )
            xmppConnectionManager.connect()
        }
    }

}
