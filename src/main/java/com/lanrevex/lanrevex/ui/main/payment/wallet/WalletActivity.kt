/*
 * Shows the wallet screen, where a panel under the toolbar expands and collapses with a height
 * animation while the balance text is hidden or shown again. WalletActivity binds
 * WalletActivityViewModel and registers itself as the navigator. It shows the view model's loading
 * flag as a HzLoader dialog and turns each one-shot event into an error snackbar or a payout
 * screen. Payout screens start with REQUEST_CHECKOUT, so the view model can reload the balance
 * when they return RESULT_OK. Pressing back on a task root goes to the dashboard.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Wallet
import com.lanrevex.lanrevex.databinding.ActivityWalletBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.payment.paymentmethods.PaymentActivity
import com.lanrevex.lanrevex.ui.main.payment.payout.PayOutActivity
import com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsActivity
import com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestActivity
import kotlinx.android.synthetic.main.activity_wallet.*

class WalletActivity : BaseToolbarActivity<ActivityWalletBinding, WalletActivityViewModel>(),
    WalletActivityNavigator {

    // Tracks whether the cons_exp panel is open. toggleView flips it right after starting the
    // animation, so it already holds the new state while the animation runs.
    private var isExpanded = false
    companion object {
        /**
         * Request codes for screens started for a result; the view model matches them in
         * handleResult. IS_REGISTERED is the boolean extra it reads from a registration result.
         */
        const val REQUEST_CHECKOUT = 0x65
        const val REQUEST_REGISTRATION = 0x66
        const val IS_REGISTERED = "success"
        const val REQUEST_STRIPE_BANK_ACCOUNT = 0x7c

        /***
         * Method to open wallet activity
         * @param activity
         */
        fun open(activity: Activity?) {
            activity?.startActivity(Intent(activity, WalletActivity::class.java))
        }
    }

    // Variables
    override val layoutViewRes: Int = R.layout.activity_wallet
    override val viewModelClass = WalletActivityViewModel::class.java
    private var dialogHelper = HzLoader(this)

    override fun onViewReady() {
        super.onViewReady()

        // Adding Listener
        setCallback(this)

        // Toolbar setup
        setToolbar(toolbar)

        // Each tap on exp_view toggles the cons_exp panel.
        exp_view.setOnClickListener {
            toggleView(cons_exp)
        }

    }

    /**
     * the below methods are used to expand the view or collapse it accordingly.
     * */
    private fun collapseView(view: View) {
        // The current measured height is the start. Each frame sets the height to initialHeight
        // times (1 minus progress). Only the final frame hides the view and makes the balance text
        // visible again, instead of setting a zero height.
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                    tv_wallet_balance.visibility = View.VISIBLE
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // The duration is the height in dp, used as milliseconds: a 300 px panel at density 2
        // collapses in 150 ms.
        animation.duration = (initialHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(animation)
    }

    private fun expandView(v: View) {
        val appBar=findViewById<AppBarLayout>(R.id.appbar)
        // Measures the panel at exactly the app bar's width with unbounded height, which gives the
        // height its content needs before it is shown.
        v.measure(View.MeasureSpec.makeMeasureSpec(appBar.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight
        // Starts at 1 px and only then becomes visible, so the first frames grow from almost
        // nothing rather than appearing at full height.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame switches to WRAP_CONTENT, so the panel follows later content
                // changes instead of keeping a fixed pixel height.
                v.layoutParams.height =
                    if (interpolatedTime == 1f)
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else
                        (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Uses the same one-millisecond-per-dp rule as collapseView, based on the target height.
        animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(animation)
    }

    private fun toggleView(v: View){
        if(!isExpanded){
            iv_expand.setImageResource(R.drawable.ic_minus_16dp)
            expandView(v)
            // INVISIBLE keeps the balance text's space in the layout while the panel is open.
            // collapseView makes the text visible again only at the end of its animation.
            tv_wallet_balance.visibility = View.INVISIBLE
        } else{
            iv_expand.setImageResource(R.drawable.ic_expand)
            collapseView(v)
        }
        isExpanded = !isExpanded

    }


    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // True shows the HzLoader and false hides it; the view model starts the flag at false.
        viewModel.isLoading().observe(this, Observer { isLoading ->
            if (isLoading) {
                dialogHelper.show()

            } else {
                dialogHelper.hide()
            }
        })
        viewModel.getUiEvents().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    WalletActivityViewModel.WalletEvent.SHOW_ERROR -> v_error.showTopSnack(
                        event.getArg0() as String
                    )
                    // The argument must be the Wallet posted by onClickTransfer. The
                    // OPEN_CHINA_PAYOUT branch ignores its list argument.
                    WalletActivityViewModel.WalletEvent.OPEN_PAYOUT -> PayOutActivity.openForResult(
                        this,
                        REQUEST_CHECKOUT,
                        event.getArg0() as Wallet
                    )
                    WalletActivityViewModel.WalletEvent.OPEN_CHINA_PAYOUT ->
                        RewardRequestActivity.openForResult(this, REQUEST_CHECKOUT)
                }
            }
        })

    }

    override fun RegistrationPage() {

    }

    override fun openPaymentMethod() {
        PaymentActivity.open(this)
    }

    override fun openTransaction() {
        TransactionsActivity.open(this, "poster", "", false, "")

    }

    override fun onBackPressed() {
        // When the wallet is the first screen of its task, back opens the dashboard and finishes
        // this screen instead of using the default back behaviour.
        if (isTaskRoot) {
        DashBoardActivity.open(this@WalletActivity)
        finish()
    } else {
        super.onBackPressed()
    }
    }
    // Changes only the flag and leaves the panel, icon and balance text as they are; the next
    // toggle then acts on this value.
    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }
    fun isExpanded(): Boolean {
        return isExpanded
    }
}
