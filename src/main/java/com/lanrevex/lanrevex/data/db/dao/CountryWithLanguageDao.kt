/*
 * Joins a country to the language row named by its defaultLanguage; if that language has no row,
 * the join finds nothing and the Single fails.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanrevex.lanrevex.data.model.CountryWithLanguage

import io.reactivex.Single

@Dao
interface CountryWithLanguageDao {
    @Query("SELECT country.*, language.* FROM country INNER JOIN language ON " +
            "language.languageId = country.defaultLanguage WHERE country.code = :countryCode")
    fun getCountryWithLanguage(countryCode: String):
            Single<CountryWithLanguage>
}
