/*
 * Holds the scratch card for its details screen and sends the scratched card to the server.
 * handleIntent must run first, because it fills the card and transition name from the intent
 * extras. updateScratchCard sets the state and scratch time, then uploads the card through the
 * user repository, with the subscription held by the composite disposable.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards.details.activity

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.model.ScratchCard
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.deeplink.DeepLinkManager
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import javax.inject.Inject

@ActivityScope
class ScratchCardViewModel @Inject constructor(
  private val userRepository: UserRepository,
  private val deepLinkManager: DeepLinkManager
) : BaseActivityViewModel() {

  /**
   * current scratch card which is opened in the Scratch Card Screen.
   */
  val scratchCard = MutableLiveData<ScratchCard>()
  var mScratchedPercentage: Float = 0f

  var transitionNameCard: String = ""

  private fun updateToServer(scratchCard: ScratchCard) {
    val onError: (Throwable) -> Unit = { }
    userRepository.updateScratchCard(scratchCard).applyIoScheduler()
        .applyIoScheduler()
        .doOnSubscribe { }
        .doOnTerminate { }
        .subscribe(
            { resource ->
              if (resource.isSuccess)
                resource.response // success
              else
                onError(HzException(resource.status!!, Gson().toJson(resource.response, Any::class.java))) // failure
            },
            { error -> onError(error) }
        )
        .disposeWith(compositeDisposable)
  }

  override fun handleIntent(intent: Intent) {
    super.handleIntent(intent)
    intent.extras?.apply {
      transitionNameCard = getString("transition_name_card", "")

      // If the extra is absent, the cast of null to the non-nullable ScratchCard throws.
      scratchCard.value = getSerializable("scratch_card") as ScratchCard
    }
  }

  /**
   * Returns false when no card is loaded, and true only when expiresAt is strictly before
   * getTrueTime().
   */
  fun isExpired(): Boolean = scratchCard.value?.let { it.expiresAt < CommonUtils.getTrueTime() } ?: false

  /**
   * Elvis binds tighter than the comparison, so with no card the amount counts as 0 and the result
   * is false.
   */
  internal fun isWonReward(): Boolean = scratchCard.value?.roundAmount ?: 0 > 0


  internal fun onClickInvite(
    onSuccess: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null
  ) {
    // Both callbacks hide the loader first, then run the caller's optional handler.
    showLoader()
    deepLinkManager.shareApp(
        {
          hideProgressDialog()
          onSuccess?.invoke()
        },
        {
          hideProgressDialog()
          onFailed?.invoke()
        }
    )
  }

  internal fun updateScratchCard() {
    scratchCard.value?.apply {
      // Expiry is checked first, so an expired card gets 4 even when it has an amount; for
      // example, an unexpired card with roundAmount 5 gets 2.
      state = when {
        this@ScratchCardViewModel.isExpired() -> 4
        roundAmount == 0 -> 3
        else -> 2
      }
      scratchedAt = System.currentTimeMillis()
      updateToServer(this)
    }
    // The card is mutated in place, so the LiveData holds the same object; notify is still called
    // even when no card is set.
    scratchCard.notify()
  }

}
