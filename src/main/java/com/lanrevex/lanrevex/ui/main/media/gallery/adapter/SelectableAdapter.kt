/*
 * Keeps the items to show and a selection list of file paths that the caller passes in. Selection
 * is read and changed only in that list, in place, so the caller sees every toggle.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.ui.main.media.gallery.models.BaseFile

/**
 * A list adapter that remembers which items are selected, by path.
 */
abstract class SelectableAdapter<VH : RecyclerView.ViewHolder, T : BaseFile>(
    items: List<T>,
    private val selectedPaths: MutableList<String>
) : RecyclerView.Adapter<VH>() {

    var items: List<T> = items
        private set

    /**
     * Only the list is replaced. The adapter is not notified here, so the caller must trigger the
     * redraw.
     */
    fun setData(items: List<T>) {
        this.items = items
    }

    fun isSelected(item: T) = selectedPaths.contains(item.path)

    fun toggleSelection(item: T) {
        // remove returns false when the path is absent, so one call flips the state: a selected
        // path is removed and an unselected one is added.
        if (!selectedPaths.remove(item.path)) selectedPaths.add(item.path)
    }
}
