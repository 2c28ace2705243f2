/*
 * Tests withdrawing from the wallet to a bank account. openPayOut signs up a payer and a signed-in
 * payee, pays the payee 100, and adds one bank account ending 5678. It then walks from the
 * dashboard to the wallet's transfer form. pickAccount opens the account list from the form, taps
 * the only row and hands its result back. The tests then check the wallet balances and the
 * transactions on the backend.
 */
package com.lanrevex.lanrevex.ui.main.payment

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity
import com.lanrevex.lanrevex.ui.main.payment.payout.PayOutActivity
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wallet's transfer withdraws to a picked bank account; the stand-in hands it to the gateway, pending. */
@RunWith(RobolectricTestRunner::class)
class PayOutTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * Set by openPayOut and read by the balance checks.
     */
    private lateinit var payee: StandInUsers.User

    private fun openPayOut(number: String): PayOutActivity {
        // The payer's number is the payee's with its last digit set to 9: 13900430001 gives
        // 13900430009.
        val payer = StandInUsers.signUp(number.dropLast(1) + "9", "Qin Yu")
        payee = StandInUsers.signUp(number, "Ren Bo").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        // The payee starts with 100 in the wallet, which the wallet screen shows as CNY 100.00.
        Payments.pay(payer, payee, 100.0)
        // The account ends 5678, the digits the form and the payout transaction must show.
        StandInUsers.call("POST", "cn/payment/v1/bank-account", """{"accountNumber":"50100012345678",
            "beneficiaryName":"Ren Bo","ifsc":"HDFC0000123","paymentGatewayId":2}""", payee.tokens.accessToken)

        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_wallet)
        val wallet = launch(WalletActivity::class.java, dashboard.awaitNextStarted())
        // The balance is awaited before the transfer is opened, so the form works from the paid-in
        // 100.
        wallet.awaitText("CNY 100.00")
        wallet.tap(R.id.view_transfer)
        return launch(PayOutActivity::class.java, wallet.awaitNextStarted())
    }

    /** Picks the user's bank account on the screen the form opens for it. */
    private fun PayOutActivity.pickAccount() {
        tap(R.id.container_bank_account)
        val request = awaitNextStarted()
        val accounts = launch(BankAccountActivity::class.java, request)
        val list = accounts.findViewById<RecyclerView>(R.id.rv_bank_list)
        // Exactly one account is expected, the one posted in openPayOut.
        awaitUntil("the account listed") { list.adapter!!.itemCount == 1 }
        list.tapRow(0)
        // Tapping the row picks it and finishes the list; the result is read only after that.
        awaitUntil("the account picked") { accounts.isFinishing }
        shadowOf(this).receiveResult(request, shadowOf(accounts).resultCode, shadowOf(accounts).resultIntent)
        awaitText("**** 5678")
    }

    @Test
    fun transferToBankAccountTakesItFromTheWallet() {
        val payOut = openPayOut("13900430001")
        payOut.pickAccount()
        payOut.type(R.id.et_amount, "60")
        payOut.tap(R.id.btn_review)
        // Transfer is enabled only after review, so it is awaited.
        awaitUntil("the transfer enabled") { payOut.findViewById<android.view.View>(R.id.btn_transfer).isEnabled }
        payOut.tap(R.id.btn_transfer)
        payOut.awaitText("Transfer Initiated")

        // 100 less 60 leaves 40 in the wallet, and the 60 sits as pending.
        assertEquals(40.0, Payments.wallet(payee)["primaryWalletBalance"].asDouble, 0.0)
        assertEquals(60.0, Payments.wallet(payee)["pendingWalletBalance"].asDouble, 0.0)
        // The first transaction listed is expected to be this payout.
        val payout = Payments.transactions(payee).first()
        assertEquals(3, payout["transactionType"].asInt)
        assertEquals("5678", payout["destinationLast4"].asString)
    }

    @Test
    fun amountsBeyondTheBalanceOrUnderTheMinimumAreRefused() {
        val payOut = openPayOut("13900431001")
        payOut.pickAccount()
        // more than the wallet holds: refused on the form, nothing asked of the server
        payOut.type(R.id.et_amount, "150")
        payOut.tap(R.id.btn_review)
        // The refusal is expected as the H001350 text.
        payOut.awaitText("H001350")
        // under the minimum the checkout details name
        payOut.type(R.id.et_amount, "5")
        payOut.tap(R.id.btn_review)
        // The H000818 text is expected for 5.
        payOut.awaitText("H000818")
        // Neither amount enables transfer, the balance stays 100, and the form has set no OK
        // result.
        assertFalse(payOut.findViewById<android.view.View>(R.id.btn_transfer).isEnabled)
        assertEquals(100.0, Payments.wallet(payee)["primaryWalletBalance"].asDouble, 0.0)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payOut).resultCode)
    }
}
