/*
 * Backs the language picker screen. It takes the current language from the launching Intent, loads
 * the other languages into languageList, and tracks which row the user ticks. On Done it either
 * saves the choice locally and returns it, or, for a connected user, sends it to the server first.
 * Selection state lives in newLanguage and previousPos, while updatePosition carries the index of
 * the row whose view must be redrawn. handleIntent has to run first, since selectLanguage and
 * revert read the list and selectedLanguage it fills.
 */
package com.lanrevex.lanrevex.ui.main.settings.language

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.observeOnce
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class LanguageSelectViewModel @Inject
               constructor(private val sharedPreferenceHelper: SharedPreferenceHelper,
                           private val applicationDataRepository: ApplicationDataRepository,
                           private val settingsRepository: SettingsRepository) : BaseActivityViewModel() {

    enum class LanguageSelectEvents { SHOW_ERROR, SEND_RESULT, RESTART, ENABLE_MENU }

    val languageList: MutableLiveData<List<Language>> = MutableLiveData()
    val selectedLanguage: MutableLiveData<Language> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val isEnable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    // -1 means no row has been ticked yet.
    val updatePosition: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }

    private var newLanguage = Language()
    // List index of the currently ticked row, or -1 before the first pick.
    private var previousPos = -1

    val uiEvents = EventLiveData<LanguageSelectEvents>()


    /** Clear previous Item in list if new item selected. **/
    private fun clearPreviousItem(pos: Int) {
        // The first pick only records its index, since there is no older row to clear.
        if (previousPos == -1)
            previousPos = pos
        else if (previousPos != pos) {
            //reset Object of previous selected item .
            languageList.value?.let { it[previousPos]?.isSelected = false }
            // Posting the old index lets the adapter redraw that row without its tick.
            updatePosition.value = previousPos //clear previous item UI
            previousPos = pos
        }
    }

    /** Update Language for particular connected User**/
    private fun updateLanguage() {
        // Failed responses are reported through the same handler as stream errors
        val onError: (Throwable) -> Unit = {
            uiEvents.post(LanguageSelectEvents.SHOW_ERROR, mContext.localizedError(it))
        }
        // The loader is shown on subscribe and hidden on terminate, so it goes away on both
        // success and error.
        settingsRepository.updateLanguage(newLanguage)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({ apiResponse ->

                    if (apiResponse.isSuccess) {
                        // A successful reply with a null response neither saves nor restarts.
                        apiResponse.response?.let {
                            //Update language in Settings shared Preference Object
                            updateLanguageSettings()
                            uiEvents.post(LanguageSelectEvents.RESTART)
                        }
                    } else {
                        // The status and the JSON of the response body are wrapped in an
                        // HzException, so server failures show through the same localized error
                        // path as stream errors.
                        onError(HzException(apiResponse.status!!, Gson().toJson(apiResponse.response, Any::class.java)))
                    }
                }) {
                    onError(it)
                }.disposeWith(compositeDisposable)
    }

    /** Update selected Language In Settings Shared Preference**/
    fun updateLanguageSettings(){
        // Reads the whole Settings object, replaces only its language and writes it back.
        val settingsMap = sharedPreferenceHelper.settings.get() as Settings
        settingsMap.language = newLanguage
        sharedPreferenceHelper.settings.set(settingsMap)
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            // The language passed in becomes both the pending choice and the one revert falls back
            // to.
            newLanguage = it.getSerializable("current_language") as Language
            selectedLanguage.value = newLanguage

            // The current language is left out of the list, and loading ends once the first result
            // arrives.
            applicationDataRepository.getLanguagesExcept(newLanguage)
                    .observeOnce {
                        languageList.value = it
                        isLoading.value = false
                    }
        }
    }


    /** Update language if connected user else just send result to activity **/
    fun onClickDone() {
        // Connected users need the network because the change goes to the server before the app
        // restarts; other users save only locally.
        if (userManager.isConnected()) {
            if (isNetworkConnected)
                updateLanguage()
            else
                uiEvents.post(LanguageSelectEvents.SHOW_ERROR, mContext.getString(R.string.H002862))
        } else {
            updateLanguageSettings()
            uiEvents.post(LanguageSelectEvents.SEND_RESULT, newLanguage)
        }
    }

    /** Get orignal value as it was
     * used when reset the menu options **/
    fun revert() {
        isEnable.value = true
        selectedLanguage.value?.let { it.isSelected = false }
        // Drops any pending pick and falls back to the language from the Intent.
        newLanguage = selectedLanguage.value ?: Language()

        if (previousPos != -1)
            languageList.value?.let { it[previousPos].isSelected = false }

        // Redraws the last ticked row so its cleared tick shows.
        updatePosition.value = previousPos
        uiEvents.post(LanguageSelectEvents.ENABLE_MENU)
    }

    internal fun selectLanguage(language: Language) {
        isEnable.value = false
        newLanguage = language

        languageList.value?.let {
            // Example: picking index 2 and then index 5 clears row 2 and posts 2, then ticks row 5
            // and posts 5.
            var indexOfSelected = it.indexOf(language)
            clearPreviousItem(indexOfSelected)
            it[indexOfSelected].isSelected = true
        }
        updatePosition.value = previousPos
    }
}
