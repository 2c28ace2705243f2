/*
 * Generic RxJava DAO contract whose insert, update and delete methods return Single results for
 * Room to fill.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import io.reactivex.Single

interface RxBaseDao<in T> {

    /**
     * No conflict strategy means the default ABORT, so a duplicate key makes the Single fail.
     */
    @Insert
    fun insert(vararg obj: T): Single<List<Long>>

    /**
     * REPLACE removes the conflicting row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<T>): Single<List<Long>>

    /**
     * Emits the number of rows updated.
     */
    @Update
    fun update(obj: List<T>): Single<Int>

    @Update
    fun update(obj: T): Single<Int>

    @Delete
    fun delete(obj: T): Single<Int>

    @Delete
    fun delete(obj: List<T>): Single<Int>
}
