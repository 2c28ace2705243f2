/*
 * Holds the country picker's state: the full country list from the repository, the filtered list
 * shown on screen, a loading flag and how the choice should be handled. handleIntent reads the
 * launch extras and subscribes to the matching repository source with observeForever. Each
 * emission replaces the full list, resets the filter and clears loading. Search queries filter the
 * last full list in memory, and onCleared removes the observer.
 */
package com.lanrevex.lanrevex.ui.main.country

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject

@ActivityScope
class CountrySelectViewModel @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper
    , private val countrySelectRepository: ApplicationDataRepository
) : BaseActivityViewModel() {

    private var countries = listOf<Country>()
    val filteredCountries = MutableLiveData<List<Country>>()
    private var shouldSaveSelectedCountry: Boolean = true
    private var isBusinessCountry: Boolean = false
    private var countriesSource: LiveData<List<Country>>? = null
    private val countriesObserver = Observer<List<Country>> {
        countries = it
        filteredCountries.value = countries
        isLoading.value = false
    }
    override fun handleCreate() {
        super.handleCreate()
        isLoading.value = true

    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            shouldSaveSelectedCountry = it.getBoolean(
                CountrySelectActivity.EXTRA_SHOULD_SAVE, true)
            isBusinessCountry = it.getBoolean(CountrySelectActivity.IS_FROM_BUSINESS, false)
        }

        // Dropping the previous subscription first keeps a repeated intent from leaving two
        // observers writing into the same lists.
        countriesSource?.removeObserver(countriesObserver)
        if (!isBusinessCountry){
            countrySelectRepository.getAvailableCountriesExceptCN().also { countriesSource = it }
                .observeForever(countriesObserver)
        }else{
            countrySelectRepository.getAllCountries().also { countriesSource = it }
                .observeForever(countriesObserver)
        }


    }

    val isLoading = MutableLiveData<Boolean>().apply { this.value = true }
    fun onSearchQueryTextChange(newText: String?) {
        filteredCountries.value = when {
            newText.isNullOrEmpty() -> {
                countries
            }
            else -> {
                countries.filter {
                    // Names and codes match by prefix ignoring case, and dial codes match by
                    // substring, so "ger" matches Germany and "49" matches dial code +49.
                    it.name.startsWith(newText, true) || it.code.startsWith(newText, true) || it.dialCode.contains(newText)
                }
            }
        }
    }

    fun getSelectedCountry(`object`: Any): Intent? {
        val selectedCountry: Country = `object` as Country
        // The settings object is read, given the new country and written back through the same
        // preference.
        if (shouldSaveSelectedCountry) {
            val settings = sharedPreferenceHelper.settings.get();
            settings.country = selectedCountry
            sharedPreferenceHelper.settings.set(settings)
        }
        val intent = Intent()
        // The country is sent as a Gson JSON string, so the caller must parse it back into a
        // Country.
        intent.putExtra(CountrySelectActivity.EXTRA_COUNTRY, Gson().toJson(selectedCountry))
        return intent
    }

    override fun onCleared() {
        countriesSource?.removeObserver(countriesObserver)
        super.onCleared()
    }
}
