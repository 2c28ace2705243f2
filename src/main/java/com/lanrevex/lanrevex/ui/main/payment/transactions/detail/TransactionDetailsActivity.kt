/*
 * Shows one transaction and turns the view model's one-shot UI events into screens: sharing an
 * exported text, the rating screen, a user's profile, a post, or an error snack. The toolbar's
 * "more" item asks the view model for an action sheet, and the listener maps action ids 0, 1 and 2
 * to rating, exporting and opening support messages with the transaction serialized by Gson. The
 * payment info and the rating type both read the view model's transaction, so either does nothing
 * or falls back when it is null.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.shareTextToOtherApp
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showPaymentInfo
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.databinding.ActivityTransactionDetailsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
import com.lanrevex.lanrevex.ui.main.rating.RatingActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivity

/**
 * One transaction, passed as JSON under "type" by the transactions list. Its "more" menu rates the
 * work, exports the details as a text file or reports the transaction to support.
 */
class TransactionDetailsActivity :
    BaseToolbarActivity<ActivityTransactionDetailsBinding, TransactionDetailsViewModel>(),
    TransactionDetailsNavigator {

    override val layoutViewRes: Int = R.layout.activity_transaction_details
    override val viewModelClass = TransactionDetailsViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        // Registers this activity, which implements TransactionDetailsNavigator, as the callback
        // the base class hands on; openPaymentInfo below is one of the overrides that can then be
        // reached.
        setCallback(this)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // An event is acted on only when getContentIfNotHandled yields it; a null result is
        // skipped by the safe call.
        viewModel.uiEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    TransactionDetailsViewModel.TransactionEvent.SHARE_TEXT_FILE ->
                        shareTextToOtherApp(getString(R.string.H002608), stream = event.getArg0() as String)
                    // args: user id, name, picture, post id, search id, post title, transaction id
                    TransactionDetailsViewModel.TransactionEvent.SHOW_RATING_DIALOG -> {
                        val args = event.getArgs()
                        // Any type other than 2, or no loaded transaction, rates as type 1; for
                        // example, type 3 gives 1 and type 2 gives 2.
                        val rateeType = if (viewModel.transaction?.type == 2) 2 else 1
                        // Every argument is cast to String in the order of the args comment, so a
                        // non-String argument from the view model throws ClassCastException here.
                        RatingActivity.openForResult(
                            this, getCurrentTheme(), 2, rateeType, args[0] as String, args[1] as String,
                            args[2] as String, args[3] as String, args[4] as String, args[5] as String,
                            args[6] as String
                        )
                    }
                    TransactionDetailsViewModel.TransactionEvent.REDIRECT_TO_USER_PROFILE ->
                        UserProfileActivity.open(this, getCurrentTheme(), event.getArg0() as String)
                    TransactionDetailsViewModel.TransactionEvent.REDIRECT_TO_POST ->
                        PostDetailsActivity.open(this, Bundle().apply {
                            putString("post_id", event.getArg0() as String)
                            putString("theme", getCurrentTheme())
                        })
                    // The snack is anchored in the transaction_error frame, so it shows inside
                    // this layout rather than over the toolbar.
                    TransactionDetailsViewModel.TransactionEvent.SHOW_ERROR ->
                        findViewById<FrameLayout>(R.id.transaction_error).showTopSnack(event.getArg0() as String)
                }
            }
        })
    }

    override fun openPaymentInfo() {
        // Nothing happens until the view model holds a transaction.
        viewModel.transaction?.let { showPaymentInfo(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // This menu supplies the action_more item handled below.
        menuInflater.inflate(R.menu.menu_ticket_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // The base handler still runs for action_more as well, and its result is what this method
        // returns.
        if (item.itemId == R.id.action_more) {
            showActionSheet(viewModel.getActionSheet(), actionListener)
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private val actionListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
            // A disabled entry (rating already given or not allowed) leaves the sheet open.
            if (!action.isEnabled) return
            // The sheet is closed before the chosen action starts, so it is never left open behind
            // the next screen.
            actionSheet.dismiss()
            when (action.id) {
                0 -> viewModel.onClickRateWork()
                1 -> viewModel.exportTransaction()
                // Gson serializes a null transaction as the text "null", so the support screen
                // always receives a string under "transactions".
                2 -> startActivity(
                    Intent(this@TransactionDetailsActivity, SupportMessagesActivity::class.java)
                        .putExtra("theme", getCurrentTheme())
                        .putExtra("from_transactions", true)
                        .putExtra("transactions", Gson().toJson(viewModel.transaction))
                )
            }
        }
    }
}
