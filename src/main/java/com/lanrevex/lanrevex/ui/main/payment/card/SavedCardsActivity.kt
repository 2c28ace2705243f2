/*
 * Shows the user's saved cards and, when launched through selectCard, returns the tapped card to
 * the caller as an activity result. The view model supplies loading state, the card list and
 * one-off error events, which observeProgressDialog wires to a loader, the adapter and a top
 * snack. The adapter reports row taps back through the SavedCardsNavigator methods, and a deletion
 * runs only after the user confirms a dialog.
 */
package com.lanrevex.lanrevex.ui.main.payment.card

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.SavedCard
import com.lanrevex.lanrevex.databinding.ActivitySavedCardsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader

class SavedCardsActivity :
    BaseToolbarActivity<ActivitySavedCardsBinding, SavedCardsViewModel>(),
    SavedCardsNavigator {

    /**
     * EXTRA_CARD carries two payloads: a JSON string of a card list when opening with
     * open(activity, cards), and a single SavedCard in the result set by onSelectCard.
     */
    companion object {
        const val EXTRA_CARD = "saved_card"
        const val EXTRA_IS_SELECTION_ENABLED = "selection_enabled"
        const val EXTRA_TITLE = "title"
        const val REQUEST_CODE_ADD_CARD = 102

        fun open(fromActivity: Activity) {
            fromActivity.startActivity(Intent(fromActivity, SavedCardsActivity::class.java))
        }

        fun open(fromActivity: Activity, cards: List<SavedCard>) {
            val intent = Intent(fromActivity, SavedCardsActivity::class.java)
            intent.putExtra(EXTRA_CARD, Gson().toJson(cards))
            fromActivity.startActivity(intent)
        }

        /**
         * A null title leaves the toolbar title as it is, because onViewReady sets it only when
         * the extra is present.
         */
        fun selectCard(fromActivity: Activity, requestCode: Int, title: String? = null) {
            val intent = Intent(fromActivity, SavedCardsActivity::class.java)
            intent.putExtra(EXTRA_IS_SELECTION_ENABLED, true)
            intent.putExtra(EXTRA_TITLE, title)
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }

    private var dialogHelper: HzLoader = HzLoader(this)

    override fun getLayoutResId(): Int = R.layout.activity_saved_cards

    override val viewModelClass = SavedCardsViewModel::class.java

    /**
     * Built on first use in onViewReady and reads the selection flag once, so later changes to the
     * flag never reach the adapter.
     */
    val adapter: SavedCardsAdapter by lazy { SavedCardsAdapter(this, viewModel.isCardSelectionEnabled) }

    override fun onViewReady() {
        super.onViewReady()
        setCallback(this)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar)
        intent?.extras?.getString(EXTRA_TITLE)?.let {
            setToolbarTitle(it)
        }
        // The divider inset is 16 converted by getPx.
        findViewById<RecyclerView>(R.id.rv_saved_cards).addItemDecoration(
            DividerItemDecoration(
                this,
                getPx(16),
                0
            )
        )
        findViewById<RecyclerView>(R.id.rv_saved_cards).adapter = adapter
        // With no item animator, diffed list updates change rows without animation.
        findViewById<RecyclerView>(R.id.rv_saved_cards).itemAnimator = null
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.uiLoading.observe(this, Observer {
            if (it) dialogHelper.show()
            else dialogHelper.hide()
        })
        viewModel.savedCardsList.observe(this, Observer {
            // toList copies each emission, so the adapter gets a new list instance rather than the
            // object the view model holds.
            adapter.submitList(it.toList())
        })
        viewModel.uiEvents.observe(this, Observer {
            // A null here is skipped, and every event other than SHOW_ERROR is ignored.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    // The text comes from the wrapper's arg0 cast to String, so any other type
                    // throws ClassCastException.
                    SavedCardsViewModel.SavedCardEvent.SHOW_ERROR ->
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                    else -> Unit
                }
            }
        })
    }

    override fun onClickAddCard() {
    }

    override fun onClickDeleteCard(item: SavedCard) = showDeleteDialog(item)

    /**
     * Outside selection mode taps do nothing; otherwise the card goes back with RESULT_OK and the
     * screen closes.
     */
    override fun onSelectCard(item: SavedCard) {
        if (viewModel.isCardSelectionEnabled) {
            val intent = Intent().apply {
                putExtra(EXTRA_CARD, item)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    /**
     * The view model deletes only when onSubmit fires; cancelling or dismissing keeps the card.
     */
    private fun showDeleteDialog(card: SavedCard) {
        showCommonDialog(
            title = getString(R.string.H003621),
            positiveButton = getString(R.string.delete_txt),
            negativeButton = getString(R.string.cancel_txt),
            message = getString(R.string.H003255),
            callBack = object :
                CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.deleteSavedCard(card)
                }

                override fun onDismiss() {
                }
            }
        )
    }


}
