package com.calldorado.util

import android.content.Context
import com.calldorado.CalldoradoApplication

object CampaignUtil {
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
