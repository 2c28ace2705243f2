/*
 * Shows a paged list of payment transactions in one of several modes: plain history, conversation
 * history with the filter hidden, refund, post archive or search archive. The companion's open
 * methods put the mode into intent extras, and the view model's flags then choose the toolbar
 * title, the filter options and the detail extras. onCreate wires the RecyclerView to Paginate and
 * the view model's paging callbacks, and it submits each emitted list to the adapter. View model
 * events show error snacks, open the detail screen or show the refund dialogs, and the filter menu
 * sends the chosen position back to the view model.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.format
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showRadioGroupDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.databinding.ActivityTransactionsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.RadioGroupDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.paginate.LoadingListItemSpanLookup
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsActivity
import java.util.Locale

class TransactionsActivity : BaseToolbarActivity<ActivityTransactionsBinding, TransactionsViewModel>() {

  /**
   * Built in onCreate and null before then; SHOW_ERROR uses it to stop further page loads.
   */
  private var paginate: Paginate? = null
  /**
   * Kept from onCreateOptionsMenu, where its visibility is set from hideFilter.
   */
  private var menuFilter: MenuItem? = null

  /**
   * The archive keys are also put on the detail screen's intent in showTransaction; "theme" is
   * passed as a literal key.
   */
  companion object {
    const val EXTRA_CONVERSATION_ID = "id"
    const val EXTRA_IS_POST_ARCHIVE = "post_archive"
    const val EXTRA_IS_SEARCH_ARCHIVE = "search_archive"
    const val EXTRA_IS_REFUND = "is_refund"
    const val EXTRA_POST_ID = "post_id"
    const val EXTRA_POST_TITLE = "title"
    const val EXTRA_SEARCH_ID = "search_id"
    const val EXTRA_SEARCH_TITLE = "search_title"
    const val PAYEE_USER_NAME = "name"
    const val HIDE_FILTER = "hide"
    /**
     * General entry point: the caller picks the theme and whether the filter menu is hidden.
     */
    fun open(fromActivity: Activity, theme: String, extraConversationId: String, hideFilter: Boolean, payeeUserName: String) {
      val intent = Intent(fromActivity, TransactionsActivity::class.java)
      intent.putExtra("theme", theme)
      intent.putExtra(EXTRA_CONVERSATION_ID, extraConversationId)
      intent.putExtra(HIDE_FILTER, hideFilter)
      intent.putExtra(PAYEE_USER_NAME, payeeUserName)
      fromActivity.startActivity(intent)
    }

    /**
     * A null activity starts nothing; archive screens always use the "history" theme.
     */
    fun openTransactionForPostArchive(fromActivity: Activity?, postId: String, postTitle: String) {
      if (fromActivity != null) {
        val intent = Intent(fromActivity, TransactionsActivity::class.java)
        intent.putExtra("theme", "history")
        intent.putExtra(EXTRA_POST_ID, postId)
        intent.putExtra(EXTRA_POST_TITLE, postTitle)
        intent.putExtra(EXTRA_IS_POST_ARCHIVE, true)
        fromActivity.startActivity(intent)
      }
    }

    fun openTransactionForSearchArchive(fromActivity: Activity?, searchId: String, searchTitle: String) {
      if (fromActivity != null) {
        val intent = Intent(fromActivity, TransactionsActivity::class.java)
        intent.putExtra("theme", "history")
        intent.putExtra(EXTRA_SEARCH_ID, searchId)
        intent.putExtra(EXTRA_SEARCH_TITLE, searchTitle)
        intent.putExtra(EXTRA_IS_SEARCH_ARCHIVE, true)
        fromActivity.startActivity(intent)
      }
    }

    /**
     * Refund mode always hides the filter and uses the "tasker" theme.
     */
    fun openTransactionForRefund(fromActivity: Activity, extraConversationId: String, payeeUserName: String) {
      val intent = Intent(fromActivity, TransactionsActivity::class.java)
      intent.putExtra("theme", "tasker")
      intent.putExtra(EXTRA_CONVERSATION_ID, extraConversationId)
      intent.putExtra(HIDE_FILTER, true)
      intent.putExtra(EXTRA_IS_REFUND, true)
      intent.putExtra(PAYEE_USER_NAME, payeeUserName)
      fromActivity.startActivity(intent)
    }
  }

  /**
   * Lazy, so the view model's click listener and refund flag are read on first access in onCreate.
   */
  val adapter by lazy {
    TransactionsAdapter(viewModel.transactionClickListener, viewModel.isRefund)
  }

  override fun getLayoutResId() = R.layout.activity_transactions

  override val viewModelClass: Class<TransactionsViewModel> = TransactionsViewModel::class.java

  override fun observeViewModel() {
    super.observeViewModel()
    // An event is handled only when contentIfNotHandled yields it, and its args are cast per event
    // type, so the view model must send matching types (String for errors, Transaction for details
    // and confirmation).
    viewModel.uiEvents.observe(this, androidx.lifecycle.Observer { event ->
      event.contentIfNotHandled?.let {
        when (it) {
          TransactionsViewModel.TransactionEvents.SHOW_ERROR -> {
            findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.arg0 as String)
            // After an error paging is switched off, so further scrolling does not request more
            // pages.
            paginate?.setHasMoreDataToLoad(false)
          }

          TransactionsViewModel.TransactionEvents.SHOW_DETAILS -> {
            showTransaction(event.arg0 as Transaction)
          }

          TransactionsViewModel.TransactionEvents.SHOW_REFUND_DIALOG -> {
            showRefundSuccessDialog(event.arg0 as String, event.arg1 as String)
          }

          TransactionsViewModel.TransactionEvents.SHOW_REFUND_CONFIRMATION -> {
            showRefundConfirmationDialog(event.arg0 as Transaction)
          }
        }
      }
    })
  }

  // Archived posts and searches only offer the linked transaction filters.
  private fun getTransactionMethods(): List<String> {
    // The China flavor ignores archive mode. The chosen index goes to filterData, so each array's
    // order must line up with the view model's filter positions.
    return if (!BuildConfig.IS_CHINA_FLAVOR) {
      if (viewModel.ispostArchiveTransaction || viewModel.isSearchArchiveTransaction)resources.getStringArray(R.array.linked_transaction_methods).asList()
      else resources.getStringArray(R.array.transaction_methods).asList()
    } else {
      resources.getStringArray(R.array.transaction_china_methods).asList()
    }
  }

  private fun showRefundConfirmationDialog(transaction: Transaction) {
    val title = getString(R.string.H003674)
    val yes = getString(R.string.H003674)
    val no = getString(R.string.cancel_txt)
    // The amount is formatted with Locale.US, so the separator does not follow the device locale;
    // a missing payer name becomes an empty string.
    val message = getString(
        R.string.H002448,
        transaction.transactionCurrencyCode,
        transaction.transactionAmount.format(Locale.US),
        transaction.payerUserProfile?.name ?: ""
    )

    showCommonDialog(
        title,
        yes,
        no,
        message,
        object : CommonDialogCallBack {
          override fun onSubmit() {}

          override fun onDismiss() {}
        })
  }

  /**
   * Pressing Done finishes this screen and returns to the caller; the negative button label is
   * empty.
   */
  private fun showRefundSuccessDialog(title: String, message: String) {
    val yes = getString(R.string.done_txt)
    showCommonDialog(
        title,
        yes,
        "",
        message,
        object : CommonDialogCallBack {
          override fun onSubmit() {
            finish()
          }

          override fun onDismiss() {}
        })
  }

  private fun showTransaction(transaction: Transaction) {
    val intent = Intent(this, TransactionDetailsActivity::class.java)
    intent.putExtra("theme", getCurrentTheme())
    intent.putExtra(EXTRA_IS_POST_ARCHIVE, viewModel.ispostArchiveTransaction)
    intent.putExtra(EXTRA_IS_SEARCH_ARCHIVE, viewModel.isSearchArchiveTransaction)
    // The whole transaction is sent as Gson JSON under "type", and the detail screen receives this
    // screen's theme and archive flags.
    intent.putExtra("type", Gson().toJson(transaction))
    startActivity(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // hideFilter is checked first, so a hidden-filter launch takes its title from the refund flag
    // even if an archive flag were also set.
    if (!BuildConfig.IS_CHINA_FLAVOR) {
      if (viewModel.hideFilter) {
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        if (viewModel.isRefund)
          setTitle(R.string.H003674)
        else
          setToolbarTitle(getString(R.string.payment_history_txt))
        setToolbarSubtitle(viewModel.payeeUserName)
      } else if (viewModel.ispostArchiveTransaction) {
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.linked_transaction_txt)
        setToolbarSubtitle(viewModel.postTitle)
      } else if (viewModel.isSearchArchiveTransaction) {
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.linked_transaction_txt)
        setToolbarSubtitle(viewModel.searchTitle)
      } else {
        // Here the title is set before setToolbar, while the other branches set it after.
        setTitle(R.string.transaction_text)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
      }
    } else {
      setTitle(R.string.H001140)
      setToolbar(findViewById<Toolbar>(R.id.toolbar))
    }
    val layoutManager = LinearLayoutManager(applicationContext)
    val recyclerView = findViewById<RecyclerView>(R.id.rv_transactions)
    recyclerView.addItemDecoration(DividerItemDecoration(this, 0, 0))
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
    // With no item animator, submitted list changes are applied without item animations.
    recyclerView.setItemAnimator(null)
    // Paginate calls the view model's paging callbacks when the list scrolls within 2 items of its
    // end, and the loading row has span size 2.
    paginate = Paginate
        .with(recyclerView, viewModel.pagingCallbacks)
        .setLoadingTriggerThreshold(2)
        .setLoadingListItemSpanSizeLookup(object : LoadingListItemSpanLookup {
          override fun getSpanSize(): Int {
            return 2
          }
        })
        .build()
    // Each emitted list replaces the adapter's contents through submitList.
    viewModel.transactions.observe(this, Observer { transactions ->
      adapter.submitList(transactions)
    })
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_my_transactions, menu)
    menuFilter = menu?.findItem(R.id.action_filter)
    // The filter is hidden whenever hideFilter is set, which includes every refund launch.
    menuFilter?.isVisible = !viewModel.hideFilter
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_filter -> {
        transaction()
      }
    }
    // The base handler still runs after the filter item is handled.
    return super.onOptionsItemSelectedSafe(item)
  }

  private fun transaction() {
    // Outside the China flavor the title is a fixed English string. The dialog preselects the
    // current filter, or position 0 while none has been chosen.
    showRadioGroupDialog(title = if (BuildConfig.IS_CHINA_FLAVOR) getString(R.string.H001140) else "My Transactions",
        positiveButton = if (BuildConfig.IS_CHINA_FLAVOR) getString(R.string.H002205) else resources.getString(R.string.apply_txt),
        array = getTransactionMethods(), selectedPosition = viewModel.selectedFilter.value
        ?: 0, groupDialogValueCallBack = filterCallback)
  }

  private val filterCallback = object : RadioGroupDialogCallBack {
    override fun onApply(selectedPosition: Int, values: List<String>) {
      // The selection is stored before filterData runs, so reopening the dialog shows the position
      // that was applied.
      viewModel.selectedFilter.value = selectedPosition
      viewModel.filterData(selectedPosition)
    }

    override fun onDismiss() {}
  }


}
