/*
 * Drives a paged list of payment transactions for one screen, loading pages of 20 from
 * PaymentRepository and exposing the list, loading flags and one-shot UI events through LiveData.
 * handleIntent must run first, because it fills the filter keys and ids from the intent extras and
 * then starts the first load. When "hide" is set, loads go to the conversation endpoint; otherwise
 * they go to the post-archive, search-archive or general endpoint. Paging, pull-to-refresh and
 * filter changes all call the same two load methods, which feed createTransactionList or post
 * SHOW_ERROR. The total count taken from each response decides when paging stops.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.TransactionResponse
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class TransactionsViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : BaseActivityViewModel() {

    /**
     * Filter values sent to the repository, indexed by selectedPosition. The array starts with one
     * empty key, and handleIntent replaces it with seven keys, or three in the China flavor, so
     * selectedPosition must stay within whichever array was chosen there.
     */
    private var transactionKeys: Array<String>

    enum class TransactionEvents {
        SHOW_ERROR, SHOW_DETAILS, SHOW_REFUND_CONFIRMATION, SHOW_REFUND_DIALOG
    }

    val uiLoading: MutableLiveData<Boolean>
    /**
     * Total reported by the latest response and overwritten on every page; paging stops once the
     * list holds at least this many items, so while it is 0 no further page loads.
     */
    private var totalTransactionsNo: Int
    val transactions: ListLiveData<Transaction>
    var selectedFilter: MutableLiveData<Int>
    /**
     * When true, every load uses the conversation endpoint, which takes no filter key.
     */
    var hideFilter = false
    // When set, clicking a transaction asks for refund confirmation instead of showing its details
    var isRefund = false

    val uiEvents: EventLiveData<TransactionEvents>
    val isLoading: MutableLiveData<Boolean>
    private var conversationId = ""
    val isRefreshing: MutableLiveData<Boolean>
    private var postId = ""
    var isSearchArchiveTransaction = false
    private var searchId = ""
    var ispostArchiveTransaction = false
    var postTitle = ""
    var payeeUserName = ""
    var searchTitle = ""
    /**
     * Index into transactionKeys, set by filterData; a null selection maps to 0, the first key.
     */
    var selectedPosition: Int = 0

    init {
        transactions = ListLiveData()
        selectedFilter = MutableLiveData<Int>().apply { value = 0 }
        isLoading = MutableLiveData<Boolean>().apply { value = false }
        uiLoading = MutableLiveData<Boolean>().apply { value = false }
        isRefreshing = MutableLiveData<Boolean>().apply { value = false }
        uiEvents = EventLiveData()
        totalTransactionsNo = 0
        transactionKeys = arrayOf("")
    }

    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun isLoading(): Boolean {
            // Only loads started with the loader set isLoading, so this reports false while a
            // refresh started without the loader is running.
            return isLoading.value == true
        }

        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // A null list counts as 0 items, so with a total of 0 this reports everything loaded.
            return (transactions.value?.size ?: 0) >= totalTransactionsNo
        }

        override fun onLoadMore() {
            Timber.d("onLoadMore")
            if (isLoading.value == false) {
                val currentPosition = transactions.value?.size ?: 0
                if (currentPosition < totalTransactionsNo) {
                    // The page index is derived from the number of items already held and the page
                    // size of 20, which must match the pageSize passed to the load below.
                    val nextPage = currentPosition.cDiv(20)
                    if (hideFilter) {
                        loadTransactionsForConversation(nextPage, true, 20)
                    } else {
                        loadTransactions(nextPage, true, 20, false)
                    }
                }

            }
        }
    }

    val transactionClickListener: ItemClickListener = object : ItemClickListener{
        override fun onItemClick(`object`: Any) {
            // The adapter must pass a Transaction here; any other object makes the cast throw.
            val transaction = `object` as Transaction
            if (isRefund) {
                uiEvents.post(TransactionEvents.SHOW_REFUND_CONFIRMATION, transaction)
            } else {
                uiEvents.post(TransactionEvents.SHOW_DETAILS, transaction)
            }

        }

    }

    private fun createTransactionList(
        transactionsObject: TransactionResponse,
        nextPage: Int,
        shouldClear: Boolean
    ) {
        // Overwritten on every page, so the latest response decides where paging stops.
        totalTransactionsNo = transactionsObject.totalTransactions
        val transactionsList = transactionsObject.transactionsList
        // A null or empty page is replaced by an empty list so the addAll below has something to
        // add.
        if (transactionsList.isNullOrEmpty()) {
            transactionsObject.transactionsList = emptyList()
        }
        // Page 0 replaces the list instead of appending, so the initial load and refreshes do not
        // duplicate items.
        if (nextPage == 0) {
            transactions.clear()
        }
        // filterData passes true here, which also empties the list value held by the LiveData
        // before the new page is added.
        if (shouldClear) {
            transactions.value?.clear()
        }
        transactions.addAll(transactionsObject.transactionsList)
        // The list was changed in place, so observers are told explicitly.
        transactions.notify()
    }

    /**
     * Runs when every load terminates, whether it succeeded or failed, which also stops the
     * pull-to-refresh indicator.
     */
    private fun dismissLoader() {
        isLoading.value = false
        isRefreshing.value = false
    }

    private fun showLoading() {
        Timber.d("doOnSubscribe")
        isLoading.value = true
    }

    /**
     * Empties the list and zeroes the total, so paging stays stopped until the first page for the
     * new filter arrives. It then loads page 0 with that filter.
     */
    fun filterData(selectedValue: Int?) {
        transactions.clear()
        selectedPosition = selectedValue ?: 0
        totalTransactionsNo = 0
        loadTransactions(0, true, 20, true)

    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Which filter keys exist depends on the build flavor, and the keys are set before any
        // load reads them.
        if (!BuildConfig.IS_CHINA_FLAVOR)
            transactionKeys = arrayOf("", "1", "2", "3", "5", "7", "4")
        else
            transactionKeys = arrayOf("", "3", "7")

        // Without extras, nothing is loaded. Each value is cast to the type shown, so an extra of
        // another type throws.
        intent.extras?.let { it ->
            if (it.containsKey("id")) {
                conversationId = it.get("id") as String
            }
            if (it.containsKey("title")) {
                postTitle = it.get("title") as String
            }
            if (it.containsKey("post_id")) {
                postId = it.get("post_id") as String
            }
            if (it.containsKey("search_title")) {
                searchTitle = it.get("search_title") as String
            }
            if (it.containsKey("search_id")) {
                searchId = it.get("search_id") as String
            }
            if (it.containsKey("hide")) {
                hideFilter = it.get("hide") as Boolean
            }
            if (it.containsKey("name")) {
                payeeUserName = it.get("name") as String
            }
            if (it.containsKey("post_archive")) {
                ispostArchiveTransaction = it.get("post_archive") as Boolean
            }
            if (it.containsKey("search_archive")) {
                isSearchArchiveTransaction = it.get("search_archive") as Boolean
            }
            if (it.containsKey("is_refund")) {
                isRefund = it.get("is_refund") as Boolean
            }
            // The first load starts only after all extras are read, so ids and flags are already
            // in place.
            if (hideFilter) {
                loadTransactionsForConversation(0, true, 20)
            } else {
                loadTransactions(0, true, 20, false)
            }

        }

    }


    internal fun loadTransactions(
        nextPage: Int,
        withLoader: Boolean = true,
        pageSize: Int = 20,
        shouldClear: Boolean = false
    ) {
        var transactions: Single<ApiResponse<TransactionResponse>>
        // If both archive flags are set, the post archive takes precedence over the search
        // archive.
        if (ispostArchiveTransaction) {
            transactions = paymentRepository.getPostArchiveTransaction(
                nextPage,
                pageSize,
                postId,
                transactionKeys[selectedPosition]
            )
        } else if (isSearchArchiveTransaction) {
            transactions = paymentRepository.getSearchArchiveTransaction(
                nextPage,
                pageSize,
                searchId,
                transactionKeys[selectedPosition]
            )
        } else {
            transactions =
                paymentRepository.getTransaction(
                    nextPage,
                    pageSize,
                    transactionKeys[selectedPosition]
                )
        }
        // The loader is shown on subscribe only when withLoader is true, and flags are reset on
        // both success and error. The subscription is added to compositeDisposable.
        transactions.applyIoScheduler().doOnSubscribe { if (withLoader) showLoading() }
            .doOnTerminate {
                dismissLoader()
            }.subscribe({ transactionsResult ->
                if (transactionsResult.isSuccess) {
                    // A successful result without a body leaves the list untouched.
                    transactionsResult.response?.let { transactionsObject ->
                        createTransactionList(
                            transactionsObject, nextPage, shouldClear
                        )
                    }
                } else {
                    // The status must be present here. The response body is serialized to JSON and
                    // wrapped with it in an HzException, which localizedError turns into the value
                    // posted with SHOW_ERROR.
                    val err = transactionsResult.status!!
                    val errorContent = Gson().toJson(
                        transactionsResult.response,
                        TransactionResponse::class.java
                    )
                    uiEvents.post(
                        TransactionEvents.SHOW_ERROR,
                        mContext.localizedError(HzException(err, errorContent))
                    )
                }
            }, { error ->
                uiEvents.post(TransactionEvents.SHOW_ERROR, mContext.localizedError(error))
            }).disposeWith(compositeDisposable)

    }

    internal fun loadTransactionsForConversation(
        nextPage: Int,
        withLoader: Boolean = true,
        pageSize: Int = 20
    ) {
        // Passes 6 for the refund case and null otherwise. Because shouldClear is always false
        // here, only page 0 resets the list.
        paymentRepository.getTransactionForConversation(
            nextPage,
            pageSize,
            conversationId,
            if (isRefund) 6 else null
        ).applyIoScheduler()
            .doOnSubscribe { if (withLoader) showLoading() }
            .doOnTerminate { dismissLoader() }.subscribe({ transactionsResult ->
                if (transactionsResult.isSuccess) {
                    transactionsResult.response?.let { transactionsObject ->
                        createTransactionList(transactionsObject, nextPage, false)
                    }
                } else {
                    val err = transactionsResult.status!!
                    val errorContent = Gson().toJson(
                        transactionsResult.response,
                        TransactionResponse::class.java
                    )
                    uiEvents.post(
                        TransactionEvents.SHOW_ERROR,
                        mContext.localizedError(HzException(err, errorContent))
                    )
                }
            }, { error ->
                uiEvents.post(TransactionEvents.SHOW_ERROR, mContext.localizedError(error))
            }).disposeWith(compositeDisposable)
    }

    /**
     * If a load is already running, this only stops the refresh indicator. Otherwise it reloads
     * page 0 without the loader, which replaces the list, and dismissLoader later resets
     * isRefreshing.
     */
    fun onRefresh() {
        if (isLoading.value == true) {
            isRefreshing.value = false
        } else {
            if (hideFilter) {
                loadTransactionsForConversation(0, false, 20)
            } else {
                loadTransactions(0, false, 20, false)
            }
        }
    }


}
