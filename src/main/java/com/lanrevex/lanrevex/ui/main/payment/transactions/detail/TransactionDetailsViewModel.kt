/*
 * Backs the transaction details screen: it reads a Transaction from the launching intent, looks up
 * its currency and country through PostsRepository, and asks UserRepository whether the work may
 * be rated. Results reach the screen only as TransactionEvent values posted on uiEvents.
 * isRatingEnabled is shared between the asynchronous rating check, the action sheet and the
 * activity result, so the sheet shows whatever the check has returned by the time it is built.
 * handleCreate must fill paymentRates before handleIntent runs, or paymentRate stays empty.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions.detail

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.manager.TransactionExportHelper
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.MiniProfile
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.data.remote.response.CheckWorkRatingStatusResponse
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import javax.inject.Inject

@ActivityScope
class TransactionDetailsViewModel @Inject constructor(
  private val postsRepository: PostsRepository,
  private val userRepository: UserRepository
) : BaseActivityViewModel() {

  /**
   * Redirects only when the post's jobPostStatus is exactly 1. A null transaction, null postData
   * or any other status falls through to the error message.
   */
  private fun checkIfPostIsDeleted(postId: String) {
    transaction?.postData?.jobPostStatus?.let {
      if (it == 1) {
        uiEvents.post(TransactionEvent.REDIRECT_TO_POST, postId)
        return
      }
    }
    uiEvents.post(TransactionEvent.SHOW_ERROR, mContext.getString(R.string.H002391))
  }

  /**
   * Each event carries its own payload: a file path, a user id, a post id, an error text or the
   * rating dialog arguments.
   */
  enum class TransactionEvent {
    SHARE_TEXT_FILE,
    SHOW_RATING_DIALOG,
    REDIRECT_TO_USER_PROFILE,
    REDIRECT_TO_POST,
    SHOW_ERROR
  }

  val uiEvents = EventLiveData<TransactionEvent>()

  private lateinit var intent: Intent

  var transaction: Transaction? = null
  var currency: Currency? = null
  var country: Country? = null
  /**
   * Maps a payment rate id to its label. For example, paymentRateId 3 resolves to the hourly rate
   * text.
   */
  private val paymentRates = ArrayList<Pair<Int, String>>()
  var paymentRate = ""

  var ispostArchiveTransaction = false
  var isSearchArchiveTransaction = false
  /**
   * Starts false and becomes true only when a successful rating check reports ratingAllowed. It
   * goes back to false on any failure and after the rating screen returns OK.
   */
  private var isRatingEnabled: Boolean = false

  private fun checkRatingStatus(transactionId: String, postId: String, rateeUserId: String) {
    val onError: (Throwable) -> Unit = {
      isRatingEnabled = false
    }
    userRepository.checkWorkRatingStatus(transactionId, postId, rateeUserId)
      .applyIoScheduler()
      .subscribe({
        // A successful reply with a null response leaves the flag as it was.
        if (it.isSuccess) {
          it.response?.let { response ->
            this.isRatingEnabled = response.ratingAllowed
          }
        } else {
          // an unsuccessful response is handled like a failed request
          onError(HzException(it.status!!, Gson().toJson(it.response, CheckWorkRatingStatusResponse::class.java)))
        }
      }, {
        onError(it)
      })
      .disposeWith(compositeDisposable)
  }

  /**
   * A profile counts as reachable only when its status is 1. A null profile and every other status
   * show the error.
   */
  private fun redirectOrShowError(profile: MiniProfile?){
    if (profile != null && profile.status == 1) {
      uiEvents.post(TransactionEvent.REDIRECT_TO_USER_PROFILE, profile.userId as String)
    } else {
      uiEvents.post(TransactionEvent.SHOW_ERROR, mContext.getString(R.string.H000488))
    }
  }

  /**
   * Picks the counterpart's profile by type: 1 uses the payer, 2 the payee and 7 the referred
   * user. Type 4 uses the payer for transactionCreditDebit 1 and the payee for 2. Any other
   * combination, or a null transaction, posts nothing.
   */
  fun checkIfUserIsDeleted() {
    when {
      transaction?.type == 1 -> redirectOrShowError(transaction!!.payerUserProfile)
      transaction?.type == 2 -> redirectOrShowError(transaction!!.payeeUserProfile)
      transaction?.type == 7 -> redirectOrShowError(transaction!!.referredToUserProfile)
      transaction?.type == 4 && transaction?.transactionCreditDebit == 1 ->
        redirectOrShowError(transaction!!.payerUserProfile)
      transaction?.type == 4 && transaction?.transactionCreditDebit == 2 ->
        redirectOrShowError(transaction!!.payeeUserProfile)
    }
  }

  /**
   * The export is built from the transaction with an empty message list. Only the text-file
   * callback reaches the screen, and nothing happens when transaction is null.
   */
  fun exportTransaction() {
    transaction?.let {
      val list: MutableList<MessageItem> = ArrayList()
      val helper = TransactionExportHelper(it, list, object : TransactionExportHelper.ExportListener {
        override fun onExportZip(zipFilePath: String) {
        }

        override fun onExportTextFile(textFilePath: String) {
          uiEvents.postValue(Event(TransactionEvent.SHARE_TEXT_FILE, textFilePath))
        }
      }, mContext)
      helper.createTransactionExport()
    }
  }

  /**
   * Returns actions with ids 0 (rate), 1 (export) and 2 (report). The rating entry appears only
   * for type 2 with an active payee or type 1 with an active payer, and it is enabled only if the
   * rating check already allowed it.
   */
  internal fun getActionSheet(): MutableList<Action>{
    val list = mutableListOf<Action>()
    val showRating =
        (transaction != null
            && transaction?.type == 2
            && transaction?.payeeUserProfile?.status == 1) ||
            (transaction != null
                && transaction?.type == 1
                && transaction?.payerUserProfile?.status == 1)
    if(showRating){
      list.add(
        Action(
          0,
          "Rate the Work",
          R.drawable.ic_star_black,
          isRatingEnabled,
          false
        )
      )
    }
    list.add(
      Action(
        1,
        mContext.getString(if (BuildConfig.IS_CHINA_FLAVOR) R.string.H000686 else R.string.export_details_txt),
        R.drawable.ic_email_chat_black_24dp,
        true,
        false
      )
    )
    list.add(
      Action(
        2,
        mContext.getString(if (BuildConfig.IS_CHINA_FLAVOR) R.string.H004809 else R.string.report_txt),
        R.drawable.ic_flag_red_20dp,
        true,
        true
      )
    )
    return list
  }

  override fun handleCreate() {
    super.handleCreate()
    paymentRates.add(Pair(1, mContext.getString(R.string.no_preference_txt)))
    paymentRates.add(Pair(2, mContext.getString(R.string.fixed_budget_txt)))
    paymentRates.add(Pair(3, mContext.getString(R.string.hourly_rate_txt)))
  }

  override fun handleIntent(intent: Intent) {
    super.handleIntent(intent)
    this.intent = intent

    val extras = intent.extras
    if(extras != null) {
      // The serialized transaction is stored under the "type" extra.
      transaction = Gson().fromJson(extras.getString("type"), Transaction::class.java)
      if (extras.containsKey("post_archive")) {
        ispostArchiveTransaction = extras.get("post_archive") as Boolean
      }
      if (extras.containsKey("search_archive")) {
        isSearchArchiveTransaction = extras.get("search_archive") as Boolean
      }
      currency = postsRepository.getCurrencyById(transaction?.postData?.currencyId.toString())
      // Only types 1, 2 and 7 resolve a country, using the same profile choice as
      // checkIfUserIsDeleted. For other types country keeps its previous value.
      when (transaction?.type) {
        1 -> {
          country = postsRepository.getCountryByCode(transaction?.payerUserProfile?.countryCode ?: "")
        }
        2 -> {
          country = postsRepository.getCountryByCode(transaction?.payeeUserProfile?.countryCode ?: "")
        }
        7 -> {
          country = postsRepository.getCountryByCode(transaction?.referredToUserProfile?.countryCode ?: "")
        }
      }
    }
    // The person to be rated is the payee for type 2 and the payer for type 1. Every other type
    // sends an empty id.
    val userId = if (transaction?.type == 2) {
      transaction?.payeeUserProfile?.userId ?: ""
    } else if(transaction?.type == 1) {
      transaction?.payerUserProfile?.userId ?: ""
    } else {
      ""
    }

    // The rating check runs only when a transaction was parsed from the extras.
    if(transaction != null){
      val transactId = transaction?.transactionId!!
      val postId = transaction?.postData?.postId.toString()
      checkRatingStatus(transactId, postId, userId)
    }

    // When no rate id matches, paymentRate keeps its previous value, which starts as an empty
    // string.
    paymentRates.firstOrNull { it.first == transaction?.postData?.paymentRateId }?.let {
      paymentRate = it.second
    }
  }

  override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.handleResult(requestCode, resultCode, data)
    // Request 1055 returning OK means a rating was submitted, so the action sheet no longer
    // enables rating.
    if (requestCode == 1055 && Activity.RESULT_OK == resultCode) {
      isRatingEnabled = false
    }
  }

  fun onClickRateWork() {
    if (transaction == null) {
      return
    }
    // Every type other than 2 falls back to the payer profile. A missing value becomes the text
    // "null" through toString.
    val userId = if (transaction?.type == 2) {
      transaction?.payeeUserProfile?.userId
    } else {
      transaction?.payerUserProfile?.userId
    }.toString()

    val userFullName = if (transaction?.type == 2) {
      transaction?.payeeUserProfile?.name
    } else {
      transaction?.payerUserProfile?.name
    }.toString()

    val userProfileUrl = if (transaction?.type == 2) {
      transaction?.payeeUserProfile?.imageUrl
    } else {
      transaction?.payerUserProfile?.imageUrl
    }.toString()

    val hzId = ""
    val postId = transaction?.postData?.postId.toString()
    val postTitle = transaction?.postData?.postTitle.toString()
    val transactId = transaction?.transactionId

    // The arguments are positional: user id, name, image URL, post id, hzId, post title, then
    // transaction id.
    uiEvents.post(TransactionEvent.SHOW_RATING_DIALOG, userId, userFullName, userProfileUrl,
      postId, hzId, postTitle, transactId ?: "")
  }

  /**
   * Transactions opened from either archive never navigate to the post.
   */
  fun startPostDetails(){
    if(ispostArchiveTransaction || isSearchArchiveTransaction){
      return
    }
    val postId = transaction?.postData?.postId ?: ""
    checkIfPostIsDeleted(postId)
  }
}
