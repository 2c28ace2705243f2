/*
 * Activity-scoped view model behind the scratch-card list. It loads pages of cards from
 * UserRepository, and LoadScratchCardsConsumer writes each page and its totals back into this
 * model's fields. The list, a loading flag, the reward totals and one-off UI events are exposed as
 * LiveData. Paging starts with page 0 in handleCreate, and later pages come from onLoadMore, which
 * pagingCallbacks drives. A card arriving in a notification intent is prepended, and a card
 * returned as an activity result may replace or remove its list entry and raise the reward totals.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.ScratchCard
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.deeplink.DeepLinkManager
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate

import io.reactivex.functions.Consumer

import javax.inject.Inject

@ActivityScope
class ScratchCardsViewModel : BaseActivityViewModel {
    val scratchCardsLiveData = ListLiveData<ScratchCard>()
    /**
     * Starts true, so onLoadMore, which requires false, cannot request a page before the first
     * load terminates.
     */
    val isLoading = MutableLiveData<Boolean>(true)
    /**
     * Numeric reward total, set from each page response and raised in handleResult. totalReward
     * tracks the same amount for building totalRewardString.
     */
    val totalRewards = MutableLiveData<Int>(0)
    val uiEvents = EventLiveData<ScratchCardsEvents>()
    private val userRepository: UserRepository
    private val deepLinkManager: DeepLinkManager
    private val sharedPreferenceHelper: SharedPreferenceHelper
    private val mHzNotificationManager: HzNotificationManager
    internal var totalReward: Int = 0
    val totalRewardString = MutableLiveData<String>("")
    /**
     * Card count from the last response. hasLoadedAllItems and onLoadMore compare the list size
     * against it, so while it is 0 the list counts as fully loaded.
     */
    internal var totalCards: Int = 0
    internal var currencyCode: String = ""

    /**
     * Paging callbacks of the list. They live apart from the view model because its isLoading
     * LiveData, read by the layout, would clash with a Boolean isLoading() of its own.
     */
    val pagingCallbacks = object : Paginate.Callbacks {
        override fun onLoadMore() = this@ScratchCardsViewModel.onLoadMore()

        // A null loading value counts as not loading.
        override fun isLoading(): Boolean = this@ScratchCardsViewModel.isLoading.value == true

        override fun hasLoadedAllItems() = this@ScratchCardsViewModel.hasLoadedAllItems()
    }

    @Inject
    constructor(userRepository: UserRepository, deepLinkManager: DeepLinkManager,
                mHzNotificationManager: HzNotificationManager, sharedPreferenceHelper: SharedPreferenceHelper){
        this.userRepository = userRepository
        this.deepLinkManager = deepLinkManager
        this.mHzNotificationManager = mHzNotificationManager
        this.sharedPreferenceHelper = sharedPreferenceHelper
    }

    /**
     * Fetches one page, and the subscription is disposed with compositeDisposable. API failures
     * reported by LoadScratchCardsConsumer and stream errors both reach onError, which posts
     * SHOW_ERROR with a localized message.
     */
    private fun loadScratchCards(nextPage: Int){
        val onError: (Throwable) -> Unit = { throwable ->
            uiEvents.post(ScratchCardsEvents.SHOW_ERROR, mContext.localizedError(throwable))
        }
        userRepository.getScratchCards(nextPage, scratchCardsPerPage)
                .applyIoScheduler()
                .doOnSubscribe {
                    isLoading.value = true
                }.doOnTerminate {
                    isLoading.value = false
                }.subscribe(LoadScratchCardsConsumer(onError, this, nextPage),
                Consumer<Throwable> { throwable ->
                    onError(throwable)
                }).disposeWith(compositeDisposable)
    }

    /**
     * Notifies the ListLiveData and posts NOTIFY_ALL, so the screen redraws the whole list after
     * in-place edits.
     */
    private fun refreshList(){
        scratchCardsLiveData.notify()
        uiEvents.post(ScratchCardsEvents.NOTIFY_ALL)
    }

    /**
     * Concatenates with no separator; for example, currencyCode "INR" and totalReward 150 give
     * "INR150".
     */
    internal fun updateTotalReward(){
        totalRewardString.value = currencyCode + totalReward
    }

    enum class ScratchCardsEvents {
        SHOW_ERROR,
        NOTIFY_ALL,
        SCROLL_TOP
    }

    companion object {
        /**
         * Page size sent with every request, also used by onLoadMore to derive the next page
         * number.
         */
        internal const val scratchCardsPerPage = 20
    }

    override fun handleCreate() {
        super.handleCreate()
        // Page 0 makes LoadScratchCardsConsumer replace the list rather than append to it.
        loadScratchCards(0)
        sharedPreferenceHelper.clearCurrentScratchCardNotificationId(mHzNotificationManager)
    }


    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        val extras = intent.extras
        // Only an intent flagged extraFromNotification that carries a serialized newScratchCard
        // changes the list. That card goes to index 0, and the list is then redrawn and scrolled
        // to the top.
        if (extras != null && extras.getBoolean("extraFromNotification", false)) {
            val newCardObject = extras.getSerializable("newScratchCard")

            if (newCardObject != null) {
                val newCard = newCardObject as ScratchCard
                scratchCardsLiveData.add(0, newCard)
                refreshList()
                uiEvents.post(ScratchCardsEvents.SCROLL_TOP)
            }
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Only request code 99 with RESULT_OK and a scratch_card extra is handled. The returned
        // card is matched to the listed one by scratchCardId.
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK
                    && data != null) {
                val newCardObject = data.extras?.getSerializable("scratch_card")

                if (newCardObject != null) {
                    val newCard = newCardObject as ScratchCard
                    val currentList = scratchCardsLiveData.value
                    currentList?.let {
                        val card = it.firstOrNull {
                            it.scratchCardId == newCard.scratchCardId
                        }
                        card?.let {
                            val index = currentList.indexOf(card)
                            if (index < 0) {
                                // Because let is inline, this return leaves handleResult itself.
                                return
                            }
                            // Nothing happens when the state is unchanged. States 3 and 4 drop the
                            // card from the list. State 2 adds its roundAmount to both totals and
                            // replaces the entry; for example, totals of 100 with a roundAmount of
                            // 25 become 125.
                            if (newCard.state != it.state) {
                                if (newCard.state == 3 || newCard.state == 4) {
                                    currentList.removeAt(index)
                                }
                                if (newCard.state == 2) {
                                    totalReward += newCard.roundAmount
                                    updateTotalReward()
                                    // A null totalRewards value stays null.
                                    totalRewards.value = totalRewards.value?.plus(newCard.roundAmount)
                                    currentList[index] = newCard
                                }
                                refreshList()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * For example, 20 cards loaded with totalCards 45 gives false, while an empty list with
     * totalCards 0 gives true.
     */
    fun hasLoadedAllItems(): Boolean {
        return (scratchCardsLiveData.value?.size ?: 0) >= totalCards
    }

    /**
     * Follows the same invite flow as the rewards screen: a loader is shown and the app is shared
     * through DeepLinkManager. The dialog is hidden before the optional callback that matches the
     * outcome runs.
     */
    internal fun onClickInvite(onSuccess: (() -> Unit) ?= null, onFailed: (() -> Unit) ?= null){
        showLoader()
        deepLinkManager.shareApp({
            hideProgressDialog()
            onSuccess?.invoke()
        }, {
            hideProgressDialog()
            onFailed?.invoke()
        })
    }

    fun onLoadMore() {
        // Nothing is requested while isLoading is not false. Otherwise the next page is derived
        // from the loaded count; for example, 20 loaded of 45 total means more remain, so a page
        // is fetched.
        if(isLoading.value == false){
            val currentListSize = scratchCardsLiveData.value?.size ?: 0
            val hasMore = currentListSize < totalCards
            val nextPage = currentListSize.cDiv(scratchCardsPerPage)
            if(hasMore)
                loadScratchCards(nextPage)
        }
    }
}
