/*
 * Lists the user's bank accounts and lets the user add one. The companion functions start this
 * screen with FINISH_WITH_RESULT set to true only when it is opened for a result;
 * openBankFromAddBankAccount also copies the given bundle into the intent. onViewReady wires up
 * the list and the add button. observeProgressDialog connects the view model's bankList to the
 * adapter and its uiEvents to navigation, and row clicks go back to the view model through
 * onItemClick. A FINISH event ends the screen with the chosen account and RESULT_OK.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.BankAccount
import com.lanrevex.lanrevex.databinding.ActivityBankAccountBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountActivity

class BankAccountActivity : BaseToolbarActivity<ActivityBankAccountBinding, BankAccountViewModel>(), ItemClickListener {

    companion object {
        const val BANK_ACCOUNT = "bank_Account"
        /**
         * Used both when adding a new account and when filling in details for an existing one, so
         * both results come back under this one request code.
         */
        const val ADD_BANK_REQUEST_CODE: Int = 101
        const val BANK_ACCOUNT_ID = "id"
        const val ACTION_DELETE = "delete"
        const val FINISH_WITH_RESULT = "finish"

        fun openBankFromAddBankAccount(activity: Activity, bankAccount: Bundle) {
            val intent = Intent(activity, BankAccountActivity::class.java)
            intent.putExtras(bankAccount)
            intent.putExtra(FINISH_WITH_RESULT, false)
            activity.startActivity(intent)
        }

        fun openBankAccountWithResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, BankAccountActivity::class.java)
            intent.putExtra(FINISH_WITH_RESULT, true)
            activity.startActivityForResult(intent, requestCode)
        }

        fun showAccounts(activity: Activity) {
            val intent = Intent(activity, BankAccountActivity::class.java)
            intent.putExtra(FINISH_WITH_RESULT, false)
            activity.startActivity(intent)
        }
    }

    override val layoutViewRes = R.layout.activity_bank_account

    override val viewModelClass = BankAccountViewModel::class.java

    /**
     * The activity itself is the click listener for every row.
     */
    private val accountsAdapter = BankAccountAdapter(this)

    override fun getLayoutResId(): Int = layoutViewRes



    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById(R.id.toolbar))
        findViewById<RecyclerView>(R.id.rv_bank_list).run {
            addItemDecoration(DividerItemDecoration(this@BankAccountActivity, getPx(16), 0))
            adapter = accountsAdapter
            // With no item animator, the full rebind after NOTIFY_DATA_CHANGED and the diff
            // updates redraw rows without change animations.
            itemAnimator = null
        }
        findViewById<TextView>(R.id.tv_add_new).onSafeClick {
            // Opens the add screen for a result, using ADD_BANK_REQUEST_CODE.
            AddBankAccountActivity.addBankAccount(this, ADD_BANK_REQUEST_CODE)
        }
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.run {
            // The observers use the activity as their lifecycle owner, so they stop when it is
            // destroyed.
            bankList.observe(this@BankAccountActivity, Observer {
                // Submits a fresh copy, because a list adapter skips diffing when it is handed the
                // same list object again.
                accountsAdapter.submitList(it.toList())
            })
            uiEvents.observe(this@BankAccountActivity, Observer { event ->
                event.getContentIfNotHandled()?.let {
                    when (it) {
                        // A full rebind also redraws rows changed in place, which submitList
                        // alone sees as equal.
                        BankAccountViewModel.BankAccountEvent.NOTIFY_DATA_CHANGED -> accountsAdapter.notifyDataSetChanged()
                        // Each branch casts arg0 to the type it needs: a BankAccount here and for
                        // FINISH, and a String for SHOW_ERROR. An event carrying another type
                        // throws ClassCastException.
                        BankAccountViewModel.BankAccountEvent.ADD_BANK_ACCOUNT -> AddBankAccountActivity.fillBankDetails(
                            this@BankAccountActivity, ADD_BANK_REQUEST_CODE, event.arg0 as BankAccount
                        )
                        BankAccountViewModel.BankAccountEvent.FINISH -> {
                            val result = Intent()
                            // Callers read the chosen account from the result under the
                            // "bank_account" key.
                            result.putExtra("bank_account", event.arg0 as BankAccount)
                            setResult(Activity.RESULT_OK, result)
                            finish()
                        }
                        BankAccountViewModel.BankAccountEvent.SHOW_ERROR -> findViewById<FrameLayout>(R.id.v_error).showTopSnack(
                            event.arg0 as String
                        )
                    }
                }
            })
        }
    }

    /**
     * Rows pass back their item as Any, so it must be a BankAccount or the cast throws.
     */
    override fun onItemClick(item: Any) {
        viewModel.checkFinishOrRedirectToAddBank(item as BankAccount)
    }
}
