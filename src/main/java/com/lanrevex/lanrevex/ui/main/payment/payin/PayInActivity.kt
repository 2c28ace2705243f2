/*
 * Drives the pay-in screen from PayInViewModel. The amount field and keyboard visibility feed the
 * view model. Its loading flag and one-shot events drive a loader dialog, error snacks, a result
 * dialog and two payment flows. Both flows start for REQUEST_PAYMENT; when either returns
 * RESULT_OK, this screen returns RESULT_OK to its caller and closes. Event arguments are untyped,
 * so their order and types must match the casts here.
 */
package com.lanrevex.lanrevex.ui.main.payment.payin

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityPayInBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods.PaymentMethodsActivity
import com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewActivity

/**
 * Pays the other side of a chat (or refunds them): the amount is reviewed into order options, then
 * paid from the wallet or through the payment gateway. Started from the chat with the payee's
 * extras that PayInViewModel reads.
 */
class PayInActivity : BaseToolbarActivity<ActivityPayInBinding, PayInViewModel>() {

    companion object {
        /**
         * Shared by the web payment and payment-method screens; onActivityResult matches either by
         * this code.
         */
        const val REQUEST_PAYMENT = 0x71
    }

    override val layoutViewRes: Int = R.layout.activity_pay_in
    override val viewModelClass = PayInViewModel::class.java

    /**
     * Created on first use, when the activity already exists.
     */
    private val dialogHelper: HzLoader by lazy { HzLoader(this) }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        // The view model is ready here and supplies the toolbar title.
        setToolbarTitle(viewModel.title)
        findViewById<EditText>(R.id.et_amount).afterTextChanged { viewModel.onAmountTextChanged(it) }
        // Each insets pass tells the view model whether the keyboard is showing. The insets are
        // returned unchanged for the views to use.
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
        // Acts only when the event still yields content; the content decides which branch runs.
        viewModel.uiEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    // arg0 is the dialog title, arg1 its message.
                    PayInViewModel.PayOutEvents.SHOW_DIALOG ->
                        showResultDialog(event.getArg0() as String, event.getArg1() as String)
                    PayInViewModel.PayOutEvents.SHOW_ERROR -> showError(event.getArg0() as String)
                    PayInViewModel.PayOutEvents.SHOW_ERROR_AND_GO_BACK -> {
                        showError(event.getArg0() as String)
                        // The snack is shown on a screen that closes right away.
                        finish()
                    }
                    PayInViewModel.PayOutEvents.SHOW_ERROR_AND_OPEN_KEYBOARD -> {
                        showError(event.getArg0() as String)
                        // Focus is set first so the keyboard opens for the amount field.
                        findViewById<EditText>(R.id.et_amount).requestFocus()
                        showKeyboard()
                    }
                    // args: redirect url, payee name, amount, currency
                    PayInViewModel.PayOutEvents.START_PAYPAL -> PaymentWebViewActivity.startPayment(
                        this, REQUEST_PAYMENT, getCurrentTheme(), event.getArg0() as String,
                        event.getArg1() as String, event.getArg2() as Double, event.getArg3() as String,
                        viewModel.paymentGateway
                    )
                    // args: payee name, amount, currency, order id, gateway key, customer id,
                    // return url, mobile number
                    PayInViewModel.PayOutEvents.SHOW_PAYMENT_METHODS -> startActivityForResult(
                        Intent(this, PaymentMethodsActivity::class.java)
                            .putExtra("theme", getCurrentTheme())
                            .putExtra("payee_user_name", event.getArg0() as String)
                            .putExtra("amount", event.getArg1() as Double)
                            .putExtra("currency_code", event.getArg2() as String?)
                            .putExtra("order_id", event.getArg3() as String?)
                            .putExtra("customer_id", event.getArg5() as String?)
                            .putExtra("return_url", event.getArg6() as String?)
                            .putExtra("mobile_number", event.getArg7() as String),
                        REQUEST_PAYMENT
                    )
                }
            }
        })
    }

    private fun showError(message: String) {
        findViewById<FrameLayout>(R.id.v_error).showTopSnack(message)
    }

    private fun showResultDialog(title: String, message: String) {
        // Only a Done button is given; submitting closes the screen without setting a result,
        // unlike a finished payment.
        showCommonDialog(title, getString(R.string.done_txt), "", message, object : CommonDialogCallBack {
            override fun onSubmit() {
                finish()
            }

            override fun onDismiss() {}
        }, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gateway page already told the outcome; a finished payment closes this screen too.
        if (requestCode == REQUEST_PAYMENT && resultCode == Activity.RESULT_OK) {
            // Passes the success on to whoever started this screen.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
