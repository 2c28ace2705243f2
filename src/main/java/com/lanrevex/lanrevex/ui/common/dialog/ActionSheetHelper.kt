/*
 * Shows a list of Action items in a Material bottom sheet and reports taps back to the caller.
 * showActionSheet inflates the sheet layout, fills its RecyclerView through the inner
 * ActionSheetAdapter, and opens a new BottomSheetDialog unless the activity is finishing. That
 * dialog is kept in a lateinit field, so dismiss relies on showActionSheet having created it
 * first. Each tap hands the listener the Action, this helper and the extras given to
 * showActionSheet, so the listener can close the same sheet.
 */
package com.lanrevex.lanrevex.ui.common.dialog

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.databinding.LayoutActionSheetBinding
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class ActionSheetHelper(private val activity: Activity) {

    interface ActionListener {
        fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?)
    }

    companion object {
        /**
         * Rows count as the same item when their ids match; a row is rebound only when equals
         * reports a difference, so an action with an unchanged id but new fields is updated in
         * place.
         */
        val actionDiffCallback: DiffUtil.ItemCallback<Action> = object : DiffUtil.ItemCallback<Action>() {
            override fun areContentsTheSame(oldItem: Action, newItem: Action): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Action, newItem: Action): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * Each showActionSheet call that reaches the dialog step replaces this reference, so dismiss
     * closes only the most recent sheet.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    fun showActionSheet(actions: List<Action>, actionListener: ActionListener, extras: Any? = null) {
        val itemActionBinding: LayoutActionSheetBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.layout_action_sheet, null, false)
        val actionsAdapter = ActionSheetAdapter(actionListener, extras)
        itemActionBinding.rvActions.adapter = actionsAdapter
        actionsAdapter.submitList(actions as MutableList<Action>)

        // Showing a dialog for a finishing activity can fail with a window token error, so no
        // dialog is built then and the field keeps its earlier value.
        if (!activity.isFinishing) {
            bottomSheetDialog = BottomSheetDialog(activity)
            bottomSheetDialog.setContentView(itemActionBinding.root)
            bottomSheetDialog.show()
        }
    }

    fun dismiss() {
        if (!activity.isFinishing) {
            if (bottomSheetDialog.isShowing)
                bottomSheetDialog.dismiss()
        }
    }

    inner class ActionSheetAdapter(val mListener: ActionListener, val extras: Any?) :
        BaseListAdapter<Action>(actionDiffCallback) {
        /**
         * Every row gets the same listener, while the tap handler below adds the sheet and extras.
         */
        override fun getClickListener(position: Int) = mListener

        override fun getViewType(position: Int) = R.layout.item_action

        override fun onBindViewHolder(holder: BaseViewHolder<Action>, position: Int) {
            super.onBindViewHolder(holder, position)
            // Forward the clicked action together with this sheet and the caller's extras
            holder.itemView.onSafeClick {
                mListener.onActionItemClicked(getItem(position), this@ActionSheetHelper, extras)
            }
        }
    }
}
