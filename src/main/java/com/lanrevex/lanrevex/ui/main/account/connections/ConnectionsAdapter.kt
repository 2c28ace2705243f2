/*
 * Profile list adapter with a multi-select mode. A long press flips the mode through setSelection,
 * which clears every item's isSelected flag and the stored positions and reports the new state and
 * count to the listener. In selection mode a tap toggles one item and reports the new count;
 * otherwise the tap is passed to onClickItem. Binding draws the checkbox, overlay and card stroke
 * from selectionEnabled and each Profile's isSelected, and passes the connection type into the
 * item layout.
 */
package com.lanrevex.lanrevex.ui.main.account.connections

import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder
import com.lanrevex.lanrevex.ui.common.widget.SquareMaterialCardView

class ConnectionsAdapter(val type: Int, val listener: ConnectionsActionListener) :
    BaseListAdapter<Profile>(ConnectionDiffCallback()) {

    private var selectionEnabled = false
    /**
     * Adapter positions of the checked items; its size is the count sent to onChangeSelection.
     */
    private var selectedPositions = mutableSetOf<Int>()

    override fun getClickListener(viewType: Int): Any {
        return listener
    }

    override fun getViewType(position: Int): Int {
        return R.layout.item_connection
    }

    /**
     * Does nothing when selection is already off. Unlike setSelection, it leaves the items'
     * isSelected flags as they are and does not call the listener.
     */
    fun clearSelection() {
        if (selectionEnabled) {
            selectionEnabled = false
            selectedPositions.clear()
            notifyDataSetChanged()
        }
    }

    fun setSelection(isEnabled: Boolean) {
        selectionEnabled = isEnabled
        selectedPositions.clear()
        // Flags are reset on every item, not just the visible ones, so a new selection session
        // starts empty.
        for (i in 0 until itemCount) getItem(i).isSelected = false
        listener.onChangeSelectionState(selectionEnabled)
        listener.onChangeSelection(selectedPositions.size)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Profile>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Data binding variable id for the connection type
        holder.binding.setVariable(58, type)

        val itemView = holder.itemView
        val connection = getItem(position)

        // The position is read when the click happens rather than taken from bind time, because a
        // recycled holder can move; NO_POSITION means the item is gone or not yet laid out.
        itemView.onSafeClick {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@onSafeClick
            val connection = getItem(position)
            if (selectionEnabled) {
                connection.isSelected = !connection.isSelected
                val checkbox = itemView.findViewById<CheckBox>(R.id.cb_select)
                // The checkbox still shows the state from before this tap. Example: tapping an
                // unchecked item adds its position, reports a count of 1, and the rebind from
                // notifyItemChanged draws it as checked.
                if (!checkbox.isChecked) {
                    selectedPositions.add(position)
                } else {
                    selectedPositions.remove(position)
                }
                listener.updateItem(position, connection)
                listener.onChangeSelection(selectedPositions.size)
                notifyItemChanged(position)
            } else {
                listener.onClickItem(connection)
            }
        }

        // A long press on any item toggles the mode for the whole list, then tells the listener
        // about the new mode.
        itemView.setOnLongClickListener {
            setSelection(!selectionEnabled)
            listener.setSelection(selectionEnabled)
            true
        }

        // Every branch sets overlay, checkbox and stroke explicitly because recycled views keep
        // whatever the previous item left.
        if (selectionEnabled) {
            val checkbox = itemView.findViewById<CheckBox>(R.id.cb_select)
            checkbox.visibility = View.VISIBLE

            if (connection.isSelected) {
                itemView.findViewById<View>(R.id.overlay_view).visibility = View.VISIBLE
                (itemView as SquareMaterialCardView).apply {
                    setStrokeColor(ContextCompat.getColor(context, R.color.colorBlue))
                }
                itemView.findViewById<CheckBox>(R.id.cb_select).isChecked = true
            } else {
                itemView.findViewById<View>(R.id.overlay_view).visibility = View.GONE
                itemView.findViewById<CheckBox>(R.id.cb_select).isChecked = false
                (itemView as SquareMaterialCardView).apply {
                    setStrokeColor(ContextCompat.getColor(context, R.color.colorWhite))
                }
            }
        } else {
            itemView.findViewById<View>(R.id.overlay_view).visibility = View.GONE
            itemView.findViewById<CheckBox>(R.id.cb_select).visibility = View.GONE
            itemView.findViewById<CheckBox>(R.id.cb_select).isChecked = false
            (itemView as SquareMaterialCardView).apply {
                setStrokeColor(ContextCompat.getColor(context, R.color.colorWhite))
            }
        }
    }

    /**
     * Items match by userId, and a matched item is redrawn when the Profile objects are not equal.
     */
    class ConnectionDiffCallback : DiffUtil.ItemCallback<Profile>() {
        override fun areItemsTheSame(oldItem: Profile, newItem: Profile): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: Profile, newItem: Profile): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Callbacks the adapter uses to report taps, selection counts and mode changes to its host.
     */
    interface ConnectionsActionListener {
        fun onClickItem(connection: Profile)
        fun onChangeSelection(selectedItemCount: Int)
        fun setSelection(isEnabled: Boolean)
        fun onChangeSelectionState(isEnabled: Boolean)
        fun updateItem(pos: Int, connection: Profile)
    }
}
