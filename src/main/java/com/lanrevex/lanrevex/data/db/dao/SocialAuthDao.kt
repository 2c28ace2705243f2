/*
 * Room DAO that reads and deletes stored SocialAuthResponse rows in the social_auth table, keyed
 * by platformId.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse

@Dao
interface SocialAuthDao : BaseDao<SocialAuthResponse>{

    /**
     * Returns null when nothing is stored for that platformId.
     */
    @Query("SELECT * FROM social_auth WHERE platformId = :platformId")
    fun getSocialAuthByPlatformId(platformId: String): SocialAuthResponse?

    @Query("DELETE FROM social_auth WHERE platformId = :platformId")
    fun deleteSocialAuthByPlatformId(platformId: String)
}
