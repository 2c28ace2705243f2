package com.lanrevex.lanrevex.ui.main.payment.payout

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Wallet
import com.lanrevex.lanrevex.databinding.ActivityPayOutBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity

/**
 * Withdraws from the wallet to a bank account or a PayPal e-mail: the amount is reviewed into
 * checkout details, then transferred. Finishes with RESULT_OK after a transfer so the wallet
 * reloads its balance.
 */
class PayOutActivity : BaseToolbarActivity<ActivityPayOutBinding, PayOutViewModel>() {

    companion object {
        /**
         * Request code of the bank account picker, read back in PayOutViewModel.handleResult.
         */
        const val REQUEST_BANK_ACCOUNT = 121

        fun openForResult(activity: Activity, requestCode: Int, wallet: Wallet) {
            activity.startActivityForResult(
                Intent(activity, PayOutActivity::class.java).putExtra("wallet", wallet),
                requestCode
            )
        }
    }

    override val layoutViewRes: Int = R.layout.activity_pay_out
    override val viewModelClass = PayOutViewModel::class.java

    private val dialogHelper: HzLoader by lazy { HzLoader(this) }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<EditText>(R.id.et_paypal_id).setOnFocusChangeListener { _, hasFocus ->
            viewModel.onEmailFocusChanged(hasFocus)
        }
        findViewById<EditText>(R.id.et_amount).setOnFocusChangeListener { _, hasFocus ->
            viewModel.onAmountFocusChanged(hasFocus)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            viewModel.onChangeKeyBoardVisibility(insets.isVisible(WindowInsetsCompat.Type.ime()))
            insets
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isLoading.observe(this, Observer {
            if (it) dialogHelper.show() else dialogHelper.hide()
        })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    PayOutViewModel.CheckoutEvents.SHOW_ERROR ->
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(texts(event.getArg0()).first())
                    PayOutViewModel.CheckoutEvents.SHOW_DIALOG -> showResultDialog(texts(event.getArg0()))
                    // A Stripe payout goes to a bank account as well.
                    PayOutViewModel.CheckoutEvents.SHOW_BANK_ACCOUNTS,
                    PayOutViewModel.CheckoutEvents.SHOW_STRIPE_BANK_ACCOUNTS ->
                        BankAccountActivity.openBankAccountWithResult(this, REQUEST_BANK_ACCOUNT)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked account changes the form's state: the insets listener revalidates it.
        if (requestCode == REQUEST_BANK_ACCOUNT) ViewCompat.requestApplyInsets(binding.root)
    }

    /**
     * The view model posts its texts either as one string or as an array of them.
     */
    private fun texts(arg: Any): List<String> =
        if (arg is Array<*>) arg.map { it as String } else listOf(arg as String)

    /**
     * Texts are (title, message), or the message alone.
     */
    private fun showResultDialog(texts: List<String>) {
        val title = if (texts.size > 1) texts[0] else ""
        showCommonDialog(title, getString(R.string.done_txt), "", texts.last(), object : CommonDialogCallBack {
            override fun onSubmit() {
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onDismiss() {}
        }, false)
    }
}
