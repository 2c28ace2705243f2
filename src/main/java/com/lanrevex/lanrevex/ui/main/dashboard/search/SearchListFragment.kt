/*
 * Shows a paged list of searches and turns the view model's LiveData and one-shot events into
 * adapter updates, dialogs, snackbars and activity launches. The adapter calls back into the
 * fragment through SearchActionListener, and most of those callbacks hand work to
 * SearchListViewModel. The view model answers through uiEvents, which initObservers dispatches. A
 * broadcast receiver forwards intents to the view model only between onStart and onStop. Banner
 * invite clicks go to the DashBoardViewModel taken from the host activity.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.databinding.FragmentSearchListBinding
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardListItemDecoration
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel
import com.lanrevex.lanrevex.ui.main.history.HistoryActivity
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.search.add.NewSearchActivity
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_list.*

class SearchListFragment : BaseFragment<FragmentSearchListBinding, SearchListViewModel>(),
    SearchAdapter.SearchActionListener {

    @Inject
    lateinit var userManager: UserManager

    override val layoutViewRes: Int = R.layout.fragment_search_list

    override val viewModelClass: Class<SearchListViewModel> = SearchListViewModel::class.java
    private val searchAdapter by lazy { SearchAdapter(this) }

    // Built on first use with activity!!, so it must not be read before the fragment is attached;
    // the uiLoading observer is its first user.
    private val dialogHelper by lazy { HzLoader(activity!!) }
    private lateinit var dashBoardViewModel: DashBoardViewModel

    // Called from onViewCreated after the adapter is set, and every observer is tied to
    // viewLifecycleOwner, so a recreated view gets fresh observers without stacking old ones.
    private fun initObservers() {
        viewModel.uiLoading.observe(viewLifecycleOwner, Observer {
            if (it)
                dialogHelper.show()
            else dialogHelper.hide()
        })
        viewModel.searchList.observe(viewLifecycleOwner, Observer {
            searchAdapter.submitList(it)
        })

        // Both banner flags are always passed together, so a change in one keeps the other's
        // current value; a flag with no value yet counts as false, e.g. shouldShowBanner emitting
        // true before the invite flag is set gives updateBanner(true, false).
        viewModel.shouldShowBanner.observe(viewLifecycleOwner, Observer {
            searchAdapter.updateBanner(it, viewModel.shouldShowInviteBanner.value?: false)
        })
        viewModel.shouldShowInviteBanner.observe(viewLifecycleOwner, Observer {
            searchAdapter.updateBanner(viewModel.shouldShowBanner.value?: false, it)
        })
        // contentIfNotHandled yields each event once, so a re-attached observer does not replay
        // it; each branch casts arg0 to the type it expects, and a mismatched argument throws
        // ClassCastException.
        viewModel.uiEvents.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { type ->
                when (type) {
                    SearchListViewModel.SearchListEvents.NOTIFY_ALL -> {
                        // arg0 of true means jump back to the top before the full refresh.
                        if (it.arg0 as Boolean) rv_jobs.scrollToPosition(0)
                        searchAdapter.notifyDataSetChanged()
                    }

                    SearchListViewModel.SearchListEvents.SHOW_ERROR -> {
                        v_error.showTopSnack(it.arg0 as String)
                    }
                    SearchListViewModel.SearchListEvents.EDIT_SEARCH -> {
                        // 102: request code for editing a search
                        NewSearchActivity.editWithResult(
                            this, 102, it.arg0 as Search
                        )
                    }
                    SearchListViewModel.SearchListEvents.DELETE_SEARCH -> {
                        showDeleteDialog(it.arg0 as Search)
                    }
                    SearchListViewModel.SearchListEvents.NOTIFY -> {
                        searchAdapter.notifyItemChanged(it.arg0 as Int)
                    }

                    // Scrolls to the top and refreshes before opening the posts, which
                    // showMatchingPosts only does when a network is available.
                    SearchListViewModel.SearchListEvents.SHOW_MATCHING_POSTS -> {
                        rv_jobs.smoothScrollToPosition(0)
                        searchAdapter.notifyDataSetChanged()
                        showMatchingPosts(it.arg0 as Search)
                    }
                    SearchListViewModel.SearchListEvents.ITEM_ADDED -> {
                        rv_jobs.smoothScrollToPosition(0)
                    }
                    // 103: request code for creating a search
                    SearchListViewModel.SearchListEvents.CREATE_SEARCH -> NewSearchActivity.createWithResult(
                        this, 103
                    )
                    else -> {
                    }
                }
            }
        })
    }

    // Only onSubmit starts the deletion through the view model; dismissing the dialog leaves the
    // search untouched.
    private fun showDeleteDialog(search: Search) {
        (activity as AppCompatActivity).showCommonDialog(
            getString(R.string.H001247),
            getString(R.string.H001277),
            getString(R.string.H002562),
            getString(R.string.H000615),
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.deleteSearchApi(search)
                }

                override fun onDismiss() {
                }
            },
            false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the activity as the ViewModelStoreOwner, so this is the same DashBoardViewModel
        // instance the activity holds; onClickBannerInvite needs it set before any banner click.
        dashBoardViewModel = ViewModelProvider(activity!!).get(DashBoardViewModel::class.java)
    }

    override fun onClickBanner() {
        // Uses request code 103, the same code the CREATE_SEARCH event passes.
        NewSearchActivity.createWithResult(
            this,
            103
        )
    }

    override fun onClickBannerInvite() {
        dashBoardViewModel.onClickBannerInvite()
    }

    override fun onClickBannerTNC() {
        // Does nothing when the fragment has no context, i.e. is not attached.
        context?.let {
            WebViewActivity.open(
                it,
                "https://company.example/legal",
                getString(R.string.H001362),
                "tasker"
            )
        }
    }

    override fun onClickItem(search: Search) {
        viewModel.editSearch(search)
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with the unregister in onStop, so broadcasts reach the view
        // model only while the fragment is started.
        activity?.registerReceiver(
            searchBroadcastReceiver,
            viewModel.searchBroadcastFilter
        )
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(searchBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_jobs.adapter = searchAdapter

        // Paginate asks viewModel.pagingCallbacks for the next page once the list is scrolled
        // within 2 items of its end; no loading row is appended.
        Paginate.with(rv_jobs, viewModel.pagingCallbacks)
            .setLoadingTriggerThreshold(2).addLoadingListItem(false).build()
        rv_jobs.addItemDecoration(
            DashBoardListItemDecoration()
        )
        // These static invite views reuse the same handlers the adapter calls, so both paths
        // behave the same.
        iv_invite.findViewById<TextView>(R.id.terms).onSafeClick {
            onClickBannerTNC()
        }
        iv_invite2.findViewById<TextView>(R.id.btn_invite).onSafeClick {
            onClickBannerInvite()
        }
        layout_invite.onSafeClick {
            onClickBanner()
        }
        // Passes context without a null check, so HistoryActivity.showSearchHistory receives
        // whatever the fragment currently holds.
        btn_deleted_searches.onSafeClick {
            HistoryActivity.showSearchHistory(context)
        }

        initObservers()
    }

    override fun showInbox(search: Search) {
        InboxActivity.open(this, "tasker", search = search)

    }

    override fun showMatchingPosts(search: Search) {
        // Without a network an error snack is shown instead of opening the activity.
        if (isNetworkConnected()) {
            activity?.let {
                MatchingPostsActivity.startMatchingPost(it, search)
            }
        } else v_error.showTopSnack(getString(R.string.H002862))
    }

    override fun showSettings(search: Search) {
        // The search is passed as the sheet's extras and comes back unchanged to actionListener
        // with the chosen action.
        showActionSheet(
            viewModel.getActionSheet(search),
            actionListener,
            search
        )
    }

    // Held as a single instance so the same object is registered in onStart and unregistered in
    // onStop.
    private val searchBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.onReceiveSearchBroadCast(intent)
        }
    }


    private val actionListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(
            action: Action,
            actionSheet: ActionSheetHelper,
            extras: Any?
        ) {
            // Hands the action and its extras to the view model before closing the sheet.
            viewModel.onActionItemClicked(action, extras)
            actionSheet.dismiss()
        }
    }
}
