package com.lanrevex.lanrevex.ui.main.payment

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
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsActivity
import com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsActivity
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawer's Wallet shows what the user has been paid; its transactions list and open each payment. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * Starts from startApp's intent and follows the wallet tap to the screen it starts.
     */
    private fun openWallet(): WalletActivity {
        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_wallet)
        return launch(WalletActivity::class.java, dashboard.awaitNextStarted())
    }

    @Test
    fun walletShowsTheBalancePaidIn() {
        val payer = StandInUsers.signUp("13900420001", "Guo Min")
        val payee = StandInUsers.signUp("13900420002", "He Jun").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        // 120 + 30.5 = 150.5, which the wallet shows with two decimals as "CNY 150.50".
        Payments.pay(payer, payee, 120.0)
        Payments.pay(payer, payee, 30.5)

        openWallet().awaitText("CNY 150.50")
    }

    @Test
    fun transactionsListEachPaymentAndOpenItsDetails() {
        val payer = StandInUsers.signUp("13900460001", "Lu Qing")
        val payee = StandInUsers.signUp("13900460002", "Ma Rui").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        Payments.pay(payer, payee, 80.0)
        Payments.pay(payer, payee, 25.0)

        val wallet = openWallet()
        // 80 + 25 = 105, shown as "CNY 105.00".
        wallet.awaitText("CNY 105.00")
        wallet.tap(R.id.view_transactions)
        val transactions = launch(TransactionsActivity::class.java, wallet.awaitNextStarted())
        val list = transactions.findViewById<RecyclerView>(R.id.rv_transactions)
        // Exactly two rows, one per payment.
        awaitUntil("both payments listed") { list.adapter!!.itemCount == 2 }

        list.tapRow(1)   // newest first: the earlier payment of 80
        val details = launch(TransactionDetailsActivity::class.java, transactions.awaitNextStarted())
        // An amount of 80 confirms that row 1 was the earlier payment; the details also show the
        // payer's name.
        assertEquals(80.0, details.viewModel.transaction!!.transactionAmount, 0.0)
        details.awaitText("Lu Qing")
    }
}
