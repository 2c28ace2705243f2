/*
 * Queries category rows and their selection flags, with a transaction that replaces the whole
 * selection at once.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.lanrevex.lanrevex.data.model.Category

import io.reactivex.Observable

@Dao
interface CategoryDao :BaseDao<Category> {

    /**
     * The Observable emits the full list again each time the category table changes, ordered by
     * priority ascending.
     */
    @Query("SELECT * FROM category ORDER BY priority")
    fun getCategories(): Observable<List<Category>>

    @Query("SELECT * FROM category WHERE id = :categoryId")
    fun getCategory(categoryId: Int): Category

    @Query("SELECT COUNT(*) FROM category")
    fun getCount():Int

    @Query("DELETE FROM category")
    fun clear()

    @Query("SELECT COUNT(*) FROM category WHERE isSelected = 1")
    fun getSelectedCount():Int

    // Sets the new selection
    @Query("UPDATE category SET isSelected = 1 WHERE id IN (:ids)")
    fun updateSelection(ids: Array<Int>)

    // Used to clear the selection
    @Query("UPDATE category SET isSelected = 0 WHERE isSelected = 1")
    fun clearSelection()

    // Does an atomic selection update
    @Transaction
    fun setSelection (ids: Array<Int>){
        // Clearing first means any id missing from the array ends up unselected; ids with no
        // matching row are ignored.
        clearSelection()
        updateSelection(ids)
    }

    /**
     * Sets one row's flag directly and leaves every other selected row as it is.
     */
    @Query("UPDATE category SET isSelected = :isSelected WHERE id =:id")
    fun updateSelection(id: Int, isSelected:Boolean)
}
