/*
 * Looks up country rows by code, name or id, and exposes name-sorted lists as LiveData.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.lanrevex.lanrevex.data.model.Country

import io.reactivex.Single

@Dao
interface CountryDao : BaseDao<Country> {

    @Query("SELECT COUNT(*) FROM country")
    fun getCount():Int

    /**
     * Returns null when no row has the code, while getCountryByCode below reports the same case as
     * an error on the Single.
     */
    @Query("SELECT * FROM country WHERE code = :countryCode")
    fun getCountry(countryCode: String): Country?

    @Query("SELECT * FROM country WHERE code = :countryCode")
    fun getCountryByCode(countryCode: String): Single<Country>

    @Query("SELECT * FROM country ORDER BY name ASC")
    fun getCountries(): LiveData<List<Country>>

    /**
     * Lists every country except the given code, sorted by name, and emits again when the table
     * changes.
     */
    @Query("SELECT * FROM country WHERE code != :countryCode ORDER" +
            " BY name ASC")
    fun getCountriesExcept(countryCode: String):LiveData<List<Country>>

    @Query("SELECT * FROM country WHERE name=:countryName")
    fun getCountryByName(countryName: String):Country

    @Query("SELECT * FROM country WHERE countryId =:countryId")
    fun getCountryById(countryId: Int):Country

    @Query("SELECT currency FROM country WHERE countryId =:countryId")
    fun getCurrency(countryId: Int):String
}
