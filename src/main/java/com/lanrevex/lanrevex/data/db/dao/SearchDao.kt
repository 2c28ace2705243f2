/*
 * Room DAO for Search rows, much like PostDao: LiveData reads re-emit on table changes, blocking
 * reads return null when the id is missing, and single-column updates target one searchId.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.lanrevex.lanrevex.data.model.Search

@Dao
interface SearchDao:BaseDao<Search>{
  @Query("DELETE FROM Search")
  fun clear()

  @Query("SELECT COUNT(*) FROM Search")
  fun getCount(): Int

  @Query("DELETE FROM Search WHERE searchId=:searchId")
  fun delete(searchId:String)

  /**
   * Newest lastUpdatedTime first, re-emitted on every change to the Search table.
   */
  @Query("SELECT * FROM Search ORDER BY lastUpdatedTime DESC")
  fun getAllSearch(): LiveData<List<Search>>

  @Query("SELECT * FROM Search WHERE searchId=:searchId")
  fun getObservableSearchById(searchId:String): LiveData<Search?>

  /**
   * Observes only the newMessageIsThere column, which updateStatus writes.
   */
  @Query("SELECT newMessageIsThere FROM Search WHERE searchId=:searchId")
  fun getObservableNewMessageById(searchId:String): LiveData<Boolean>

  /**
   * Returns null when the searchId is unknown.
   */
  @Query("SELECT * FROM Search WHERE searchId=:searchId")
  fun getSearchById(searchId:String): Search?



  @Query("UPDATE Search SET totalInvitations =:totalInvitations WHERE searchId =:searchId")
  fun updateInvitationCount(searchId: String,totalInvitations:Int):Int

  /**
   * Writes newMessageIsThere for one searchId and returns how many rows changed.
   */
  @Query("UPDATE Search SET newMessageIsThere =:newMessageIsThere WHERE searchId =:searchId")
  fun updateStatus(searchId: String,newMessageIsThere:Boolean):Int
}
