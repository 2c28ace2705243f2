/*
 * Keeps a short recent-locations list: insertAll adds one Location and then trims the table by
 * timeStamp, and getRecentLocation observes what is left, newest first.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.lanrevex.lanrevex.data.model.Location

@Dao
interface RecentLocationDao: BaseDao<Location> {

    // Inserts the location, then keeps only the five most recent ones
    @Transaction
    fun insertAll(location: Location){
        insert(location)
        // Runs after the insert, so the new row is ranked with the rest before the table is
        // trimmed, and both steps commit together.
        deleteLocation()
    }

    @Query("SELECT * FROM LOCATION ORDER BY timeStamp DESC")
    fun getRecentLocation():LiveData<List<Location>>

    @Query("DELETE FROM LOCATION")
    fun clear()

    @Query("DELETE FROM LOCATION WHERE id NOT IN (SELECT id from LOCATION ORDER BY timeStamp DESC LIMIT 5)")
    fun deleteLocation()
}
