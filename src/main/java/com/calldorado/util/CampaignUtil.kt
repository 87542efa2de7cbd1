package com.calldorado.util

import android.content.Context
import com.calldorado.CalldoradoApplication
import install.referrer.InstallReferrerFetcher

object CampaignUtil {
    fun interface ReferralListener {
        fun onReferralResponse()
    }

    /** Keeps the Play install referrer (when one comes) as the campaign, then tells [listener]. */
    @JvmStatic
    fun checkReferrer(context: Context, listener: ReferralListener) {
        InstallReferrerFetcher().fetchReferrer(context) { referrer ->
            if (!referrer.isNullOrBlank()) {
                val config = CalldoradoApplication.getInstance(context).configs.communicationConfig
                config.googlePlayReferral = referrer
                config.saveValue("googlePlayReferral", referrer, false, false)
            }
            listener.onReferralResponse()
        }
    }

    /** Organic unless the stored Play referrer names a campaign (utm_medium other than "organic"). */
    @JvmStatic
    fun isOrganicUser(context: Context): Boolean {
        val referrer = CalldoradoApplication.getInstance(context).configs.communicationConfig.googlePlayReferral
        if (referrer.isNullOrBlank()) return true
        val medium = referrer.split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == "utm_medium" }?.getOrNull(1)
        return medium == null || medium == "organic" || medium == "(none)"
    }
}
