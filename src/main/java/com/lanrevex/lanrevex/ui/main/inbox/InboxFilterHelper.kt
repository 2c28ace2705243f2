/*
 * Stores and reads the inbox sort choice and read-status filter choice through
 * SharedPreferenceHelper, keyed by a post id, a search id or a shared invitation key. getFilters
 * builds the two radio groups from string arrays, with the sort group at index 0 and the
 * read-status group at index 1, and preselects the saved values. applyFilters expects a list in
 * that same order and writes the chosen entries back. getSortKey and getFilterType then turn the
 * saved strings into a sort keyword and an unread flag by their position in those arrays.
 */
package com.lanrevex.lanrevex.ui.main.inbox

import android.content.Context
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.RadioItem
import com.lanrevex.lanrevex.data.model.Search

/**
 * <h>InboxFilterHelper</h>
 * <p>this class contains helper methods related to Inbox filter</p>
 */
class InboxFilterHelper(private val mContext: Context, private val sharedPreferenceHelper: SharedPreferenceHelper) {
    companion object {
        /**
         * Used as the storage key when neither a post nor a search is given, so every such call
         * shares one saved sort and one saved filter.
         */
        const val INVITATION_SORT_FILTER_KEY = "invitation_sort_filter"
    }

    /**
     * this method is used to apply filters
     * @param post reference of Post
     * @param search reference of search
     * @param mInvitation boolean
     * @param filters list of RadioItem
     */
    fun applyFilters(
        post: Post? = null,
        search: Search? = null,
        mInvitation: Boolean,
        filters: List<RadioItem>
    ): Boolean {
        // Needs at least two RadioItems whose selectedPosition is within their items, or the
        // indexing below throws; index 0 is read as the sort choice and index 1 as the read-status
        // choice.
        var isUpdated: Boolean
        val uniqueKey = getUniqueKey(post, search, mInvitation)
        // When nothing is saved yet, the first write counts as a change.
        if (sharedPreferenceHelper.getInboxSort(uniqueKey).isNullOrEmpty()
        ) {
            sharedPreferenceHelper.setInboxSort(uniqueKey, filters[0].items[filters[0].selectedPosition])
            isUpdated = true
        } else {
            isUpdated =
                if (sharedPreferenceHelper.getInboxSort(uniqueKey) != filters[0].items[filters[0].selectedPosition]) {
                    sharedPreferenceHelper.setInboxSort(uniqueKey, filters[0].items[filters[0].selectedPosition])
                    true
                } else {
                    false
                }
        }

        // This block can only set isUpdated to true, never back to false, so the result is true if
        // either value changed. For example, a saved sort equal to the selection plus an empty
        // saved filter returns true.
        if (sharedPreferenceHelper.getInboxFilter(uniqueKey).isNullOrEmpty()
        ) {
            sharedPreferenceHelper.setInboxFilter(uniqueKey, filters[1].items[filters[1].selectedPosition])
            isUpdated = true
        } else {
            if (sharedPreferenceHelper.getInboxFilter(uniqueKey) != filters[1].items[filters[1].selectedPosition]) {
                sharedPreferenceHelper.setInboxFilter(uniqueKey, filters[1].items[filters[1].selectedPosition])
                isUpdated = true
            }
        }
        return isUpdated
    }

    /**
     * The post's postId wins when it is non-null; otherwise the search's searchId is used;
     * otherwise the shared invitation key.
     */
    private fun getUniqueKey(
        post: Post?,
        search: Search?,
        mInvitation: Boolean
    ): String = post?.postId ?: (
            search?.searchId ?: INVITATION_SORT_FILTER_KEY
            )

