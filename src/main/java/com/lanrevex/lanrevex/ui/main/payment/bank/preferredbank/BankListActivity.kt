/*
 * Lets the user pick a bank from two lists, preferred banks and other supported banks, and returns
 * the choice to the caller. The activity keeps no list state of its own. BankListViewModel
 * publishes both lists and the enabled state of the select menu item as LiveData, and it sends
 * SupportedBankEvent values for errors, refreshes and the final result. Row clicks go back to the
 * view model through the BankItemClickListener callbacks, and the select action calls
 * onClickSelect. When the view model sends SEND_RESULT, the chosen Bank is serialized to JSON and
 * the activity finishes with RESULT_OK.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Bank
import com.lanrevex.lanrevex.databinding.ActivitySupportedBankBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.base.navigator.Event
import kotlinx.android.synthetic.main.activity_supported_bank.*

class BankListActivity :
    BaseToolbarActivity<ActivitySupportedBankBinding, BankListViewModel>(),
        BankItemClickListener {

    override fun getLayoutResId(): Int = R.layout.activity_supported_bank

    override val viewModelClass: Class<BankListViewModel> get() {
        return BankListViewModel::class.java
    }

    // Both adapters get this activity as their click listener, so row taps can reach the view
    // model through the callbacks at the end of the class.
    private val bankAdapter = BankListAdapter(this)
    private val otherBankAdapter = OtherBankListAdapter(this)

    // Stays null until onCreateOptionsMenu runs, so isEnable values observed before then do not
    // reach the menu item.
    private var menuSelect: MenuItem? = null

    companion object {

        const val REQUEST_CODE_BANK_NAME = 101
        const val EXTRA_SELECTED_BANK_ID = "bank_id"

        /**
         * Callers must handle REQUEST_CODE_BANK_NAME in onActivityResult and read the "bank" extra
         * from the result. bankKey may be null and is passed under EXTRA_SELECTED_BANK_ID.
         */
        fun openForResult(activity: Activity, bankKey: String?) {
            val intent = Intent(activity, BankListActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_BANK_ID, bankKey)
            activity.startActivityForResult(intent, REQUEST_CODE_BANK_NAME)
        }
    }


    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)

        rv_preferred_bank_list.adapter = bankAdapter
        // With item animation off, the full refreshes from NOTIFY and the list submissions redraw
        // rows without change animations.
        rv_preferred_bank_list.itemAnimator = null
        rv_preferred_bank_list.addItemDecoration(DividerItemDecoration(this, getPx(16), 0))

        rv_supported_bank_list.adapter = otherBankAdapter
        rv_supported_bank_list.itemAnimator = null
        rv_supported_bank_list.addItemDecoration(DividerItemDecoration(this, getPx(16), 0))
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()

        viewModel.bankList.observe(this, Observer {
            bankAdapter.submitList(it)
        })

        viewModel.otherBankList.observe(this, Observer {
            otherBankAdapter.submitList(it)
        })

        viewModel.isEnable.observe(this, Observer {
            menuSelect?.isEnabled = it
        })

        viewModel.uiEvents.observe(this,
                Observer<Event<BankListViewModel.SupportedBankEvent>> { event ->
                    event.contentIfNotHandled?.let {
                        when (it) {
                            BankListViewModel.SupportedBankEvent.SHOW_ERROR ->
                                v_error.showTopSnack(event.arg0 as String)
                            BankListViewModel.SupportedBankEvent.NOTIFY -> {
                                bankAdapter.notifyDataSetChanged()
                                otherBankAdapter.notifyDataSetChanged()
                            }
                            // arg0 must be a Bank here, and it must be a String for SHOW_ERROR, or
                            // the cast throws.
                            BankListViewModel.SupportedBankEvent.SEND_RESULT -> {
                                val intentForResult = Intent()
                                intentForResult.putExtra("bank", Gson().toJson(event.arg0 as Bank))
                                setResult(Activity.RESULT_OK, intentForResult)
                                finish()
                            }
                        }
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_select, menu)
        menuSelect = menu?.findItem(R.id.action_select)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_select) {
            viewModel.onClickSelect()
        }
        return super.onOptionsItemSelectedSafe(item)
    }


    override fun onItemClickForPreferredBank(`object`: Any) {
        viewModel.getSelectedBankName(`object`)
    }

    override fun onItemClickForOtherBank(`object`: Any) {
        viewModel.getSelectedBankNameForOtherBank(`object`)
    }

}
