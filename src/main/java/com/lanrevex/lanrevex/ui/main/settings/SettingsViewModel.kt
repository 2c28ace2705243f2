/*
 * Holds the current language, read once from stored settings, and turns a result from the language
 * picker into a restart event. handleResult parses the JSON extra from the picker. Only when the
 * language code differs does it update languageSetting and post SHOW_RESTART_DIALOG, which
 * SettingsActivity observes.
 */
package com.lanrevex.lanrevex.ui.main.settings

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectActivity
import javax.inject.Inject

@ActivityScope
class SettingsViewModel @Inject constructor(private val sharedPreferenceHelper: SharedPreferenceHelper) :
    BaseActivityViewModel() {

    /**
     * Read only at construction, so the value changes afterwards only through handleResult.
     */
    private var _languageSetting = MutableLiveData<Language>().apply {
        value = sharedPreferenceHelper.settings.get().language
    }
    val languageSetting: LiveData<Language> = _languageSetting
    private val _uiEvents = EventLiveData<SettingsEvent>()
    val uiEvents = _uiEvents.asLiveData()

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // A cancelled picker or a null intent leaves everything unchanged; any OK result that
        // carries extras is treated as a language, whatever its request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let {
                // Parses the JSON string written by LanguageSelectActivity.onLanguageChangeSuccess
                // under the same key.
                val newLanguage = Gson().fromJson(
                    it.getString(LanguageSelectActivity.EXTRA_CURRENT_LANGUAGE),
                    Language::class.java
                )
                // Compares only languageCode: current "en" and returned "en" posts nothing, while
                // "en" against "de" updates and posts. A null current value always counts as
                // different.
                if (_languageSetting.value?.languageCode != newLanguage.languageCode) {
                    _languageSetting.value = newLanguage
                    // newLanguage rides along as the event argument, though SettingsActivity reads
                    // only the event type.
                    _uiEvents.post(SettingsEvent.SHOW_RESTART_DIALOG, newLanguage)
                }
            }
        }
    }

    enum class SettingsEvent {
        SHOW_RESTART_DIALOG
    }
}
