/*
 * Generic insert, update and delete operations that each entity DAO inherits for its own row type.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<T>):List<Long>

    /**
     * Unlike the single and list inserts, this one uses Room's default abort strategy, so a
     * primary-key conflict throws instead of replacing the row.
     */
    @Insert
    fun insert(vararg obj: T):List<Long>

    @Update
    fun update(obj: T): Int

    @Update
    fun update(obj: List<T>): Int

    @Delete
    fun delete(obj: T): Int

    @Delete
    fun delete(obj: List<T>): Int
}
