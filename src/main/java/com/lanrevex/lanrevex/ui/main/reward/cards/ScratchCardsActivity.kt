/*
 * Lists the user's scratch cards in a paged RecyclerView and routes actions from its rows.
 * onViewReady attaches the adapter and connects paging to the view model's paging callbacks.
 * observeViewModel then gives the adapter each new list and carries out the view model's one-shot
 * events: an error snack, a full rebind or a scroll to the top. A tapped card opens
 * ScratchCardActivity for a result under REQUEST_SCRATCH_CARD, with a shared-element transition
 * named after the card's id. The cash action opens RewardRequestActivity under REQUEST_CASH.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.ScratchCard
import com.lanrevex.lanrevex.databinding.ActivityScratchCardsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardActivity
import com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestActivity

/**
 * The user's scratch cards, a page at a time. A tapped card opens to be scratched; its new state
 * comes back under request code 99, which ScratchCardsViewModel reads.
 */
class ScratchCardsActivity : BaseToolbarActivity<ActivityScratchCardsBinding, ScratchCardsViewModel>(),
    ScratchCardsNavigator {

    companion object {
        /**
         * Request code passed with every card opened from onScratchCard.
         */
        const val REQUEST_SCRATCH_CARD = 99
        const val REQUEST_CASH = 0x73

        fun open(fromActivity: Activity) {
            fromActivity.startActivity(Intent(fromActivity, ScratchCardsActivity::class.java))
        }
    }

    override val layoutViewRes: Int = R.layout.activity_scratch_cards
    override val viewModelClass = ScratchCardsViewModel::class.java

    /**
     * Rows get a listener of both kinds: the card taps and the navigator actions.
     */
    private val cardsListener = object : ScratchCardsNavigator, ScratchCardsAdapter.ScratchCardsAdapterListener {
        // Row buttons delegate to the activity, so they behave exactly like the screen's own
        // navigator actions.
        override fun startInvite() = this@ScratchCardsActivity.startInvite()

        override fun requestCash() = this@ScratchCardsActivity.requestCash()

        override fun onScratchCard(clickedView: View, customObject: Any) {
            // The adapter hands the card over as Any, so anything other than a ScratchCard throws
            // ClassCastException here.
            val card = customObject as ScratchCard
            // The card id serves as the transition name in three places: it is set on the tapped
            // view, sent to the detail screen as an extra, and given to
            // makeSceneTransitionAnimation. The shared element animates only when all three agree.
            ViewCompat.setTransitionName(clickedView, card.scratchCardId)
            startActivityForResult(
                Intent(this@ScratchCardsActivity, ScratchCardActivity::class.java)
                    .putExtra("scratch_card", card)
                    .putExtra("transition_name_card", card.scratchCardId),
                REQUEST_SCRATCH_CARD,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@ScratchCardsActivity, clickedView, card.scratchCardId
                ).toBundle()
            )
        }
    }

    /**
     * Built lazily, on its first use in onViewReady.
     */
    private val adapter by lazy { ScratchCardsAdapter(cardsListener) }

    override fun onViewReady() {
        super.onViewReady()
        setCallback(this)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        val recyclerView = findViewById<RecyclerView>(R.id.rv_scratch_cards)
        recyclerView.adapter = adapter
        // Paging requests go to the view model's callbacks. The threshold of 2 sets how close to
        // the end of the list the next load starts.
        Paginate.with(recyclerView, viewModel.pagingCallbacks).setLoadingTriggerThreshold(2).build()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Submits a copy, because ListAdapter ignores a resubmitted instance, and the view model
        // may change the same list in place.
        viewModel.scratchCardsLiveData.observe(this, Observer { adapter.submitList(it.toList()) })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    ScratchCardsViewModel.ScratchCardsEvents.SHOW_ERROR ->
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.getArg0() as String)
                    // Rebinds every row, including when the submitted list itself is unchanged.
                    ScratchCardsViewModel.ScratchCardsEvents.NOTIFY_ALL -> adapter.notifyDataSetChanged()
                    ScratchCardsViewModel.ScratchCardsEvents.SCROLL_TOP ->
                        findViewById<RecyclerView>(R.id.rv_scratch_cards).scrollToPosition(0)
                }
            }
        })
    }

    override fun startInvite() {
        viewModel.onClickInvite()
    }

    override fun requestCash() {
        RewardRequestActivity.openForResult(this, REQUEST_CASH)
    }
}
