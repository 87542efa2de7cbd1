package com.calldorado

import com.calldorado.configs.AdConfig
import com.calldorado.configs.ClientConfig
import com.calldorado.configs.CommunicationConfig
import com.pelririx.adssdk.ads.model.ads.AdModel

/** The settings the SDK's news screens read: theme, ads, the user's settings and the cached ads. */
class CalldoradoConfig(private val app: CalldoradoApplication) {
    class UiSettings(private val darkMode: Boolean) {
        fun isDarkMode() = darkMode
    }

    class AdSettings(private val enabled: Boolean) {
        fun areAdsEnabled() = enabled
    }

    fun getUiSettings() = UiSettings(app.configs.communicationConfig.shouldUseDarkMode())

    /** Ads show where the host app gave the SDK an ads manager. */
    fun getAdSettings() = AdSettings(app.ads != null)

    fun getAppSettings(): ClientConfig = app.configs.clientConfig

    fun getUserSettings(): CommunicationConfig = app.configs.communicationConfig

    fun getAdProfile(): AdConfig = app.configs.adConfig

    /** The ads loaded and not yet shown. */
    fun getZones(): List<AdModel> = app.ads?.getAdList()?.value.orEmpty()

    fun getAdProfiles(): AdConfig = app.configs.adConfig
}
