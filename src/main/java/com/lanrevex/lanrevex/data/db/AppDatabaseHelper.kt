/*
 * Fills the country, language and currency tables from JSON assets bundled with the app, and is
 * called from the database creation callback. initialize() hands one task to a new cached thread
 * pool, so the caller returns before any data is written. That task runs the three inserts in
 * order on a background thread. Each insert reads an asset array through JSONUtils, turns it into
 * model objects with Gson, and passes the whole list to the matching DAO.
 */
package com.lanrevex.lanrevex.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.common.utils.JSONUtils
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.Language

import java.util.concurrent.Executors

import timber.log.Timber

/**
 * Keeps no state beyond the database it seeds.
 */
class AppDatabaseHelper constructor(private val db: AppDatabase) {
    //  <editor-fold desc="Initialization">
    fun initialize() {
        val service = Executors.newCachedThreadPool()
        service.execute(object : Runnable {
            override fun run() {
                // The inserts run one after another in this single task, so an exception in an
                // earlier insert stops the later ones.
                insertCountries()
                insertLanguages()
                insertCurrencies()
            }
        })
    }
    //</editor-fold>

    //  <editor-fold desc="Country & Language">
    private fun insertCountries() {
        Timber.d("insertCountries")
        val JSON_FILE = "country/country.json"
        // Reads through the application context rather than a caller's, and the array's toString()
        // gives the JSON text that Gson parses next.
        var strCountry: String? = JSONUtils.loadAssetsJsonArray(Lanrevex.applicationContext(), JSON_FILE).toString()
        val list = Gson().fromJson<MutableList<Country>>(strCountry, object : TypeToken<List<Country>>() {}.type)
        // Sorting is skipped for empty or single-item lists; for example, a file listing Peru then
        // Chile is inserted as Chile, Peru.
        if (list.size > 1) {
            /**
             * Sort the list of countries by the country name
             */
            list.sortBy { it.name }
        }
        db.countryDao().insert(list)
    }

    private fun insertLanguages() {
        Timber.d("insertLanguages")
        val JSON_FILE = "country/language_data.json"
        var strLanguage: String? = JSONUtils.loadAssetsJsonArray(Lanrevex.applicationContext(), JSON_FILE).toString()
        /**
         * Load the language data from the JSON file
         */
        val list = Gson().fromJson<List<Language>>(strLanguage, object : TypeToken<List<Language>>() {}.type)
        val languageDao = db.languageDao()
        // Languages are inserted in file order, without sorting.
        languageDao.insert(list)
    }
    //</editor-fold>

    //  <editor-fold desc="Currency">
    private fun insertCurrencies() {
        Timber.d("insertCurrencies")
        val JSON_FILE = "country/currency_flag.json"
        var strCurrency: String? = JSONUtils.loadAssetsJsonArray(Lanrevex.applicationContext(), JSON_FILE).toString()
        /**
         * Load the currency data from the JSON file
         */
        val list = Gson().fromJson<MutableList<Currency>>(strCurrency, object : TypeToken<List<Currency>>() {}.type)
        // Currencies are ordered by currencyId before the insert, the same way countries are
        // ordered by name.
        if (list.size > 1) {
            /**
             * Sort the list of currency by the currency id
             */
            list.sortBy { it.currencyId }
        }
        db.currencyDao().insert(list)
    }
    //</editor-fold>
}
