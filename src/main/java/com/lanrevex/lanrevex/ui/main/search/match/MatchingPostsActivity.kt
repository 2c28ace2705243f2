/*
 * Lists the posts that match one saved search and lets the user open, apply to, delete, filter and
 * text-search them. onViewReady sets up the RecyclerView and a Paginate instance driven by
 * viewModel.pagingCallbacks. observeProgressDialog connects the view model's LiveData to the
 * adapter and the options menu. Rows report clicks back through MatchingPostsNavigator, which this
 * activity implements, and most actions go on to the view model. The menu items are cached once
 * onCreateOptionsMenu runs so observers and the search-view listener can toggle them, and the
 * query subscription is replaced on every menu rebuild and disposed in onDestroy.
 */
package com.lanrevex.lanrevex.ui.main.search.match

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.showSimpleListDialog
import com.lanrevex.lanrevex.common.extension.showSpinnerDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.common.utils.ScreenUtils
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.databinding.ActivityMatchingPostsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.SpacingItemDecoration
import com.lanrevex.lanrevex.ui.common.animation.MatchingPostItemAnimator
import com.lanrevex.lanrevex.ui.common.dialog.SimpleListDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.SpinnerDialogCallback
import com.lanrevex.lanrevex.ui.common.widget.HzSearchView
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.LoadingListItemSpanLookup
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsViewModel.MatchingPostEvents
import com.jakewharton.rxbinding3.appcompat.queryTextChangeEvents

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import timber.log.Timber

