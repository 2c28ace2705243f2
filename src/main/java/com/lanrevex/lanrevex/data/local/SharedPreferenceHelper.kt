/*
 * Keeps the app's locally saved data in SharedPreferences through RxSharedPreferences, exposing
 * each key as a Preference that is created lazily on first use. Object values are stored through a
 * GsonAdapter for their class. Reads run at once on the caller's thread. Writes of more than one
 * step go to a single-thread executor, so they run one at a time, in the order they were sent, off
 * the caller's thread. A read made just after such a call may therefore still see the old value.
 * Two methods combine the stored Settings with device state or the current time to decide on
 * auto-download and do-not-disturb.
 */
package com.lanrevex.lanrevex.data.local

import android.content.Context
import android.os.Build
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.connectivity.Connectivity
import com.lanrevex.lanrevex.data.model.ApplicationsFilter
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.InvitationFilter
import com.lanrevex.lanrevex.data.model.InviteTaskerFilter
import com.lanrevex.lanrevex.data.model.MatchingPostFilter
import com.lanrevex.lanrevex.data.model.RatingFilter
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.request.SaveCallRatingRequest
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.notification.HzNotificationManager
import timber.log.Timber
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Only the context and the RxSharedPreferences instance are injected; every Preference below is
 * derived from the latter.
 */
