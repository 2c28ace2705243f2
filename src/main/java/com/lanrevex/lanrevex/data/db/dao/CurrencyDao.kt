/*
 * Counts currency rows and looks them up by a single id or a list of ids.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanrevex.lanrevex.data.model.Currency

@Dao
interface CurrencyDao : BaseDao<Currency> {

    @Query("SELECT COUNT(*) FROM currency")
    fun getCount():Int

    @Query("SELECT * FROM currency WHERE currencyId = :currencyId")
    fun getCurrencyById(currencyId: String):Currency

    /**
     * Ids with no row are skipped, so the result can be shorter than the list, and the query sets
     * no order.
     */
    @Query("SELECT * FROM currency WHERE currencyId in (:currencyIds)")
    fun getCurrencyByIds(currencyIds: MutableList<String>) :List<Currency>
}
