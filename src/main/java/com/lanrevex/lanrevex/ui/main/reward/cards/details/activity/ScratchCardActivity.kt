package com.lanrevex.lanrevex.ui.main.reward.cards.details.activity

import android.app.Activity
import android.content.Intent
import androidx.core.view.ViewCompat
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.ActivityScratchCardBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity
import com.lanrevex.lanrevex.ui.common.widget.scratchview.ScratchView

/**
 * One scratch card, passed as "scratch_card". Scratching away enough of the cover reveals it and
 * sends its new state to the server; closing returns the card under "scratch_card".
 */
class ScratchCardActivity : BaseActivity<ActivityScratchCardBinding, ScratchCardViewModel>(), ScratchCardNavigator {

    companion object {
        /**
         * Share of the cover that, once scratched away, uncovers the whole card.
         */
        private const val REVEAL_SHARE = 0.5f
    }

    override val layoutViewRes: Int = R.layout.activity_scratch_card
    override val viewModelClass = ScratchCardViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        setCallback(this)
        ViewCompat.setTransitionName(binding.cardView, viewModel.transitionNameCard)
        binding.scratchView.revealListener = object : ScratchView.RevealListener {
            override fun onRevealPercentChanged(scratchView: ScratchView, percent: Float) {
                viewModel.mScratchedPercentage = percent
                if (percent >= REVEAL_SHARE) scratchView.reveal()
            }

            override fun onRevealed(scratchView: ScratchView) {
                // Only an unscratched card (state 1) changes state.
                if (viewModel.scratchCard.value?.state == 1) viewModel.updateScratchCard()
            }
        }
    }

    override fun onClickClose() {
        setResult(Activity.RESULT_OK, Intent().putExtra("scratch_card", viewModel.scratchCard.value))
        supportFinishAfterTransition()
    }

    override fun onBackPressed() = onClickClose()

    override fun startInvite() {
        viewModel.onClickInvite()
    }
}
