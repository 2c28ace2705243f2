/*
 * Passes settings reads and writes straight to the settings API; token and language updates also
 * send the current device details in their request.
 */
package com.lanrevex.lanrevex.data.repository

import com.lanrevex.lanrevex.common.manager.DeviceManager
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.data.remote.api.SettingsApi
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateLanguageRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateTokenRequest

import javax.inject.Inject

class SettingsRepository @Inject constructor(
    private val settingsApi: SettingsApi,
    private val deviceManager: DeviceManager
) {
    fun updateSettings(request: SettingsRequest) = settingsApi.updateSettings(request)

    fun getSettings() = settingsApi.getUserSettings()

    /**
     * The device details are read again on every call, so each request carries the details as they
     * are at that moment.
     */
    fun updateToken(newToken: String) = settingsApi.updateToken(
        UpdateTokenRequest(newToken, deviceManager.getDeviceDetails())
    )

    /**
     * Only the language code is sent, not the rest of the Language object.
     */
    fun updateLanguage(language: Language) = settingsApi.updateDeviceLanguage(
        UpdateLanguageRequest(language.languageCode, deviceManager.getDeviceDetails())
    )
}
