/*
 * Shows categories as cards that flip between a main face and a "selected" face. On bind, the face
 * comes from the item's isSelected flag. When the adapter is editable, a click writes the flipped
 * flag through categoryDao. A new selection is allowed only while the selected count in the
 * database is below maxSelection; deselecting is always allowed. The activity sets maxSelection
 * and isEditable.
 */
package com.lanrevex.lanrevex.ui.main.category

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.setVisibility
import com.lanrevex.lanrevex.data.db.AppDatabase
import com.lanrevex.lanrevex.data.model.Category
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

import javax.inject.Inject

@ActivityScope
class CategoriesAdapter @Inject constructor(private val appDatabase: AppDatabase) :
    BaseListAdapter<Category>(POST_CATEGORY_COMPARATOR) {
    /**
     * Defaults to 0, which blocks every new selection until the activity copies in the view
     * model's limit.
     */
    internal var maxSelection: Int = 0
    var isEditable: Boolean = true

    companion object {
        /**
         * Rows match by id and compare contents with equals, so a changed isSelected rebinds the
         * row instead of replacing it.
         */
        val POST_CATEGORY_COMPARATOR = object : DiffUtil.ItemCallback<Category>() {
            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * Does nothing; clicks are handled in onBindViewHolder through onSafeClick.
     */
    override fun getClickListener(position: Int): () -> Unit {
        return {}
    }

    /**
     * Stores the negation of the bound item's flag, so a category bound with isSelected false is
     * saved as selected.
     */
    private fun updateSelection(category: Category) {
        appDatabase.categoryDao()
            .updateSelection(category.id, !category.isSelected)
    }


    override fun onBindViewHolder(holder: BaseViewHolder<Category>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.apply {

            val tvSelected = findViewById<TextView>(R.id.tv_selected)
            val layoutMain = findViewById<ConstraintLayout>(R.id.grp_main)
            val category = getItem(position)
            // Sets the resting pose without animation: the shown face has alpha 1 and rotation 0,
            // and the hidden face has alpha 0 and rotation 180.
            if (!category.isSelected) {
                tvSelected.alpha = 0f
                tvSelected.rotationY = 180f
                layoutMain.alpha = 1f
                layoutMain.rotationY = 0f

            } else {
                tvSelected.alpha = 1f
                tvSelected.rotationY = 0f
                layoutMain.alpha = 0f
                layoutMain.rotationY = 180f
            }
            tvSelected.setVisibility(category.isSelected)
            layoutMain.setVisibility(!category.isSelected)

            // A new animator set is inflated on each bind, so every row has its own targets.
            val animatorOut =
                AnimatorInflater.loadAnimator(context, R.animator.animation_category_out) as AnimatorSet
            val animatorIn =
                AnimatorInflater.loadAnimator(context, R.animator.animation_category_in) as AnimatorSet

            // A non-editable list adds no click handler here.
            if (isEditable) {
                this.onSafeClick {
                    // Reads the selected count from the database at click time rather than from
                    // the list.
                    val selectedCount = appDatabase.categoryDao().getSelectedCount()
                    // A deselect always passes. A select passes only below the limit: with
                    // maxSelection 3, two selected rows allow a third, but three block a fourth.
                    if (category.isSelected || (!category.isSelected && selectedCount < maxSelection)) {

                        // For a deselect, the selected face flips out and the main face flips in.
                        if (category.isSelected) {
                            animatorOut.setTarget(tvSelected)
                            animatorIn.setTarget(layoutMain)
                            animatorOut.start()
                            animatorIn.start()

                            updateSelection(category)
                        } else {

                            animatorOut.setTarget(layoutMain)
                            animatorIn.setTarget(tvSelected)
                            animatorOut.start()
                            animatorIn.start()
                            if (selectedCount < maxSelection) {
                                updateSelection(category)
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * Every row uses the item_category layout, so the list has a single view type.
     */
    override fun getViewType(position: Int): Int {
        return R.layout.item_category
    }


}
