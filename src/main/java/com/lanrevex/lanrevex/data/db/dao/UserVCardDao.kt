/*
 * Room DAO for UserVCard rows keyed by uId, offering lookups, counts and flag updates. The online,
 * favourite and blocked flags can be set for one user or for every row at once.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.lanrevex.lanrevex.xmpp.model.UserVCard

@Dao
interface UserVCardDao:BaseDao<UserVCard>{
  /**
   * The LiveData emits null while no row has this uId, even though the type is not nullable.
   */
  @Query("SELECT * FROM UserVCard WHERE uId=:userId")
  fun getLiveUserById(userId:String): LiveData<UserVCard>

  /**
   * Blocking read that returns null for an unknown uId.
   */
  @Query("SELECT * FROM UserVCard WHERE uId=:userId")
  fun getUserById(userId:String): UserVCard?

  @Query("SELECT * FROM UserVCard")
  fun getAllUsersLive(): LiveData<List<UserVCard>>

  /**
   * Returns 1 when a row was removed, 0 when the uId was absent.
   */
  @Query("DELETE FROM UserVCard WHERE uId=:userId")
  fun delete(userId:String):Int

  @Query("SELECT * FROM UserVCard")
  fun getAllUsers():List<UserVCard>

  @Query("DELETE FROM UserVCard")
  fun clear():Int

  @Query("SELECT COUNT(*) FROM UserVCard")
  fun getCount():Int

  /**
   * Returns the number of rows changed, so 0 means no such user.
   */
  @Query("UPDATE UserVCard SET online =:online WHERE uId=:userId")
  fun updatePresence(userId: String,online:Boolean):Int

  /**
   * Has no WHERE clause, so it sets online on every stored user.
   */
  @Query("UPDATE UserVCard SET online =:online")
  fun updateAllPresence(online: Boolean):Int

  @Query("UPDATE UserVCard SET favourite =:favourite WHERE uId=:userId")
  fun updateFavouriteStatus(userId: String,favourite:Boolean):Int

  @Query("UPDATE UserVCard SET blocked =:block WHERE uId=:userId")
  fun updateBlockStatus(userId: String,block:Boolean):Int

  /**
   * Changes blocked on every row in the table.
   */
  @Query("UPDATE UserVCard SET blocked =:block")
  fun updateAllBlockStatus(block:Boolean):Int

  /**
   * Changes favourite on every row in the table.
   */
  @Query("UPDATE UserVCard SET favourite =:favourite")
  fun updateAllFavouriteStatus(favourite:Boolean):Int
}