    /**
     * this method is used to get filter type
     * @param post reference of Post
     * @param search reference of Search
     * @param mInvitation boolean
     * @return boolean
     */
    fun getFilterType(
        post: Post? = null,
        search: Search? = null,
        mInvitation: Boolean
    ): Boolean {
        // Returns true only when the saved read-status string is the second entry of
        // R.array.inbox_filter_read_status.
        var filterStatus = ""
        var isUnread = false
        val uniqueKey = getUniqueKey(post, search, mInvitation)
        if (sharedPreferenceHelper.getInboxFilter(uniqueKey)?.isNullOrEmpty() == false) {

            // Search is checked before post here, while getUniqueKey checks post first, so when
            // both are passed the value is read by searchId.
            filterStatus = if (search != null) {
                sharedPreferenceHelper.getInboxFilter(uniqueKey).orEmpty()
            } else {
                if (post != null) {
                    sharedPreferenceHelper.getInboxFilter(post.postId).orEmpty()
                } else {
                    sharedPreferenceHelper.getInboxFilter(
                        INVITATION_SORT_FILTER_KEY
                    ).orEmpty()
                }
            }


            if (filterStatus.isNotEmpty()) {
                val readStatusArray =
                    mContext.resources.getStringArray(R.array.inbox_filter_read_status)
                // A saved string that is not in the array gives -1, which falls to the else branch
                // and yields false.
                val index = readStatusArray.indexOf(filterStatus)

                isUnread = when (index) {
                    0 -> {
                        false
                    }
                    1 -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        } else {
            isUnread = false
        }

        return isUnread
    }

    /**
     * this method is used to get list of RadioItem for filters
     * @param post reference of Post
     * @param search reference of Search
     * @param mInvitation boolean
     * @return list of RadioItem
     */
    fun getFilters(
        post: Post? = null,
        search: Search? = null,
        mInvitation: Boolean
    ): List<RadioItem> {
        var ratingStarFilterRadio: RadioItem
        val ratingStarFilterRadioList = mutableListOf<RadioItem>()

        // sort list
        val sortByDataSource: Array<String> = if (search == null && !mInvitation)
            // The poster array is used only when there is no search and the call is not for
            // invitations; getSortKey makes the same choice so positions line up.
            mContext.resources.getStringArray(R.array.poster_inbox_filter_sort_by)
        else
            mContext.resources.getStringArray(R.array.tasker_inbox_filter_sort_by)

        // A missing or unknown saved sort gives -1 from indexOf, which takeIf turns into null and
        // the elvis turns into 0, so the first entry is preselected.
        var selectedSortSourcePosition = 0
        selectedSortSourcePosition = if (post != null) {
            val selectedValue = sharedPreferenceHelper.getInboxSort(post.postId)
            sortByDataSource.indexOf(selectedValue).takeIf { it != -1 } ?: 0
        } else if (search != null) {
            val selectedValue = sharedPreferenceHelper.getInboxSort(search.searchId)
            sortByDataSource.indexOf(selectedValue).takeIf { it != -1 } ?: 0
        } else {
            val selectedValue = sharedPreferenceHelper.getInboxSort(INVITATION_SORT_FILTER_KEY)
            sortByDataSource.indexOf(selectedValue).takeIf { it != -1 } ?: 0
        }

        ratingStarFilterRadio =
            RadioItem(
                mContext.getString(R.string.H003342),
                items = sortByDataSource,
                selectedPosition = selectedSortSourcePosition
            )
        // Added first, so it sits at index 0, where applyFilters reads the sort choice.
        ratingStarFilterRadioList.add(ratingStarFilterRadio)

        // read list
        val readListDataSource: Array<String> =
            mContext.resources.getStringArray(R.array.inbox_filter_read_status)
        var selectedPosition = 0
        selectedPosition = if (post != null) {
            val selectedValue = sharedPreferenceHelper.getInboxFilter(post.postId)
            // With nothing saved, indexOf receives null and returns -1; the check below handles
            // that case.
            readListDataSource.indexOf(selectedValue)
        } else if (search != null) {
            val selectedValue = sharedPreferenceHelper.getInboxFilter(search.searchId)
            readListDataSource.indexOf(selectedValue)
        } else {
            val selectedValue = sharedPreferenceHelper.getInboxFilter(INVITATION_SORT_FILTER_KEY)
            readListDataSource.indexOf(selectedValue)
        }

        // Falls back to the first read-status entry when nothing matching is saved.
        if (selectedPosition == -1) {
            selectedPosition = 0
        }

        ratingStarFilterRadio =
            RadioItem(
                mContext.getString(R.string.H002714),
                items = readListDataSource,
                selectedPosition = selectedPosition
            )
        // Second element, index 1, where applyFilters reads the read-status choice.
        ratingStarFilterRadioList.add(ratingStarFilterRadio)
        return ratingStarFilterRadioList
    }

    /**
     * this method is used to get sort key
     * @param post reference of Post
     * @param search reference of Search
     * @param mInvitation boolean
     * @return String
     */
    fun getSortKey(
        post: Post? = null,
        search: Search? = null,
        mInvitation: Boolean
    ): String {
        var sortView = ""
        // This is the result when no sort is saved or the saved string matches no array entry.
        var sort = "date"
        val uniqueKey = getUniqueKey(post, search, mInvitation)
        if (sharedPreferenceHelper.getInboxSort(uniqueKey)?.isNullOrEmpty() == false
        ) {
            sortView = if (search != null) {
                sharedPreferenceHelper.getInboxSort(uniqueKey).orEmpty()
            } else {
                if (post != null) {
                    sharedPreferenceHelper.getInboxSort(post.postId).orEmpty()
                } else {
                    sharedPreferenceHelper.getInboxSort(
                        INVITATION_SORT_FILTER_KEY
                    ).orEmpty()
                }
            }
            if (sortView.isNotEmpty()) {
                // Builds the same array that getFilters showed, so an index here matches the
                // position the user picked there.
                val sortList = if (search == null && !mInvitation)
                    mContext.resources.getStringArray(R.array.poster_inbox_filter_sort_by).toMutableList()
                else mContext.resources.getStringArray(R.array.tasker_inbox_filter_sort_by)
                        .toMutableList()

                val indexSortList = sortList.indexOf(sortView)
                // Maps the saved entry's position to a sort keyword. For example, the fourth entry
                // (index 3) gives "tasks_completed" in the poster list and "start_date" otherwise,
                // and index -1 gives "date".
                sort = when (indexSortList) {
                    0 -> {
                        "date"
                    }
                    1 -> {
                        "distance"
                    }
                    2 -> {
                        "rating"
                    }
                    3 -> {
                        if (search == null && !mInvitation) "tasks_completed" else "start_date"
                    }
                    else -> {
                        "date"
                    }
                }
            }
        }
        return sort
    }
}
