/*
 * Drives the payment screens from the dashboard to the bank-account list for a fresh user. The
 * user's existing accounts are posted straight to the backend. openAccounts walks wallet, payment
 * methods and bank accounts, launching each screen from the intent the previous one started.
 * openAddAccount then opens the add form. Results from a finished screen reach its starter only
 * through deliverResult, which waits for the screen to finish first. Each test signs up a phone
 * number no other test here uses. Each test checks the backend's own account list after the
 * screens do their work.
 */
package com.lanrevex.lanrevex.ui.main.payment

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.network.Urls
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity
import com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountActivity
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListActivity
import com.lanrevex.lanrevex.ui.main.payment.paymentmethods.PaymentActivity
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Wallet, Payment methods, Bank accounts: a bank is picked from the supported ones and an account added to it;
 * an account is deleted from its own screen.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    companion object {
        /**
         * The branch-code lookup URL is pointed at the backend's _stub/ifsc path once, before any
         * test, so lookups made by the add form reach it.
         */
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
            Urls.Payment.VALIDATE_IFSC_CODE = StandIns.backend.baseUrl() + "_stub/ifsc"
        }
    }

    /**
     * Set by openAccounts; tests read its token afterwards, so openAccounts or openAddAccount must
     * run first.
     */
    private lateinit var user: StandInUsers.User

    /** From the app's start to the bank-account list, of a user with these accounts added on another device. */
    private fun openAccounts(number: String, vararg accountNumbers: String): BankAccountActivity {
        // The user is signed in on this test's application before the dashboard is launched.
        user = StandInUsers.signUp(number, "Song Jia").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        // Accounts are added through the API with the user's token, all at branch HDFC0000123;
        // with no account numbers, none are added.
        accountNumbers.forEach {
            StandInUsers.call("POST", "cn/payment/v1/bank-account",
                """{"accountNumber":"$it","beneficiaryName":"Song Jia","ifsc":"HDFC0000123"}""", user.tokens.accessToken)
        }
        // Each screen is launched from the intent its predecessor started, taken by
        // awaitNextStarted.
        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_wallet)
        val wallet = launch(WalletActivity::class.java, dashboard.awaitNextStarted())
        wallet.tap(R.id.view_payment_method)
        val payment = launch(PaymentActivity::class.java, wallet.awaitNextStarted())
        payment.tap(R.id.view_bank_accounts)
        return launch(BankAccountActivity::class.java, payment.awaitNextStarted())
    }

    /** From the app's start to the add-account form over the bank-account list. */
    private fun openAddAccount(number: String, vararg accountNumbers: String): Triple<BankAccountActivity, Intent, AddBankAccountActivity> {
        // The spread passes the vararg on as separate arguments.
        val accounts = openAccounts(number, *accountNumbers)
        accounts.tap(R.id.tv_add_new)
        // The request intent is kept because deliverResult must receive the same intent the list
        // started for its result.
        val request = accounts.awaitNextStarted()
        return Triple(accounts, request, launch(AddBankAccountActivity::class.java, request))
    }

    /** Hands the finished screen's result to the one that started it for a result. */
    private fun Activity.deliverResult(request: Intent, from: Activity) {
        // The result code and intent are read only once the screen is finishing, after it has set
        // them.
        awaitUntil("${from.javaClass.simpleName} to finish") { from.isFinishing }
        shadowOf(this).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun accountAddedAtAPickedBankIsListed() {
        val (accounts, addRequest, add) = openAddAccount("13900450001", "50100011112222")
        // The account posted beforehand shows as its last four digits: 50100011112222 gives ****
        // 2222.
        accounts.awaitText("**** 2222")
        add.tap(R.id.container_bank_account)
        val request = add.awaitNextStarted()
        val banks = launch(BankListActivity::class.java, request)
        val preferred = banks.findViewById<RecyclerView>(R.id.rv_preferred_bank_list)
        // Exactly four supported banks are expected before a row is tapped.
        awaitUntil("the supported banks") { preferred.adapter!!.itemCount == 4 }
        preferred.tapRow(0)   // HDFC Bank
        banks.tapMenu(R.id.action_select)
        add.deliverResult(request, banks)
        // Picking the bank fills only its prefix into the branch-code field.
        awaitUntil("the bank's branch-code prefix") { add.findViewById<android.widget.EditText>(R.id.et_ifsc_code).text.toString() == "HDFC" }
        // The prefix alone is looked up too and refused; the user types on once that answer is in (each edit asks again,
        // and the latest answer to come back decides).
        awaitUntil("the prefix's lookup") { add.viewModel.ifscError.value == true }

        // HDFC0000123 is the branch code the backend accepts in openAccounts too.
        add.type(R.id.et_ifsc_code, "HDFC0000123")
        add.type(R.id.et_account_number, "50100098765432")
        add.type(R.id.et_beneficairy_name, "Song Jia")
        // Save is awaited rather than checked at once, because enabling it waits on the code
        // lookup.
        awaitUntil("save enabled") { add.menuItem(R.id.action_save).isEnabled }
        add.tapMenu(R.id.action_save)
        // The confirmation dialog is closed with the done button.
        tapInDialog(add.getString(R.string.done_txt))
        accounts.deliverResult(addRequest, add)

        // 50100098765432 gives **** 5432; the existing 2222 account stays listed beside it.
        accounts.awaitText("**** 5432")
        assertTrue(accounts.shownTexts().contains("**** 2222"))
        // The backend's list is checked as well as the screen, in order 2222 then 5432.
        val listed = StandInUsers.call("GET", "cn/payment/v1/bank-accounts?gateway_id=2", null, user.tokens.accessToken)
            .getAsJsonArray("bankAccountList")
        assertEquals(listOf("2222", "5432"), listed.map { it.asJsonObject.getAsJsonObject("bank_account")["lastFourDigits"].asString })
    }

    @Test
    fun selectBeforeAnyBankIsPickedKeepsTheListOpen() {
        // No accounts are posted, so the form opens for a user with none.
        val (_, _, add) = openAddAccount("13900450004")
        add.tap(R.id.container_bank_account)
        val banks = launch(BankListActivity::class.java, add.awaitNextStarted())
        val preferred = banks.findViewById<RecyclerView>(R.id.rv_preferred_bank_list)
        awaitUntil("the supported banks") { preferred.adapter!!.itemCount == 4 }
        banks.tapMenu(R.id.action_select)
        // With no bank picked, select leaves the list open instead of finishing it.
        assertFalse(banks.isFinishing)
    }

    @Test
    fun accountDeletedOnItsScreenLeavesTheList() {
        // Two accounts are posted; waiting on **** 4444 makes sure the list has loaded before a
        // row is tapped.
        val accounts = openAccounts("13900450003", "50100011112222", "50100033334444")
        accounts.awaitText("**** 4444")
        // Row 0 is expected to be the 2222 account, which the checks below show deleted.
        accounts.findViewById<RecyclerView>(R.id.rv_bank_list).tapRow(0)
        val request = accounts.awaitNextStarted()
        val edit = launch(AddBankAccountActivity::class.java, request)
        edit.tap(R.id.tv_delete_method)
        // The delete is confirmed in the dialog by its delete button.
        tapInDialog(edit.getString(R.string.delete_txt))
        accounts.deliverResult(request, edit)

        // The list updates after the result comes back, so the removal is awaited.
        awaitUntil("the deleted account off the list") { !accounts.shownTexts().contains("**** 2222") }
        assertTrue(accounts.shownTexts().contains("**** 4444"))
        val listed = StandInUsers.call("GET", "cn/payment/v1/bank-accounts?gateway_id=2", null, user.tokens.accessToken)
            .getAsJsonArray("bankAccountList")
        assertEquals(listOf("4444"), listed.map { it.asJsonObject.getAsJsonObject("bank_account")["lastFourDigits"].asString })
    }

    @Test
    fun unknownBranchCodeIsRejectedBeforeSaving() {
        // The branch code is typed last, after the other fields, so only its lookup can keep save
        // disabled.
        val (_, _, add) = openAddAccount("13900450002")
        add.type(R.id.et_account_number, "50100098765432")
        add.type(R.id.et_beneficairy_name, "Song Jia")
        add.type(R.id.et_ifsc_code, "ZZZZ0000123")
        // The H001887 string resource is expected on screen once the lookup refuses ZZZZ0000123.
        add.awaitText(add.getString(R.string.H001887))
        assertFalse(add.menuItem(R.id.action_save).isEnabled)
    }
}
