/*
 * Displays the saved-search history. The view model's searches list feeds the adapter, and a
 * Paginate helper calls the view model's paging callbacks as the user nears the end of the list.
 * One-shot UI events show or hide a loader, or show an error and stop paging. Row taps come back
 * through SearchActionListener: the inbox action opens the inbox for that search, and the settings
 * action opens an action sheet that leads to linked transactions or to a delete that must be
 * confirmed.
 */
package com.lanrevex.lanrevex.ui.main.history.search

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.px
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.databinding.FragmentSearchHistoryBinding
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.VerticalSpaceItemDecoration
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsActivity

class SearchHistoryFragment : BaseFragment<FragmentSearchHistoryBinding, SearchHistoryViewModel>()
    , SearchHistoryAdapter.SearchActionListener {


    override val layoutViewRes: Int = R.layout.fragment_search_history
    override val viewModelClass: Class<SearchHistoryViewModel> = SearchHistoryViewModel::class.java

    /**
     * Built on the first progress event, so the fragment must be attached to an activity by then;
     * the !! throws otherwise.
     */
    private val dialogHelper: HzLoader by lazy { HzLoader(activity!!) }
    private var paginate: Paginate?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val historyAdapter = SearchHistoryAdapter(this)
        val discoverRecyclerView =this.view!!.findViewById<RecyclerView>(R.id.rv_history)
        discoverRecyclerView.adapter = historyAdapter

        // With a threshold of 2, the next page is requested once scrolling comes within two items
        // of the end.
        paginate = Paginate.with(discoverRecyclerView, viewModel.pagingCallbacks)
            .setLoadingTriggerThreshold(2)
            .build()


        discoverRecyclerView.apply {
            addItemDecoration(VerticalSpaceItemDecoration(10.px))
        }


        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when it
        // is destroyed and do not pile up when it is re-created.
        viewModel.searches.observe(viewLifecycleOwner, Observer { list-> historyAdapter.submitList(list) })
        // contentIfNotHandled is null once the event has been consumed, so an event delivered
        // again is skipped rather than reopening the loader or repeating the snackbar.
        viewModel.uiEvents.observe(viewLifecycleOwner, Observer { it ->
            it.contentIfNotHandled?.let { event ->
                when (event) {
                    SearchHistoryViewModel.SearchHistoryEvents.SHOW_PROGRESS -> dialogHelper.show()
                    SearchHistoryViewModel.SearchHistoryEvents.HIDE_PROGRESS -> dialogHelper.hide()
                    SearchHistoryViewModel.SearchHistoryEvents.SHOW_ERROR -> {
                        this.view!!.findViewById<FrameLayout>(R.id.v_error)
                            .showTopSnack(it.arg0 as String)
                        // After an error, paging is told there is nothing more to load, so
                        // scrolling stops triggering page requests.
                        paginate?.setHasMoreDataToLoad(false)
                    }
                    else -> {}
                }
            }
        })
    }


    private val actionListener =object : ActionSheetHelper.ActionListener{
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, userDataObj: Any?) {

            // Linked transactions are only offered for payment gateway 2
            val paymentGatewayId = viewModel.userDetails.value?.paymentGatewayId
            // If the user details are not loaded, the id is null and counts as not 2, so only the
            // delete action (id 1) works.
            if(paymentGatewayId==2) {
                when (action.id) {
                    // The cast works because showSettings passes the tapped Search as the sheet's
                    // userDataObj.
                    0 -> showLinkedTransactions(userDataObj as Search)
                    1 -> showDeleteDialog(userDataObj as Search)
                }
            }else if (action.id==1){
                showDeleteDialog(userDataObj as Search)
            }
            // The sheet closes after every tap, including ids that match no branch.
            actionSheet.dismiss()


        }

    }

    private fun showDeleteDialog(search: Search) {
        (activity as AppCompatActivity).showCommonDialog(
            getString(R.string.H001247), getString(R.string.H001277),
            getString(R.string.H002562), getString(R.string.H000615),
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    // Deletion runs only when the dialog is confirmed; dismissing it does nothing.
                    viewModel.deleteSearch(search)

                }

                override fun onDismiss() {}

            })
    }

    private fun showLinkedTransactions(search: Search) {

        TransactionsActivity.openTransactionForSearchArchive(activity,search.searchId,search.searchKeyword)
    }

    override fun showInbox(search: Search) {
        InboxActivity.open(this,"history",true,search = search)
    }

    override fun showSettings(search: Search) {

        // The Search goes along as userDataObj so the listener knows which row the chosen action
        // applies to.
        showActionSheet(viewModel.getActionSheet(),actionListener,search)
    }

}
