/*
 * Binds the view model's payment-method list to an adapter and forwards taps to the view model,
 * which answers with either an error snack or a START_PAYMENT event. That event launches the
 * payment web view for a result, combining the order fields held by the view model with the
 * event's four arguments. Only a RESULT_OK coming back under REQUEST_PAYMENT is passed on to this
 * screen's caller. Any other result leaves the list open so another method can be tried.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.PaymentMethod
import com.lanrevex.lanrevex.databinding.ActivityPaymentMethodsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewActivity

/**
 * Lists the gateway's payment methods for an order made by the pay-in; the chosen method's page
 * opens in the payment web view with the order's details and the e-mail entered here. Finishes
 * with RESULT_OK once that payment went through.
 */
class PaymentMethodsActivity : BaseToolbarActivity<ActivityPaymentMethodsBinding, PaymentMethodsViewModel>(),
    ItemClickListener {

    companion object {
        /**
         * Tags the web view launch so that onActivityResult can recognise its answer among other
         * results.
         */
        const val REQUEST_PAYMENT = 0x72
    }

    override val layoutViewRes: Int = R.layout.activity_payment_methods
    override val viewModelClass = PaymentMethodsViewModel::class.java

    /**
     * Created lazily, on first use in onViewReady, with this activity as the click listener.
     */
    private val adapter by lazy { PaymentMethodsAdapter(this) }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<RecyclerView>(R.id.rv_cards).adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A fresh copy is submitted each time, so a list changed in place still reaches the
        // adapter as a new list instance.
        viewModel.paymentMethods.observe(this, Observer { adapter.submitList(it.toList()) })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // For START_PAYMENT the gateway id falls back to 2 when the user details are
                // missing; arg1, the method's page, is the URL the web view opens, and arg0, the
                // method name, goes in a later position.
                when (it) {
                    PaymentMethodsViewModel.PaymentMethodEvent.SHOW_ERROR ->
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.getArg0() as String)
                    // args: method name, its page, e-mail, return url
                    PaymentMethodsViewModel.PaymentMethodEvent.START_PAYMENT -> PaymentWebViewActivity.startPayment(
                        this, REQUEST_PAYMENT, getCurrentTheme(), event.getArg1() as String,
                        viewModel.userName, viewModel.amount, viewModel.currency,
                        userManager.userDetails?.paymentGatewayId ?: 2, event.getArg0() as String,
                        viewModel.orderId, viewModel.customerId, viewModel.mobileNumber,
                        event.getArg2() as String, event.getArg3() as String
                    )
                }
            }
        })
    }

    override fun onItemClick(item: Any) {
        // The adapter reports PaymentMethod rows; any other item type would fail this cast.
        viewModel.onClickItem(item as PaymentMethod)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled payment or any other request code keeps this screen open.
        if (requestCode == REQUEST_PAYMENT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
