/*
 * Serves app data from two sources: JSON files bundled in assets, parsed with Gson on the Default
 * dispatcher inside suspend functions, and DAOs whose Observable, Single or LiveData results are
 * returned unchanged. Each asset lookup reads and parses its file again on every call, with no
 * caching. The DAO-backed methods do no work of their own, so their threading is decided by the
 * DAO and by whoever subscribes or observes.
 */
package com.lanrevex.lanrevex.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.common.handler.LocalHelper
import com.lanrevex.lanrevex.common.utils.JSONUtils
import com.lanrevex.lanrevex.data.db.dao.CategoryDao
import com.lanrevex.lanrevex.data.db.dao.CountryDao
import com.lanrevex.lanrevex.data.db.dao.CountryWithLanguageDao
import com.lanrevex.lanrevex.data.db.dao.LanguageDao
import com.lanrevex.lanrevex.data.model.Category
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.CountryWithLanguage
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.data.model.OnBoard
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationDataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val categoryDao: CategoryDao,
    private val countryDao: CountryDao,
    private val languageDao: LanguageDao,
    private val countryWithLanguageDao: CountryWithLanguageDao
) {

    suspend fun loadOnBoardData() = withContext(Dispatchers.Default) {
        // China builds and Indian users get the India-specific onboarding content
        val file = if (BuildConfig.IS_CHINA_FLAVOR || LocalHelper.getLocalCountry().code.equals(
                "IN",
                true
            )
        )
            "onboard/onboard_india.json"
        else
            "onboard/onboard.json"

        val onBoardJson =
            JSONUtils.loadAssetsJsonArray(
                context,
                file
            )
        // The parsed array is turned back into text for Gson, and the TypeToken keeps the
        // List<OnBoard> element type, which would otherwise be erased at runtime.
        Gson().fromJson<List<OnBoard>>(
            onBoardJson.toString(),
            object : TypeToken<List<OnBoard>>() {}.type
        )

    }

    /**
     * Runs on the caller's thread, because this method neither suspends nor returns a stream.
     */
    fun setSelectedCategories(selectedIds: Array<Int>) {
        categoryDao.setSelection(selectedIds)
    }


    fun getCategories(): Observable<List<Category>> = categoryDao.getCategories()


    /**
     * Uses an exact, case-sensitive comparison, so "us" does not match an entry coded "US".
     * Returns the first matching entry, or null when none matches or the list is empty.
     */
    suspend fun checkCountryInJson(code: String): Country? = withContext(Dispatchers.Default) {
        val countryJson =
            JSONUtils.loadAssetsJsonArray(context, "country/country.json").toString()
        val countryList = Gson().fromJson<List<Country>>(
            countryJson,
            object : TypeToken<List<Country>>() {}.type
        )
        countryList.forEach {
            if (it.code == code)
                return@withContext it
        }
        return@withContext null
    }

    /**
     * Returns the first language whose id equals languageId, or null when none matches.
     */
    suspend fun checkLanguageInJson(languageId: Int): Language? = withContext(Dispatchers.Default) {
        val languageJson =
            JSONUtils.loadAssetsJsonArray(context, "country/language_data.json").toString()
        val languageList = Gson().fromJson<List<Language>>(
            languageJson,
            object : TypeToken<List<Language>>() {}.type
        )
        languageList.forEach {
            if (it.languageId == languageId)
                return@withContext it
        }
        return@withContext null
    }

    fun getAllCountries(): LiveData<List<Country>> = countryDao.getCountries()

    /**
     * Only the literal code "CN" is excluded.
     */
    fun getAvailableCountriesExceptCN(): LiveData<List<Country>> = countryDao.getCountriesExcept("CN")

    /**
     * Only the languageId of exceptionLanguage is used, so any other fields of that object have no
     * effect.
     */
    fun getLanguagesExcept(exceptionLanguage: Language): LiveData<List<Language>> =
        languageDao.getLanguagesExcept(exceptionLanguage.languageId)

    fun getCountryByCode(countryCode: String): Single<Country> =
        countryDao.getCountryByCode(countryCode)


    fun getCountryWithLanguage(countryCode: String): Single<CountryWithLanguage> = countryWithLanguageDao.getCountryWithLanguage(countryCode)


    fun getLanguageById(languageId: Int): Single<Language> = languageDao.getLanguageById(languageId)

   fun getCountry(countryCode: String) = countryDao.getCountry(countryCode)

}