class MatchingPostsActivity : BaseToolbarActivity<ActivityMatchingPostsBinding, MatchingPostsViewModel>(),
    MatchingPostsNavigator {

    override val layoutViewRes = R.layout.activity_matching_posts
    override val viewModelClass = MatchingPostsViewModel::class.java
    /**
     * The three menu fields stay null until onCreateOptionsMenu inflates the menu, so every use
     * goes through a ?. call and does nothing before then.
     */
    private var menuFilter: MenuItem? = null
    private var menuSearch: MenuItem? = null
    private var menuInbox: MenuItem? = null
    private var paginate: Paginate? = null
    /**
     * Holds the query-text subscription; a new one is made each time the menu is recreated, for
     * example after invalidateOptionsMenu.
     */
    private var searchDisposable: Disposable? = null
    /**
     * The adapter gets this activity as its MatchingPostsNavigator, so row clicks come back to
     * onClickItem, onClickApply and onClickDelete.
     */
    private val matchingPostsAdapter = MatchingPostsAdapter(this)
    /**
     * Its shouldAnimateOnDelete flag is set to true by onClickDelete and to false whenever a
     * search query is sent.
     */
    private val matchingPostItemAnimator = MatchingPostItemAnimator()

    companion object {

        const val EXTRA_POST_ID = "id"
        const val EXTRA_DELETE_MATCHING_POST = "matching_post"
        const val EXTRA_SEARCH = "search_item"
        const val IS_APPLIED = "is_applied"
        const val INDEX = "index"

        /**
         * Start this activity with the given [activity].
         */
        fun startMatchingPost(activity: Activity, search : Search) {
            // FLAG_ACTIVITY_CLEAR_TOP makes an instance already in the task close the activities
            // above it instead of having another copy pushed on top; the Search is stored under
            // EXTRA_SEARCH.
            val intent = Intent(activity, MatchingPostsActivity::class.java)
            intent.putExtra(EXTRA_SEARCH, search)
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById(R.id.toolbar))
        // Falls back to an empty subtitle when the search or its keyword is null.
        setToolbarSubtitle(viewModel.search?.searchKeyword.orEmpty())
        val rvMatchingPost = findViewById<RecyclerView>(R.id.rv_matching_posts)
        // In right-to-left layouts the third and fourth spacing values and the horizontal padding
        // are mirrored: LTR uses padding (5, 5, 8, 5), left-top-right-bottom, and RTL uses (8, 5,
        // 5, 5), so the wider 8 edge is always on the trailing side.
        if (ScreenUtils.isRTL()) {
            rvMatchingPost.addItemDecoration(SpacingItemDecoration(getPx(5), getPx(0),
                getPx(3), getPx(0)))
            rvMatchingPost.setPadding(getPx(8), getPx(5), getPx(5), getPx(5))
        } else {
            rvMatchingPost.addItemDecoration(SpacingItemDecoration(getPx(5), getPx(0),
                getPx(0), getPx(3)))
            rvMatchingPost.setPadding(getPx(5), getPx(5), getPx(8), getPx(5))
        }
        rvMatchingPost.adapter = matchingPostsAdapter
        rvMatchingPost.itemAnimator = matchingPostItemAnimator
        // The loading trigger threshold and the span size of the loading row are both 2.
        paginate = Paginate.with(rvMatchingPost, viewModel.pagingCallbacks)
            .setLoadingTriggerThreshold(2)
            .setLoadingListItemSpanSizeLookup(object : LoadingListItemSpanLookup {
                override fun getSpanSize() = 2
            })
            .build()
    }


    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // Events whose content is null are skipped, so each event acts at most once.
        viewModel.uiEvents.asLiveData().observe(this, Observer { event ->
                event.contentIfNotHandled?.let {
                    when (it) {
                        MatchingPostEvents.SHOW_ERROR -> {
                            // arg0 must be a String here; pagination is then turned off so that no
                            // further page loads are requested after an error.
                            findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.arg0 as String)
                            paginate?.setHasMoreDataToLoad(false)
                        }
                        // Rebinds every row; nothing here changes the scroll position.
                        MatchingPostEvents.SCROLL_TOP -> matchingPostsAdapter.notifyDataSetChanged()
                        // arg0 must be the Int position of the row to rebind.
                        MatchingPostEvents.NOTIFY -> matchingPostsAdapter.notifyItemChanged(event.arg0 as Int)
                    }
                }
            })
        // Both observers run on each new list: the first diffs it into the adapter, and the second
        // shows the search action only when the list has posts.
        viewModel.postList.observe(this, Observer { matchingPostsAdapter.submitList(it) })
        viewModel.postList.observe(this, Observer { menuSearch?.isVisible = it.isNotEmpty() })
        // Rebuilding the menu re-reads newMessage for the inbox icon and also recreates the search
        // subscription.
        viewModel.newMessage.observe(this, Observer {
            Timber.v("Matching Post New Message")
            invalidateOptionsMenu()
        })
    }

    override fun onClickItem(post: Post) {
        // When offline, only a snackbar is shown and the post is not opened. When online, request
        // code 102 is used and the search id, which may be null, is passed together with the
        // post's index in postList.
        if (isNetworkConnected()) {
            viewModel.onClickItem(post)
            PostDetailsActivity.openForResult(this, 102, post, viewModel.search?.searchId, "tasker", viewModel.postList.indexOf(post))
        } else {
            findViewById<FrameLayout>(R.id.v_error).showTopSnack(getString(R.string.H002862))
        }
    }

    override fun onClickApply(post: Post) {
        // Posts already applied to ignore the click. The post travels as the dialog's extras and
        // comes back to applyDialogCallback as bundleData.
        if (!post.isApplied) {
            val titles = listOf(getString(R.string.H000817), getString(R.string.H001828))
            showSimpleListDialog(
                title = getString(R.string.H001002),
                message = getString(R.string.H004986),
                items = titles,
                button = getString(R.string.H002562),
                callBack = applyDialogCallback,
                extras = post
            )
        }
    }

    private val applyDialogCallback = object : SimpleListDialogCallBack {
        override fun onItemClick(item: String?, position: Int, bundleData: Any?) {
            val post = bundleData as Post
            when (position) {
                0 -> viewModel.applyPost(post)
                // Position 0 applies at once through the view model, and position 1 opens the full
                // apply screen. The index falls back to 0 only when the list value is null; a post
                // missing from the list gives -1.
                1 -> ApplyPostActivity.openForResult(this@MatchingPostsActivity, post, viewModel.search?.searchId.orEmpty(), viewModel.postList.value?.indexOf(post) ?: 0)
            }
        }

        override fun onDismiss() {
        }
    }

    override fun onClickDelete(view: View, post: Post) {
        // The flag is set before the delete, so the list change it causes is animated.
        matchingPostItemAnimator.shouldAnimateOnDelete = true
        viewModel.deletePost(post)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_matching_posts, menu)
        menuFilter = menu?.findItem(R.id.action_filter)
        menuSearch = menu?.findItem(R.id.action_search)
        menuInbox = menu?.findItem(R.id.action_inbox)
        // The check is repeated here because the postList observer may have fired while menuSearch
        // was still null.
        menuSearch?.isVisible = !viewModel.postList.value.isNullOrEmpty()
        // A red inbox icon is shown only when newMessage is true; false or null gives the plain
        // icon.
        if (viewModel.newMessage.value == true) {
            menuInbox?.icon = ContextCompat.getDrawable(this,R.drawable.ic_inboxred_20dp)
        } else {
            menuInbox?.icon = ContextCompat.getDrawable(this,R.drawable.ic_inbox_20dp)
        }
        // Requires a non-null menu whose search item has an HzSearchView as its action view,
        // otherwise the cast throws.
        val searchView = menu?.findItem(R.id.action_search)?.actionView as HzSearchView
        // While the search is expanded the filter and inbox actions are hidden and the view model
        // is told that search is active; collapsing reverses both.
        searchView.setExpandListener(object : HzSearchView.HzSearchViewListener {
            override fun onExpandView() {
                menuFilter?.isVisible = false
                viewModel.setSearchActive(true)
                menuInbox?.isVisible = false
            }

            override fun onCollapseView() {
                menuFilter?.isVisible = true
                viewModel.setSearchActive(false)
                menuInbox?.isVisible = true
            }
        })

        // A query is sent only after typing pauses for 1 second. skip(1) drops the event
        // queryTextChangeEvents emits with the current text on subscribe.
        searchDisposable?.dispose()
        // The old subscription is disposed first because this method runs again on every menu
        // rebuild. Typing "ab" and then pausing for one second sends one query, "ab". The flag
        // reset stops search results from using the delete animation.
        searchDisposable = searchView.queryTextChangeEvents()
            .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe(Consumer { charSequence ->
                matchingPostItemAnimator.shouldAnimateOnDelete = false
                viewModel.onSearchQueryTextChange(charSequence.queryText.toString())
            })
        return super.onCreateOptionsMenu(menu)

    }

    override fun onDestroy() {
        // Stops the query stream from outliving the activity.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Handles clicks on the menu buttons.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                val title = getString(R.string.H004513)
                // Opens a spinner dialog with the view model's current filters and consumes the
                // click.
                showSpinnerDialog(title, viewModel.getFilters(), filterDialogCallback)
                return true
            }
            R.id.action_inbox -> {
                // This branch does not return, so the result comes from the base class handler.
                InboxActivity.openFromActivity(this, "tasker", false, false, null, viewModel.search, false)   // inbox view
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private val filterDialogCallback = object : SpinnerDialogCallback {
        override fun onApply(spinnerItemList: List<SpinnerItem>) {
            // The chosen spinner items go straight to the view model; dismissing the dialog does
            // nothing.
            viewModel.applyFilters(spinnerItemList)
        }

        override fun onDismiss() {
        }
    }
}
