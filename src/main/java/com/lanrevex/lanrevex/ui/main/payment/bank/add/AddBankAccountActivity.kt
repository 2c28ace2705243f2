/*
 * Drives the screen for adding or editing a bank account. It links three text fields to the view
 * model through focus and text listeners. It mirrors the view model's LiveData into the Save menu
 * item, a loader and one-shot UI events. It shows confirmation dialogs for deleting an account and
 * for a successful save. Companion launchers set intent extras for edit mode and the bank-list
 * flag. After a save, the success dialog either returns the account to the caller or opens
 * BankAccountActivity.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.BankAccount
import com.lanrevex.lanrevex.databinding.ActivityAddBankAccountBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListActivity
import kotlinx.android.synthetic.main.activity_add_bank_account.*

class AddBankAccountActivity : BaseToolbarActivity<ActivityAddBankAccountBinding, AddBankAccountViewModel>(),
    AddBankAccountInterface {
    // Set in onCreateOptionsMenu, so it is null until the menu is inflated. Until then, the safe
    // call drops isMenuEnabled updates.
    private var menuSave: MenuItem? = null

    override fun getLayoutResId() = R.layout.activity_add_bank_account

    override val viewModelClass: Class<AddBankAccountViewModel>
        get() = AddBankAccountViewModel::class.java

    // Created with this activity at construction. Only the isLoading observer shows or hides it.
    private val alertDialogHelper: HzLoader = HzLoader(this)

    // Reached through the callback registered with setCallback in onViewReady. It opens a
    // confirmation dialog and does not delete directly.
    override fun deleteBankAccount() {
        showDeleteBankAccount()
    }

    override fun onViewReady() {
        super.onViewReady()
        // Registers this activity so that deleteBankAccount calls through AddBankAccountInterface
        // arrive here.
        setCallback(this)
        et_account_number.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onAccountNumberFocusChanged(hasFocus)
            updateAccountHint(hasFocus)
        }

        et_ifsc_code.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onIFSCCodeFocusChanged(hasFocus)
            updateIFSCHint(hasFocus)
        }

        et_beneficairy_name.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onBeneficiaryFocusChanged(hasFocus)
            updateBeneficairyHint(hasFocus)
        }
        // Moves the cursor to the end of any text already in the field. Null text falls back to
        // position 0.
        Selection.setSelection(et_ifsc_code.text, et_ifsc_code.text?.length ?: 0)
        // Keeps the bank's IFSC prefix at the start of the code field
        et_ifsc_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Does nothing when no bank or prefix is set. If an edit breaks the prefix, the
                // field is reset to the prefix alone and anything typed after it is dropped. For
                // example, with prefix "ABCD", deleting to "ABC" restores "ABCD" with the cursor
                // at the end. setText fires this watcher again, but the new text starts with the
                // prefix, so it stops there.
                viewModel.bank?.ifscPrefix?.let {
                    if (!editable.toString().startsWith(it)) {
                        et_ifsc_code.setText(viewModel.bank?.ifscPrefix)
                        Selection.setSelection(et_ifsc_code.text, et_ifsc_code.text?.length ?: 0)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Recomputes all three hints 100 ms later from the focus and text at that moment. No focus
        // change may fire for the fields' starting state.
        Handler().postDelayed({
            updateAccountHint(et_account_number.hasFocus())
            updateIFSCHint(et_ifsc_code.hasFocus())
            updateBeneficairyHint(et_beneficairy_name.hasFocus())
        }, 100)

        // Edits to the name and the account number both rerun validateIfscCode, so its check stays
        // current whichever field changes.
        et_beneficairy_name.afterTextChanged {
            viewModel.validateIfscCode()
        }

        et_account_number.afterTextChanged {
            viewModel.validateIfscCode()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Enables or disables Save. Its visibility is decided separately in onCreateOptionsMenu.
        viewModel.isMenuEnabled.observe(this, Observer {
            menuSave?.isEnabled = it
        })
        viewModel.isLoading.observe(this, Observer {
            if (it) {
                alertDialogHelper.show()
            } else {
                alertDialogHelper.hide()
            }
        })

        viewModel.uiEvents.observe(this, Observer {
            // When contentIfNotHandled yields null, the observer returns without acting, so each
            // event is handled at most once.
            val event = it.contentIfNotHandled ?: return@Observer
            when (event) {
                // The type of arg0 depends on the event. It is a String for SHOW_ERROR and
                // OPEN_BANK_LIST, a BankAccount for BANK_ACCOUNT_SAVED and a Bundle for
                // SEND_RESULT. Any other type makes the cast throw.
                AddBankAccountViewModel.BankAccountEvent.SHOW_ERROR -> {
                    hideKeyboard()
                    v_error.showTopSnack(it.arg0 as String)
                }
                AddBankAccountViewModel.BankAccountEvent.HIDE_KEYBOARD -> hideKeyboard()
                AddBankAccountViewModel.BankAccountEvent.BANK_ACCOUNT_SAVED -> {
                    hideKeyboard()
                    showBankAccountAddedSuccessfully(it.arg0 as BankAccount)
                }

                AddBankAccountViewModel.BankAccountEvent.SET_SELECTION -> {
                    Selection.setSelection(et_ifsc_code.text, et_ifsc_code.text?.length ?: 0)
                }

                // Returns the view model's bundle to the caller as RESULT_OK and closes the
                // screen.
                AddBankAccountViewModel.BankAccountEvent.SEND_RESULT -> {
                    val data = Intent()
                    data.putExtras((it.arg0 as Bundle))
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }

                AddBankAccountViewModel.BankAccountEvent.OPEN_BANK_LIST -> {
                    BankListActivity.openForResult(this, it.arg0 as String)
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar)
    }

    // Only the Delete button (onSubmit) asks the view model to delete; dismissing does nothing.
    // The message formats the current account's bankName, which is null when viewModel.bankAccount
    // is null.
    private fun showDeleteBankAccount() {
        val okButtonText = getString(R.string.delete_txt)
        val cancelButtonText = getString(R.string.cancel_txt)
        val message =
            getString(R.string.H002682, viewModel.bankAccount?.bankAccount?.bankName)
        showCommonDialog(
            "Delete Bank Account",
            okButtonText,
            cancelButtonText,
            message,
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.deleteBankAccount()
                }

                override fun onDismiss() {

                }
            }, false
        )
    }

    // Runs after BANK_ACCOUNT_SAVED. The empty cancel text leaves the dialog with only the Done
    // action.
    private fun showBankAccountAddedSuccessfully(bankAccount: BankAccount) {
        val okButtonText = getString(R.string.done_txt)
        val message = getString(R.string.H003071, bankAccount.bankAccount.bankName)
        showCommonDialog(
            "Bank Account",
            okButtonText,
            "",
            message,
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    // When isFromBankList is true, the saved account goes back to the caller under
                    // "bank_Account". Otherwise, the same bundle opens BankAccountActivity. Both
                    // paths close this screen.
                    if (viewModel.isFromBankList) {
                        val data = Intent()
                        data.putExtras(bundleOf("bank_Account" to bankAccount))
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    } else {
                        val bundle = bundleOf("bank_Account" to bankAccount)
                        BankAccountActivity.openBankFromAddBankAccount(this@AddBankAccountActivity, bundle)
                        finish()
                    }
                }

                override fun onDismiss() {
                }
            }, false
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_bank, menu)
        menuSave = menu?.findItem(R.id.action_save)
        // Save is hidden when viewModel.isEnabled is true and shown otherwise.
        menuSave?.isVisible = !viewModel.isEnabled
        return super.onCreateOptionsMenu(menu)
    }

    // Any item other than action_save falls straight through to super.onOptionsItemSelected.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            // Nothing is validated here. addBankAccount reports errors or success back through
            // uiEvents.
            R.id.action_save -> viewModel.addBankAccount()
        }
        return super.onOptionsItemSelected(item)
    }

    // Uses the short label while the field is focused or non-empty, and the "Enter …" prompt
    // otherwise. The IFSC and beneficiary methods below follow the same rule.
    private fun updateAccountHint(hasFocus: Boolean) {
        til_account_number.hint = if (hasFocus || et_account_number.text.toString().isNotEmpty()) {
            "Account Number"
        } else {
            "Enter Account Number"
        }
    }

    private fun updateIFSCHint(hasFocus: Boolean) {
        til_ifsc_code.hint = if (hasFocus || et_ifsc_code.text.toString().isNotEmpty()) {
            "IFSC Code"
        } else {
            "Enter IFSC Code"
        }
    }

    private fun updateBeneficairyHint(hasFocus: Boolean) {
        til_beneficairy_name.hint = if (hasFocus || et_beneficairy_name.text.toString().isNotEmpty()) {
            "Beneficiary Name"
        } else {
            "Enter Beneficiary Name"
        }
    }

    companion object {
        const val EXTRA_IS_EDIT = "edit";
        const val EXTRA_BANK_DETAILS = "bank_details";
        const val EXTRA_IS_BANK_EMPTY = "bank_empty";
        const val EXTRA_BANK = "bank";
        const val EXTRA_IS_FROM_BANK_LIST = "bank_list";

        /**
         * Starts a new, non-edit entry with the bank-list flag true, so the saved account is
         * handed back through setResult.
         */
        fun addBankAccount(fromActivity: Activity, requestCode: Int) {
            val intent = Intent(fromActivity, AddBankAccountActivity::class.java)
            intent.putExtra(EXTRA_IS_EDIT, false)
            intent.putExtra(EXTRA_IS_FROM_BANK_LIST, true)
            fromActivity.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens in edit mode with the account passed under EXTRA_BANK_DETAILS and the bank-list
         * flag true.
         */
        fun fillBankDetails(fromActivity: Activity, requestCode: Int, bankAccount: BankAccount) {
            val intent = Intent(fromActivity, AddBankAccountActivity::class.java)
            intent.putExtra(EXTRA_IS_EDIT, true)
            intent.putExtra(EXTRA_BANK_DETAILS, bankAccount)
            intent.putExtra(EXTRA_IS_FROM_BANK_LIST, true)
            fromActivity.startActivityForResult(intent, requestCode)
        }

        /**
         * The only launcher that sets EXTRA_IS_BANK_EMPTY. The bank-list flag is false, so a save
         * opens BankAccountActivity.
         */
        fun open(fromActivity: Activity, requestCode: Int, isEdit: Boolean) {
            val intent = Intent(fromActivity, AddBankAccountActivity::class.java)
            intent.putExtra(EXTRA_IS_EDIT, isEdit)
            intent.putExtra(EXTRA_IS_BANK_EMPTY, true)
            intent.putExtra(EXTRA_IS_FROM_BANK_LIST, false)
            fromActivity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as open but without EXTRA_IS_BANK_EMPTY.
         */
        fun openFromPayment(fromActivity: Activity, requestCode: Int, isEdit: Boolean) {
            val intent = Intent(fromActivity, AddBankAccountActivity::class.java)
            intent.putExtra(EXTRA_IS_EDIT, isEdit)
            intent.putExtra(EXTRA_IS_FROM_BANK_LIST, false)
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }
}
