/*
 * Shows the post history tab as a paginated RecyclerView fed by viewModel.posts, and turns view
 * model events into a loader dialog or an error snack. Each row's settings action opens an action
 * sheet, which leads to linked transactions or a delete confirmation that ends in
 * viewModel.deletePost. The inbox action opens InboxActivity for the post. Paging uses
 * viewModel.pagingCallbacks and is switched off once an error event arrives.
 */
package com.lanrevex.lanrevex.ui.main.history.post

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.databinding.FragmentPostHistoryBinding
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.VerticalSpaceItemDecoration
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsActivity
import kotlinx.android.synthetic.main.fragment_post_history.*

class PostHistoryFragment : BaseFragment<FragmentPostHistoryBinding, PostHistoryViewModel>(),
        PostHistoryAdapter.PostActionListener {

    override val layoutViewRes: Int = R.layout.fragment_post_history

    override val viewModelClass: Class<PostHistoryViewModel> = PostHistoryViewModel::class.java

    // The loader is lazy, so it is first built on SHOW_PROGRESS, and activity!! throws if the
    // fragment is detached at that moment.
    private val dialogHelper by lazy { HzLoader(activity!!) }

    // The paginator is kept as a field so the error handler can stop further page loads.
    private var paginate: Paginate? = null

    // Only confirming the dialog deletes the post, while dismissing it does nothing.
    private fun showDeleteDialog(b: Post) {
        //TO show dialog
        (activity as AppCompatActivity).showCommonDialog(getString(R.string.H003957),
                getString(R.string.H001277),
                getString(R.string.H002562),
                getString(R.string.H001411),
                object : CommonDialogCallBack {
                    override fun onSubmit() {
                        viewModel.deletePost(b)
                    }

                    override fun onDismiss() {
                    }
                }, true)
    }

    private fun showLinkedTransactions(post: Post) {
        TransactionsActivity.openTransactionForPostArchive(activity, post.postId, post.postTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PostHistoryAdapter(this)

        rv_history.adapter = adapter

        // The paginator is built after the adapter is attached, and the view model's
        // pagingCallbacks drive loading of further pages as rv_history scrolls.
        paginate = Paginate.with(rv_history, viewModel.pagingCallbacks)
                .setLoadingTriggerThreshold(2)
                .build()

        rv_history.addItemDecoration(VerticalSpaceItemDecoration(getPx(10)))

        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.posts.observe(viewLifecycleOwner, Observer { posts ->
            adapter.submitList(posts)
        })

        viewModel.uiEvents.observe(viewLifecycleOwner, Observer {
            // A null event content falls into the empty else branch and is ignored.
            when (val event = it.contentIfNotHandled) {
                PostHistoryViewModel.PostHistoryEvents.SHOW_PROGRESS -> {
                    dialogHelper.show()
                }
                PostHistoryViewModel.PostHistoryEvents.HIDE_PROGRESS -> {
                    dialogHelper.hide()
                }
                // arg0 is cast to String, so an error event must carry its message there. After
                // showing it, paging is stopped so no further loads are requested.
                PostHistoryViewModel.PostHistoryEvents.SHOW_ERROR -> {
                    v_error.showTopSnack(it.arg0 as String)
                    paginate?.setHasMoreDataToLoad(false)
                }
                else -> {
                }
            }
        })
    }

    override fun showInbox(post: Post) {
        InboxActivity.open(this, "history", true, post = post)
    }

    // When the user's paymentGatewayId is 2, action 0 opens linked transactions and action 1 asks
    // to delete. Otherwise, including when userDetails has no value yet, only action 1 does
    // anything. The sheet is dismissed in every case, and extras is the Post given in
    // showSettings.
    private val actionListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
            val userProfile = viewModel.userDetails.value
            if (userProfile != null && userProfile.paymentGatewayId == 2) {
                when (action.id) {
                    0 -> showLinkedTransactions(extras as Post)
                    1 -> showDeleteDialog(extras as Post)
                }
            } else {
                if (action.id == 1) {
                    showDeleteDialog(extras as Post)
                }
            }
            actionSheet.dismiss()
        }
    }

    // The post travels as the sheet's extras so actionListener knows which row was tapped.
    override fun showSettings(post: Post) {
        showActionSheet(viewModel.getActionSheet(), actionListener, post)
    }
}
