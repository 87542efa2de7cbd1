/*
 * Packs several zero-argument callbacks into one Function0 whose branch is chosen by classId. f0
 * and f1 carry the two captured values, and each branch casts them to the types it needs. Branch 0
 * reports daily data at most once per calendar day and then returns a fresh Config from
 * ThirdPartyApi.createState. The other branches either unregister a SharedPreferences listener or
 * forward a UI action, carrying the current log text where needed, to the captured handler.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.configs.Configs

class ThirdPartyApiLambda2(
    val classId: Int,
    val f0: Any?,
    val f1: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.classId) {
            0 -> {
                val context = this.f0 as Context
                val cdoConfig = this.f1 as Configs
                val clientConfig = cdoConfig.clientConfig
                // Daily usage data is reported at most once per day
                synchronized(ThirdPartyApi) {
                    if (!DateUtils.isToday(clientConfig.dauReportTimeStamp)) {
                        CalldoradoStats.dispatchCDOEvent(context, "daily_init_data")
                        ThirdPartyApi.reportLocationPermissions(context)
                        // The stamp is set only after reporting and is then saved, so later calls
                        // on the same day skip the block. For example, a stamp from yesterday
                        // triggers one report, and a second call later today does not.
                        clientConfig.dauReportTimeStamp = System.currentTimeMillis()
                        clientConfig.saveValue(
                            "dauReportTimeStamp",
                            clientConfig.dauReportTimeStamp,
                            true,
                            false
                        )
                    }
                }
                // The state is returned whether or not the daily report ran.
                return ThirdPartyApi.createState(context, cdoConfig) as Any
            }

            1 -> {
                val preferences = this.f0 as SharedPreferences
                val changeListener = this.f1 as SharedPreferences.OnSharedPreferenceChangeListener
                // Only unregisters; this has an effect only if f1 is the same listener instance
                // that was registered on f0.
                preferences.unregisterOnSharedPreferenceChangeListener(changeListener)
                return Unit
            }

            2 -> {
                val preferences = this.f0 as SharedPreferences
                val changeListener = this.f1 as SharedPreferences.OnSharedPreferenceChangeListener
                preferences.unregisterOnSharedPreferenceChangeListener(changeListener)
                return Unit
            }

            3 -> {
                val onAction = this.f0 as (SettingAction.Dismissed) -> Unit
                val showDialog = this.f1 as MutableState<Boolean>
                onAction(SettingAction.Dismissed())
                // The handler hears about the dismissal before the dialog flag is cleared.
                showDialog.value = false
                return Unit
            }

            4 -> {
                val onAction = this.f0 as (SettingAction.Logs) -> Unit
                val adsSdkDebugState = this.f1 as CdoAdsSdkDebugState
                // logText is read when the callback runs, so the action carries the log text as it
                // is at that moment.
                onAction(SettingAction.Logs(adsSdkDebugState.logText))
                return Unit
            }

            else -> {
                val onAction = this.f0 as (ConfigAction.SetLogs) -> Unit
                val inAppAdsSdkDebugState = this.f1 as InAppAdsSdkDebugState
                // Same as branch 4, but for the in-app debug state, wrapped in
                // ConfigAction.SetLogs.
                onAction(ConfigAction.SetLogs(inAppAdsSdkDebugState.logText))
                return Unit
            }
        }
    }
}
