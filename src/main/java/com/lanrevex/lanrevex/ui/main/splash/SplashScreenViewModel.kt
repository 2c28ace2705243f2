/*
 * Resolves the user's country and that country's default language at startup, then chooses the
 * first screen. handleCreate detects a country code and asks the repository's getCountryByCode for
 * it. If that fails, the bundled JSON lookup is tried, and any part that cannot be found becomes
 * an empty Country or Language. Every path ends in setup, which stores the pair in LocalHelper and
 * writes default settings if none are stored. prepareScreen then posts one onboarding or dashboard
 * event through uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.splash

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.f2prateek.rx.preferences2.Preference
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.handler.LocalHelper
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.CountryWithLanguage
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData

import io.reactivex.functions.Consumer

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@ActivityScope
class SplashScreenViewModel @Inject constructor(private val sharedPreferenceHelper: SharedPreferenceHelper,
                                                private val applicationDataRepository: ApplicationDataRepository) : BaseActivityViewModel() {

    /**
     * Each handleCreate leads to exactly one post here, because every lookup path calls setup
     * once. SplashScreenActivity observes it.
     */
    val uiEvents: EventLiveData<SplashEvent> = EventLiveData()

    /**
     * Runs in viewModelScope. A missing country ends early with an empty pair, while a missing
     * language still keeps the country that was found.
     */
    private fun checkInJsonFile(detectedCountry: String) {
        viewModelScope.launch {

            val country = applicationDataRepository.checkCountryInJson(detectedCountry)

            if (country == null) {
                Timber.v("checkCountryInJson Error")
                setup(CountryWithLanguage(Country(), Language()))
                return@launch
            } else {
                Timber.v("checkCountryInJson %s", country)
            }

            val language = applicationDataRepository.checkLanguageInJson(country.defaultLanguage)

            if (language != null) {
                Timber.v("checkLanguageInJson %s", language)
                setup(CountryWithLanguage(country, language))
            } else {
                Timber.v("checkLanguageInJson Error")
                setup(CountryWithLanguage(country, Language()))
            }

        }
    }

    /**
     * Two nested RxJava lookups go through applyIoScheduler and are added to compositeDisposable:
     * the country by its code, then the language by the country's defaultLanguage.
     */
    private fun checkRoomDataBase(country_code: String) {

        applicationDataRepository.getCountryByCode(country_code)
                .applyIoScheduler()
                .subscribe(Consumer { country ->
                    Timber.v("getCountryByCode %s", country)
                    // This is reached only after the country is found, so a failed language lookup
                    // still passes that country to setup.
                    applicationDataRepository.getLanguageById(country.defaultLanguage)
                            .applyIoScheduler()
                            .subscribe(Consumer { language ->
                                Timber.v("getLanguageById %s", language)
                                setup(CountryWithLanguage(country, language))
                            }, Consumer { e ->
                                Timber.v("getLanguageById Error %s", e.localizedMessage)
                                setup(CountryWithLanguage(country, Language()))
                            })
                            .disposeWith(compositeDisposable)

                }, Consumer { e ->
                    Timber.v("getCountryByCode Error %s", e.localizedMessage)
                    // Not in the local database: fall back to the bundled JSON data
                    checkInJsonFile(country_code)
                }
                )
                .disposeWith(compositeDisposable)

    }

    /**
     * Builds the first settings from LocalHelper's country and language, read after setup's
     * setLocalData call, then continues to screen selection.
     */
    private fun createDefaultSettings() {
        Timber.v("createDefaultSettings")
        val setting = Settings()
        setting.country = LocalHelper.getLocalCountry()
        setting.language = LocalHelper.getLocalLanguage()
        sharedPreferenceHelper.settings.set(setting)
        prepareScreen()
    }


    /**
     * An empty stored accountToken disconnects the user manager, which needs mContext to be an
     * Activity, and shows onboarding. A non-empty token leads to the dashboard only when
     * userManager.token is also non-null; otherwise onboarding is shown.
     */
    private fun prepareScreen() {
        Timber.v("prepareScreen")
        val accountToken = sharedPreferenceHelper.accountToken.get()
        if (accountToken.isEmpty()) {
            userManager.disconnect(mContext as Activity)
            uiEvents.post(SplashEvent.START_ON_BOARDING_SCREEN)
        } else {
            if (userManager.token != null) {
                uiEvents.post(SplashEvent.START_DASHBOARD_SCREEN)
            } else {
                uiEvents.post(SplashEvent.START_ON_BOARDING_SCREEN)
            }
        }
    }

    /**
     * Last step of every lookup path. Because isSet checks whether settings were ever stored,
     * defaults are written only when none exist.
     */
    private fun setup(data: CountryWithLanguage) {
        Timber.v("setup %s", data)
        LocalHelper.setLocalData(data.country, data.language)
        val setting: Preference<Settings> = sharedPreferenceHelper.settings
        when {
            !setting.isSet() -> {
                createDefaultSettings()
            }
            else -> {
                prepareScreen()
            }
        }

    }

    override fun handleCreate() {
        super.handleCreate()

        // China-flavour builds always use CN. Other builds upper-case the detected code with
        // Locale.US, and an all-digit result is replaced by US.
        val detectedCountry = when {
            BuildConfig.IS_CHINA_FLAVOR -> "CN"
            else -> {
                var c = LocalHelper.getDetectedCountry(mContext)?.toUpperCase(Locale.US)!!
                if (TextUtils.isDigitsOnly(c)) c = "US"
                c
            }
        }

        // The database is tried first; its error handler falls back to checkInJsonFile.
        checkRoomDataBase(detectedCountry)
    }

    /**
     * The only two destinations SplashScreenActivity handles.
     */
    enum class SplashEvent {
        START_ON_BOARDING_SCREEN,
        START_DASHBOARD_SCREEN
    }

}