class SharedPreferenceHelper @Inject constructor(
        @ApplicationContext private val context: Context,
        rxSharedPreferences: RxSharedPreferences) {

    //region ATTRIBUTES
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * These strings are the storage keys, so renaming one leaves data saved under the old key
     * unreachable.
     */
    companion object {
        const val TAG_MAIN_PREFERENCE = "Lanrevex-Data"
        const val HELP_SCREEN = "helpScreen"
        const val ALL_MESSAGE_SYNC = "allMessageSync"
        const val FCM_TOKEN = "fcmToken"

        const val ACCOUNT_NAME = "accountName"
        const val ACCOUNT_TOKEN = "accountToken"
        const val KEY_MATCHING_POST_DATA = "matchingPost"
        const val KEY_INVITE_TASKER_DATA = "inviteTasker"
        const val KEY_APPLICATION_DATA = "applicationData"
        const val KEY_RATING_DATA = "ratingData"
        const val KEY_INVITATION_DATA = "invitationData"
        const val KEY_SETTINGS_DATA = "settings_"
        const val LOGIN_TIME = "login_time"
        const val USER_ID = "userId"
        const val CALL_RATING_OBJECT = "callRatingObject"

        const val LAST_INBOX_SORTS = "lastInboxSorts"
        const val LAST_INBOX_FILTERS = "lastInboxFilters"
        const val CURRENT_CHAT_NOTIFICATIONS_IDS = "chatNotificationIds"
        const val CURRENT_SCRATCH_CARD_NOTIFICATIONS_IDS = "scratchCardNotificationIds"
    }
    //endregion

    //region AuthData
    val helpScreen: Preference<Boolean> by lazy {
        // Without an explicit default, RxSharedPreferences returns false while the key is absent.
        rxSharedPreferences.getBoolean(HELP_SCREEN)
    }
    val allMessagesSync: Preference<Boolean> by lazy {
        rxSharedPreferences.getBoolean(ALL_MESSAGE_SYNC)
    }

    val fcmToken: Preference<String> by lazy {
        rxSharedPreferences.getString(FCM_TOKEN)
    }
    //endregion

    val accountName: Preference<String> by lazy {
        rxSharedPreferences.getString(ACCOUNT_NAME)
    }

    val accountToken: Preference<String> by lazy {
        rxSharedPreferences.getString(ACCOUNT_TOKEN)
    }

    val userId: Preference<String> by lazy {
        rxSharedPreferences.getString(USER_ID)
    }

    val settings: Preference<Settings> by lazy {
        // While the key is absent, get() returns the supplied default Settings() instance instead
        // of null.
        rxSharedPreferences.getObject(KEY_SETTINGS_DATA, Settings(), GsonAdapter(Settings::class.java))
    }

    val matchingPostFilter: Preference<MatchingPostFilter> by lazy {
        rxSharedPreferences.getObject(KEY_MATCHING_POST_DATA, MatchingPostFilter(), GsonAdapter(MatchingPostFilter::class.java))
    }

    val inviteTaskerFilter: Preference<InviteTaskerFilter> by lazy {
        rxSharedPreferences.getObject(KEY_INVITE_TASKER_DATA, InviteTaskerFilter(), GsonAdapter(InviteTaskerFilter::class.java))
    }

    val applicationsFilter: Preference<ApplicationsFilter> by lazy {
        rxSharedPreferences.getObject(KEY_APPLICATION_DATA, ApplicationsFilter(), GsonAdapter(ApplicationsFilter::class.java))
    }

    val ratingFilter: Preference<RatingFilter> by lazy {
        rxSharedPreferences.getObject(KEY_RATING_DATA, RatingFilter(), GsonAdapter(RatingFilter::class.java))
    }

    val invitation: Preference<InvitationFilter> by lazy {
        rxSharedPreferences.getObject(KEY_INVITATION_DATA, InvitationFilter(), GsonAdapter(InvitationFilter::class.java))
    }

    /**
     * Without an explicit default, get() returns 0L until a value is stored.
     */
    val loginTime: Preference<Long> by lazy {
        rxSharedPreferences.getLong(LOGIN_TIME)
    }

    val callRatingObject: Preference<SaveCallRatingRequest> by lazy {
        rxSharedPreferences.getObject(CALL_RATING_OBJECT, SaveCallRatingRequest(), GsonAdapter(SaveCallRatingRequest::class.java))
    }

    private val currentScratchCardNotificationsIds: Preference<Set<String>>
            by lazy {
                // Defaults to an empty set, so forEach and addAll on get() need no null handling.
                rxSharedPreferences.getStringSet(CURRENT_SCRATCH_CARD_NOTIFICATIONS_IDS, setOf())
            }


    private val currentChatNotificationsIds: Preference<HashMap<*, *>>
            by lazy {
                // Gson reads this back into a raw HashMap, so the value types are never checked
                // and are only assumed by the unchecked casts at each call site.
                rxSharedPreferences.getObject(CURRENT_CHAT_NOTIFICATIONS_IDS, HashMap<Any, Any>(), GsonAdapter(HashMap::class.java))
            }

    private val lastInboxSorts: Preference<HashMap<*, *>>
            by lazy {
                rxSharedPreferences.getObject(LAST_INBOX_SORTS, HashMap<Any, Any>(), GsonAdapter(HashMap::class.java))
            }

    private val lastInboxFilters: Preference<HashMap<*, *>>
            by lazy {
                rxSharedPreferences.getObject(LAST_INBOX_FILTERS, HashMap<Any, Any>(), GsonAdapter(HashMap::class.java))
            }

    //region METHOD
    fun checkAutoDownloadEnable(item: Attachment): Boolean {
        Timber.v("checkAutoDownloadEnable %s", item)
        // From API 23 storage access is a runtime permission, so it is checked; on older versions
        // it is granted at install time.
        val storagePermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            true
        }
        // Type codes 2, 3 and 4 select the video, document and audio settings. Every other code
        // falls back to the photo setting.
        val autoDownload = when (item.type) {
            2 -> settings.get().mediaAutoDownload.videos
            3 -> settings.get().mediaAutoDownload.documents
            4 -> settings.get().mediaAutoDownload.audios
            else -> settings.get().mediaAutoDownload.photos
        }
        // A mode of 1 downloads on any connection and 2 only on Wi-Fi, and both require storage
        // permission. For example, a video with mode 2, the permission granted and only mobile
        // data returns false. Mode 0 and any unknown mode return false.
        return when (autoDownload) {
            0 -> false
            1 -> if (storagePermissionGranted)
                Connectivity.isConnected(context)
            else
                false
            2 -> if (storagePermissionGranted)
                Connectivity.isConnectedWifi(context)
            else
                false
            else -> false
        }
    }

    fun checkDndIsThereOrNot(): Boolean {
        Timber.v("checkDndIsThereOrNot")
        val dnd = settings.get().doNotDisturb
        // The "always" flag wins. Otherwise the schedule is used only when its flag is exactly 1,
        // and any other combination means not muted.
        return if (dnd.always != 0 || dnd.scheduled != 0) {
            if (dnd.always == 1) {
                true
            } else if (dnd.scheduled == 1) {
                // Each value is reduced modulo 86,400,000 ms, the length of a day, so only the
                // time of day is compared. The product still fits in an Int.
                val muteFrom = dnd.fromTime % (24 * (60 * (60 * 1000)))
                val muteTo = dnd.toTime % (24 * (60 * (60 * 1000)))
                val dayTime = CommonUtils.getCurrentTime() % (24 * (60 * (60 * 1000)))
                // When from ≤ to, the window lies within one day. Otherwise it wraps past
                // midnight. Example: from 79,200,000 (22:00) and to 21,600,000 (06:00) with now at
                // 82,800,000 (23:00) is muted, since now ≥ from+1. The upper bound "to" is
                // exclusive.
                if (muteFrom <= muteTo) muteFrom + 1 <= dayTime && muteTo > dayTime
                else muteFrom + 1 <= dayTime || muteTo > dayTime
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Removes the stored account data
     */
    fun clearAccount() {
        Timber.v("clearAccount")
        // Deletion is queued, so the keys may still hold the account data for a moment after this
        // method returns.
        executor.execute {
            accountName.delete()
            accountToken.delete()
            userId.delete()
            loginTime.delete()
            allMessagesSync.delete()
        }
    }

    fun clearFilter() {
        Timber.v("clearFilter")
        executor.execute {
            // The filters are saved as explicit zeroed objects rather than deleted, while the
            // inbox maps are deleted so that their next get() returns a fresh empty map.
            matchingPostFilter.set(MatchingPostFilter(0, 0, 0))
            inviteTaskerFilter.set(InviteTaskerFilter(0, 0, 0))
            applicationsFilter.set(ApplicationsFilter(0, 0, 0))
            invitation.set(InvitationFilter(0, 0, 0))
            ratingFilter.set(RatingFilter(0, 0))
            lastInboxFilters.delete()
            lastInboxSorts.delete()
        }
    }

    fun getCurrentChatNotificationId(conversationId: String): List<String>? {
        Timber.v("getCurrentChatNotificationId %s", conversationId)
        // Returns null when the conversation has no stored ids. The read is synchronous, so it can
        // miss a queued set or clear.
        return (currentChatNotificationsIds.get() as HashMap<String, List<String>>)[conversationId]
    }

    fun setCurrentScratchCardNotificationId(notificationId: Int) {
        executor.execute {
            Timber.v("setCurrentScratchCardNotificationId %s", notificationId)
            // Builds a new set from the stored one, because the stored set should not be modified
            // in place. Adding an id that is already present changes nothing.
            val set = mutableSetOf<String>()
            if (!currentScratchCardNotificationsIds.get().isNullOrEmpty())
                set.addAll(currentScratchCardNotificationsIds.get())
            set.add(notificationId.toString())
            currentScratchCardNotificationsIds.set(set)
        }
    }

    fun setCurrentChatNotificationId(conversationId: String, notificationId: String) {
        executor.execute {
            Timber.v("setCurrentChatNotificationId %s", conversationId)
            // Appends to the conversation's list and keeps duplicates. This read-modify-write is
            // safe from lost updates only because every writer runs on the same single-thread
            // executor.
            val map = currentChatNotificationsIds.get() as HashMap<String, List<String>>
            val list = map[conversationId]?.toMutableList() ?: mutableListOf<String>()
            list.add(notificationId)
            map[conversationId] = list
            currentChatNotificationsIds.set(map)
        }
    }

    fun clearCurrentChatNotificationId(conversationId: String) {
        executor.execute {
            Timber.v("clearCurrentChatNotificationId %s", conversationId)
            val map = currentChatNotificationsIds.get() as HashMap<String, List<String>>
            // Removing a conversation with no entry leaves the map unchanged, but it is still
            // saved again.
            map.remove(conversationId)
            currentChatNotificationsIds.set(map)
        }
    }

    fun clearCurrentScratchCardNotificationId(mHzNotificationManager: HzNotificationManager) {
        executor.execute {
            Timber.v("clearCurrentChatNotificationId")
            // Cancels each stored id by parsing it back to the Int it was saved from, then drops
            // the whole set.
            currentScratchCardNotificationsIds.get().forEach { id ->
                mHzNotificationManager.cancelNotification(id.toInt())
            }
            currentScratchCardNotificationsIds.delete()
        }
    }

    fun getInboxFilter(key: String): String? {
        Timber.v("getInboxFilter %s", key)
        // Returns null when no filter has been saved for this key.
        return (lastInboxFilters.get() as HashMap<String, String>)[key]
    }

    fun getInboxSort(key: String): String? {
        Timber.v("getInboxSort %s", key)
        return (lastInboxSorts.get() as HashMap<String, String>)[key]
    }

    fun setInboxFilter(key: String, value: String) {
        executor.execute {
            Timber.v("setInboxFilter %s", value)
            // Works on a copy, so the map returned by get() is never changed. A second write for
            // the same key replaces the earlier value.
            val map = HashMap(lastInboxFilters.get() as HashMap<String, String>)
            map[key] = value
            lastInboxFilters.set(map)
        }
    }

    fun setInboxSort(key: String, value: String) {
        executor.execute {
            Timber.v("setInboxSort %s", value)
            // Same copy-then-replace update as setInboxFilter, applied to the sort map.
            val map = HashMap(lastInboxSorts.get() as HashMap<String, String>)
            map[key] = value
            lastInboxSorts.set(map)
        }
    }
    //endregion

}
