/*
 * Runs the payment-methods screen. It sets up the toolbar, and tapping the card row opens the
 * saved cards screen. It follows the view model's loading flag and one-shot events, showing the
 * loader, a top snackbar error or the bank account list. Callers start it for a result with
 * PAYMENT_REQUEST_CODE. Pressing back always returns RESULT_OK with the view model's isRegistered
 * flag under IS_REGISTERED.
 */
package com.lanrevex.lanrevex.ui.main.payment.paymentmethods

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityPaymentBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity
import com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsActivity

class PaymentActivity : BaseToolbarActivity<ActivityPaymentBinding, PaymentViewModel>() {
    override val layoutViewRes: Int
        get() = R.layout.activity_payment

    override val viewModelClass: Class<PaymentViewModel>
        get() = PaymentViewModel::class.java

    /**
     * The loader is built at field initialisation with this activity, so it exists before any
     * loading value is observed.
     */
    private val alertDialogHelper = HzLoader(this)

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<View>(R.id.container_card).setOnClickListener {
            SavedCardsActivity.open(this)
        }
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.isLoading.observe(this) {
            if (it) alertDialogHelper.show() else alertDialogHelper.hide()
        }
        viewModel.uiEvents.observe(this) {
            // Only content not yet marked handled is acted on, and OPEN_STRIPE_BANK_LIST lands in
            // the empty else branch.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    PaymentViewModel.BankAccountEvent.SHOW_ERROR -> {
                        // The sender must put a String in arg0, because the cast throws on any
                        // other value.
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                    }
                    PaymentViewModel.BankAccountEvent.OPEN_BANK_LIST -> {
                        BankAccountActivity.showAccounts(this)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        const val IS_REGISTERED = "success"
        const val PAYMENT_REQUEST_CODE = 103
        const val ADD_BANK_REQUEST_CODE = 101

        fun open(fromActivity: Activity) {
            val intent = Intent(fromActivity, PaymentActivity::class.java).apply {
                // With CLEAR_TOP, if a PaymentActivity is already in the task, the activities
                // above it are closed instead of a second copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            fromActivity.startActivityForResult(intent, PAYMENT_REQUEST_CODE)
        }
    }

    /**
     * The default back handling is replaced. The result is set before finish so the caller
     * receives isRegistered even if nothing changed it.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(IS_REGISTERED, viewModel.isRegistered)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
