/*
 * Holds four after-call switches and turns them into a JSON object with hyphenated keys, e.g.
 * {"no-answer":true,"missed-call":false,"completed-call":true,"unknown-caller":true}.
 */
package com.calldorado.ui.settings.data_models

import org.json.JSONObject
import java.io.Serializable

/** Which calls show the after-call screen. */
class Setting(
    @JvmField var noAnswer: Boolean,
    @JvmField var missedCall: Boolean,
    @JvmField var completedCall: Boolean,
    @JvmField var unknownCaller: Boolean,
) : Serializable {
    companion object {
        @JvmStatic
        fun toJson(setting: Setting): JSONObject = JSONObject()
            .put("no-answer", setting.noAnswer)
            .put("missed-call", setting.missedCall)
            .put("completed-call", setting.completedCall)
            .put("unknown-caller", setting.unknownCaller)
    }
}
