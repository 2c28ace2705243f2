/*
 * Shows a list of posts with banners and turns the user's taps into screen launches or view-model
 * calls. The view model owns the data. The fragment observes its loading flag, post list, two
 * banner flags and one-shot events, and pushes them into the adapter or opens other screens.
 * Adapter callbacks arrive through PostActionListener and are forwarded to the view model or to an
 * activity. A broadcast receiver, registered only between onStart and onStop, hands intents to the
 * view model, and an activity-scoped DashBoardViewModel receives the invite banner click.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.databinding.FragmentPostListBinding
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardListItemDecoration
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel
import com.lanrevex.lanrevex.ui.main.history.HistoryActivity
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.invite.favorites.InviteFavouritesActivity
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersActivity
import com.lanrevex.lanrevex.ui.main.post.add.NewPostActivity
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListViewModel.PostListEvents
import kotlinx.android.synthetic.main.fragment_post_list.view.*

class PostListFragment : BaseFragment<FragmentPostListBinding, PostListViewModel>(),
    PostListAdapter.PostActionListener {

    companion object {
        /**
         * Request code passed to PostDetailsActivity.openForResult when a list item is tapped.
         */
        const val REQUEST_POST_DETAILS = 104
    }

    override val layoutViewRes: Int = R.layout.fragment_post_list
    override val viewModelClass: Class<PostListViewModel> = PostListViewModel::class.java
    // The fragment itself is passed as the adapter's PostActionListener, so every item and banner
    // callback lands in the overrides below.
    private val postListAdapter: PostListAdapter by lazy { PostListAdapter(this) }
    // Obtained from the host activity's ViewModelProvider, so it is shared with whatever else the
    // activity hosts; it must be assigned before onClickBannerInvite runs.
    private lateinit var dashBoardViewModel: DashBoardViewModel

    // Built lazily on the first loading change, so the activity must be attached by then.
    private val dialogHelper: HzLoader by lazy { HzLoader(activity!!) }

    private var postBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Does no parsing here; the view model decides what the intent means, using the same
            // filter it supplies for registration.
            viewModel.onReceivePostBroadCast(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return layoutViewRes
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the activity, not the fragment, as owner so this instance is the activity's shared
        // one rather than a fragment-private copy.
        dashBoardViewModel = ViewModelProvider(activity!!).get(DashBoardViewModel::class.java)
    }

    override fun onClickBanner() {
        NewPostActivity.createWithResult(this, 103)
    }

    override fun onClickBannerInvite() {
        dashBoardViewModel.onClickBannerInvite()
    }

    override fun onClickBannerTNC() {
        context?.let { WebViewActivity.open(it, "https://company.example/legal", getString(R.string.H001362), "poster")}
    }

    override fun onClickCancel(post: Post) {
        showCancelPostDialog(post)
    }

    override fun onClickItem(post: Post) {
        PostDetailsActivity.openForResult(activity, REQUEST_POST_DETAILS, post)
    }

    override fun onClickRetry(post: Post) {
        viewModel.onClickRetry(post)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop so broadcasts are only handled while the fragment
        // is started; unregistering a receiver that was never registered would throw.
        activity?.registerReceiver(postBroadcastReceiver, viewModel.postBroadcastFilter)
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(postBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().rv_jobs.run {
            adapter = postListAdapter
            // Paging callbacks come from the view model, which loads the next page; the loading
            // trigger threshold is set to 2 and no loading row is appended to the list.
            Paginate.with(this, viewModel.pagingCallbacks)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(false)
                .build()
            addItemDecoration(DashBoardListItemDecoration())
        }
        // The banner views are wired here as well as through the adapter listener, and both routes
        // reach the same handlers.
        requireView().iv_invite.findViewById<TextView>(R.id.terms).onSafeClick {
            onClickBannerTNC()
        }
        requireView().iv_invite2.findViewById<TextView>(R.id.btn_invite).onSafeClick {
            onClickBannerInvite()
        }
        requireView().layout_invite.onSafeClick {
            onClickBanner()
        }

        requireView().btn_deleted_posts.onSafeClick {
            HistoryActivity.showPostHistory(context)
        }
        initObservers()
    }

    override fun showInbox(post: Post) {
        InboxActivity.open(this, "poster", post = post)
    }

    override fun showSettings(post: Post) {
        showActionSheet(
            viewModel.getActionSheet(post),
            actionListener,
            post
        )
    }

    private val actionListener:ActionSheetHelper.ActionListener = object : ActionSheetHelper.ActionListener{
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
            // Extras carries the Post given to showActionSheet in showSettings, so the view model
            // learns which post the action targets.
            viewModel.onActionItemClicked(action,extras)
            // Dismissed after forwarding, so each tap closes the sheet whatever the action does.
            actionSheet.dismiss()
        }
    }

    override fun showTaskers(post: Post) {
        // Launches the invite screen only when online; otherwise the error is shown as a top snack
        // on v_error and nothing else happens.
        if (isNetworkConnected()) {
            activity?.let { InviteTaskersActivity.startInviteTasker(it, post) }
        }else{
            val error = getString(R.string.H002862)
            requireView().v_error.showTopSnack(error)
        }
    }

    private fun initObservers() {
        // Maps the boolean straight onto the loader: true shows it, false hides it.
        viewModel.uiLoading.observe(viewLifecycleOwner, Observer {
            if (it){
                dialogHelper.show()
            }else{
                dialogHelper.hide()
            }
        })
        viewModel.posts.observe(viewLifecycleOwner, Observer {
            postListAdapter.submitList(it)
        })
        viewModel.shouldShowBanner.observe(viewLifecycleOwner, Observer {
            // Each banner observer reads the other flag's current value, defaulting to false if it
            // has not been set yet, so the adapter always gets both flags together whichever one
            // changed.
            postListAdapter.updateBanner(it,viewModel.shouldShowInviteBanner.value?:false)
        })
        viewModel.shouldShowInviteBanner.observe(viewLifecycleOwner, Observer {
            postListAdapter.updateBanner(viewModel.shouldShowBanner.value?:false,it)
        })
        viewModel.uiEvents.observe(viewLifecycleOwner, Observer { event ->
            when(event.getContentIfNotHandled()){
                // arg0 is untyped, so each branch casts it to the type its event carries (String,
                // Post, Int or Boolean); a mismatched argument would throw ClassCastException
                // here.
                PostListEvents.INVITE_FAVORITES -> InviteFavouritesActivity.open(this,event.arg0 as String)
                PostListEvents.CREATE_POST -> NewPostActivity.createWithResult(this,103)
                PostListEvents.EDIT_POST -> NewPostActivity.editWithResult(this,102,event.arg0 as Post)
                PostListEvents.SHOW_DELETE_DIALOG -> showDeleteDialog(event.arg0 as Post)
                PostListEvents.SHOW_ERROR -> requireView().v_error.showTopSnack(event.arg0 as String)
                PostListEvents.SHOW_INFO -> {
                    context?.let { ctx -> requireView().v_error.showTopSnack(event.arg0 as String, ContextCompat.getColor(ctx,R.color.colorBlue)) }
                }
                // arg0 is the adapter position to rebind, for example 3 redraws only the fourth
                // row.
                PostListEvents.NOTIFY -> postListAdapter.notifyItemChanged(event.arg0 as Int)
                PostListEvents.SCROLL -> {
                    // Scrolls to the top with animation, then rebinds all rows.
                    requireView().rv_jobs.smoothScrollToPosition(0)
                    postListAdapter.notifyDataSetChanged()
                }
                PostListEvents.NOTIFY_ALL -> {
                    // arg0 decides whether to jump to the top without animation before the full
                    // rebind; with false only the rebind happens.
                    if (event.arg0 as Boolean)
                        requireView().rv_jobs.scrollToPosition(0)
                    postListAdapter.notifyDataSetChanged()
                }
                PostListEvents.SHOW_TASKERS ->
                    showTaskers(event.arg0 as Post)
                else -> Unit
            }
        })
    }

    // Asks for confirmation first; only the positive button reaches viewModel.cancelUpdate, and
    // dismissing leaves the post untouched.
    private fun showCancelPostDialog(post: Post) {
        (activity as AppCompatActivity).showCommonDialog(
            title = getString(R.string.H002562),
            message = getString(R.string.H004203),
            positiveButton = getString(R.string.H002562),
            negativeButton = getString(R.string.H000895),
            callBack = object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.cancelUpdate(post)
                }

                override fun onDismiss() {
                }
            })
    }

    /**
     * Shows the delete confirmation dialog for a post.
     * */
    private fun showDeleteDialog(post: Post) {
        (activity as AppCompatActivity).showCommonDialog(
            title = getString(R.string.H003957),
            message = getString(R.string.H001277),
            positiveButton = getString(R.string.H002562),
            negativeButton = getString(R.string.H001411),
            callBack = object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.deletePost(post)
                }

                // Left empty because dismissal needs no action; only onSubmit deletes.
                override fun onDismiss() {
                }
            })
    }

}
