/*
 * Room DAO for Post rows, with some reads as LiveData that re-emit on table changes and others as
 * one-shot reads. Single updates set totalApplications or newMessageIsThere for one postId. Posts
 * count as scheduled when isLoading or isFailed is set.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.lanrevex.lanrevex.data.model.Post

import io.reactivex.Single

@Dao
interface PostDao:BaseDao<Post>{
  @Query("DELETE FROM Post")
  fun clear()

  @Query("SELECT COUNT(*) FROM Post")
  fun getCount(): Int

  @Query("DELETE FROM Post WHERE postId=:postId")
  fun delete(postId:String)

  @Query("SELECT * FROM Post ORDER BY lastUpdatedTime DESC")
  fun getAllPosts(): LiveData<List<Post>>

  @Query("SELECT * FROM Post WHERE postId=:postId")
  fun getObservablePostById(postId:String): LiveData<Post?>

  /**
   * Reads only the newMessageIsThere column, which updateStatus sets.
   */
  @Query("SELECT newMessageIsThere FROM Post WHERE postId=:postId")
  fun getObservableNewMessageById(postId:String): LiveData<Boolean>

  /**
   * When no row matches, Room's Single fails with EmptyResultSetException rather than emitting
   * null.
   */
  @Query("SELECT * FROM Post WHERE postId=:postId")
  fun getPostById(postId:String): Single<Post>

  /**
   * Blocking read that returns null when the postId is unknown.
   */
  @Query("SELECT * FROM Post WHERE postId=:postId")
  fun getPost(postId:String): Post?

  @Query("UPDATE Post SET totalApplications =:totalApplications WHERE postId =:postId")
  fun updateApplicationCount(postId: String,totalApplications:Int):Int

  /**
   * Writes newMessageIsThere; there is no separate status column here.
   */
  @Query("UPDATE Post SET newMessageIsThere =:newMessageIsThere WHERE postId =:postId")
  fun updateStatus(postId: String,newMessageIsThere:Boolean):Int

  /**
   * A post with both flags set is counted once.
   */
  @Query("SELECT COUNT(*) FROM Post WHERE (isLoading = 1 OR isFailed = 1) ")
  fun getScheduledPostsCountLive(): LiveData<Int>

  @Query("SELECT COUNT(*) FROM Post WHERE (isLoading = 1 OR isFailed = 1) ")
  fun getScheduledPostsCount(): Int
}
