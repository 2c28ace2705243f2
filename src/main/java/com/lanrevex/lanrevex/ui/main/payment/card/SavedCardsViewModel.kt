/*
 * Backs a saved-cards screen. handleIntent takes the card list from a JSON extra or from the
 * payment repository, and handleResult adds a card returned from another screen. Load and delete
 * run as Rx streams whose subscriptions are kept in compositeDisposable. Loading toggles isLoading
 * and deleting toggles uiLoading, so each can drive its own progress state. Failed responses and
 * stream errors both become a SHOW_ERROR event with a localized message.
 */
package com.lanrevex.lanrevex.ui.main.payment.card

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.SavedCard
import com.lanrevex.lanrevex.data.remote.response.SavedCardsResponse
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import javax.inject.Inject

@ActivityScope
class SavedCardsViewModel @Inject constructor(
        private val paymentRepository: PaymentRepository,
        private val gson: Gson
) : BaseActivityViewModel() {

    enum class SavedCardEvent {
        SHOW_ERROR
    }

    /**
     * Set only from the "selection_enabled" intent extra and otherwise stays false.
     */
    var isCardSelectionEnabled = false
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val uiLoading = MutableLiveData<Boolean>().apply { value = false }

    val uiEvents: EventLiveData<SavedCardEvent> = EventLiveData()
    val savedCardsList: ListLiveData<SavedCard> = ListLiveData()

    private fun loadSavedCards() {
        // Used both for failed responses and for stream errors
        val onError: (Throwable) -> Unit = {
            uiEvents.post(SavedCardEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        // Gateway 0 is sent when the user details or their gateway id are null.
        paymentRepository.getSavedCards(paymentGateway ?: 0)
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe({
                    if (it.isSuccess) {
                        // Cards are appended to what the list already holds rather than replacing
                        // it.
                        it.response?.apply { savedCardsList.addAll(savedCards) }
                    } else {
                        // A non-success response becomes an HzException built from its status and
                        // the response re-serialized to JSON, then takes the same error path as
                        // stream failures.
                        onError(HzException(it.status!!, Gson().toJson(it.response, SavedCardsResponse::class.java)))
                    }
                }, {
                    onError(it)
                }).disposeWith(compositeDisposable)
    }

    fun deleteSavedCard(savedCard: SavedCard) {
        // Used both for failed responses and for stream errors
        val onError: (Throwable) -> Unit = {
            uiEvents.post(SavedCardEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        paymentRepository.deleteCard(savedCard.tokenId, paymentGateway ?: 0)
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate { uiLoading.value = false }
                .subscribe({
                    if (it.isSuccess) {
                        it.response?.apply {
                            // The list changes only when the success response has a body; notify
                            // then pushes the changed list to observers.
                            savedCardsList.remove(savedCard)
                            savedCardsList.value?.remove(savedCard)
                            savedCardsList.notify()
                        }
                    } else {
                        onError(HzException(it.status!!, Gson().toJson(it.response, Any::class.java)))
                    }
                }, {
                    onError(it)
                }).disposeWith(compositeDisposable)
    }

    /**
     * Read from userManager on every access, so it follows the current user details.
     */
    val paymentGateway: Int? get() = userManager.userDetails?.paymentGatewayId

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // With no extras at all, the elvis branch loads cards from the repository.
        intent.extras?.apply {
            when {
                // The selection flag is read independently of whether a card list is passed.
                containsKey("selection_enabled") -> {
                    isCardSelectionEnabled = getBoolean("selection_enabled")
                }
            }

            when {
                // A "saved_card" JSON extra is used in place of a network load.
                containsKey("saved_card") -> {
                    // The TypeToken keeps the generic List<SavedCard> type that Gson needs to
                    // build SavedCard elements, since erasure drops it.
                    val listType = object : TypeToken<List<SavedCard>>() {}.type
                    gson.fromJson<List<SavedCard>>(getString("saved_card"), listType)
                            .apply {
                                savedCardsList.addAll(this)
                            }
                }

                else -> loadSavedCards()
            }
        } ?: loadSavedCards()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 102 with RESULT_OK is handled. The serializable "saved_card" extra
            // is cast to SavedCard and inserted at index 0, so the returned card appears first.
            102 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> data?.extras?.apply {
                        getSerializable("saved_card").let {

                            (it as SavedCard).apply {
                                savedCardsList.add(0, this)
                            }
                        }
                    }
                }
            }
        }
    }
}
