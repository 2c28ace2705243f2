/*
 * Wraps the user vCard DAO so callers can insert, read and delete stored users and change their
 * presence, block and favourite flags. Every method calls the DAO on the caller's thread except
 * updateFavourites, which runs its loop on a cached thread pool and returns at once.
 */
package com.lanrevex.lanrevex.xmpp.dbhelper

import com.lanrevex.lanrevex.data.db.dao.UserVCardDao
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class UserDBHelper @Inject constructor(private val userVCardDao: UserVCardDao) {

    /**
     * Used only by updateFavourites.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun insert(user: UserVCard) =
        userVCardDao.insert(user)

    fun getUser(userId: String) = userVCardDao.getUserById(userId)

    fun delete(userId: String) = userVCardDao.delete(userId)

    fun getAllUsers() = userVCardDao.getAllUsers()

    fun updatePresence(userId: String, online: Boolean) =
        userVCardDao.updatePresence(userId, online)

    fun updateAllPresence(online: Boolean) =
        userVCardDao.updateAllPresence(online)

    fun updateAllBlockStatus(block: Boolean) =
        userVCardDao.updateAllBlockStatus(block)

    fun updateBlock(userId: String, block: Boolean) =
        userVCardDao.updateBlockStatus(userId, block)

    fun updateFavourite(userId: String, favourite: Boolean) =
        userVCardDao.updateFavouriteStatus(userId, favourite)

    /**
     * Each id gets its own updateFavourite call in list order; an empty list does nothing, and
     * repeated ids are updated again.
     */
    fun updateFavourites(usersIds: List<String>, isFavourite: Boolean) {
        executor.execute {
            Timber.v("updateFavourites %s ", usersIds)
            for (userId in usersIds) {
                updateFavourite(userId, isFavourite)
            }
        }

    }

    fun update(user: UserVCard) =
        userVCardDao.update(user)
}
