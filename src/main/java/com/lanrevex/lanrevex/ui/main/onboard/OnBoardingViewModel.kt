/*
 * Keeps the on-boarding pages and the chosen language for the on-boarding screen. handleCreate
 * starts loading the pages into onBoardList. getOnBoardFragments and getTitleList read that list,
 * so both return empty lists until the load has finished. handleResult takes a language sent back
 * from another screen. Only when its code differs from selectedLanguage does it store it and post
 * RECREATE_SCREEN with that language on uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.onboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.data.model.OnBoard
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.main.onboard.fragments.OnBoardingInfoFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

@ActivityScope
class OnBoardingViewModel @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val applicationDataRepository: ApplicationDataRepository
) : BaseActivityViewModel() {
    val onBoardList = MutableLiveData<List<OnBoard>>()

    /**
     * Starts from the language saved in settings, so the first comparison in handleResult is
     * against the stored choice.
     */
    val selectedLanguage = MutableLiveData<Language>().apply {
        value = sharedPreferenceHelper.settings.get().language
    }

    val uiEvents = EventLiveData<OnBoardingEvent>()

    override fun handleCreate() {
        super.handleCreate()
        // viewModelScope runs on the main thread, so setting value directly instead of posting it
        // is allowed here.
        viewModelScope.launch {
            onBoardList.value = applicationDataRepository.loadOnBoardData()
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Only a successful result with request code 121 and non-null data is handled; any other
        // result leaves the language as it was.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK && data != null) {
            val extraData = data.extras
            if (extraData != null) {
                val language = Gson().fromJson(
                    extraData.getString("current_language"),
                    Language::class.java
                )
                // Comparing by language code skips the recreate when the current language is
                // picked again.
                if (selectedLanguage.value?.languageCode != language.languageCode) {
                    selectedLanguage.value = language
                    uiEvents.post(
                        OnBoardingEvent.RECREATE_SCREEN,
                        language
                    )
                }
            }
        }
    }

    internal fun getOnBoardFragments(): List<Fragment> {
        val list = mutableListOf<Fragment>()
        onBoardList.value?.forEach {
            val bundle = Bundle()
            // Each page goes into its fragment's arguments as JSON, under the same key that
            // OnBoardingInfoFragment reads back.
            bundle.putString(OnBoardingInfoFragment.EXTRA_ARGUMENTS_ON_BOARD, Gson().toJson(it))
            list.add(
                OnBoardingInfoFragment().apply {
                    arguments = bundle
                }
            )

        }
        return list
    }

    internal fun getTitleList(): List<String> {
        val list = mutableListOf<String>()
        onBoardList.value?.let {
            // Adds one empty string per page, so the title count matches the fragment count; for
            // example, three pages give three blank titles.
            for (i in it.indices) list.add("")
        }
        return list
    }

    enum class OnBoardingEvent {
        RECREATE_SCREEN
    }
}
