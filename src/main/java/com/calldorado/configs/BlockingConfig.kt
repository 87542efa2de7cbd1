package com.calldorado.configs

import android.content.Context

/**
 * What holds the aftercall back ("cdo_config_blocking"): a blocked caller of the last call
 * ("preventAcIfBlocked") and the numbers never to show it for ("noShowList", JSON
 * `{"noshowlist":[…]}`, loaded on first use).
 */
class BlockingConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_blocking", Context.MODE_PRIVATE)
    }

    @JvmField var isBlockedContactRegistered = prefs.getBoolean("preventAcIfBlocked", false)
    @JvmField val noShowListLock = Any()
    @JvmField var noShowList = ArrayList<String>()
}
