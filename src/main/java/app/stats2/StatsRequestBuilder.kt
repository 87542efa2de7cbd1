/*
 * StatsRequestBuilder writes device, app and identifier fields into a StatsResponse, using the
 * constructor values for acid, apid, referral and advid when they are non-null and stored
 * preferences otherwise. StatsCommandBuilder runs that builder into a fresh object and nests it as
 * command.config in the caller's object.
 */
package app.stats2

import android.content.Context
import com.pelririx.android.stats.StatsUtils

// Wraps the request params as {"command": {"config": {...}}}
internal class StatsCommandBuilder(
    private val context: Context,
    private val acid: String?,
    private val apid: String?,
    private val referral: String?,
    private val advid: String?,
) : (StatsResponse) -> Unit {
    override fun invoke(json: StatsResponse) {
        val command = StatsResponse()
        // A new builder is made on each call, so every invocation queries StatsUtils and the
        // preferences again.
        val builder = StatsRequestBuilder(context, acid, apid, referral, advid)
        val config = StatsResponse()
        builder.invoke(config)
        command.put("config", config)
        json.put("command", command)
    }
}

internal class StatsRequestBuilder(
    private val context: Context,
    private val acid: String?,
    private val apid: String?,
    private val referral: String?,
    private val advid: String?,
) : (StatsResponse) -> Unit {
    override fun invoke(sr: StatsResponse) {
        with(sr) {
            put("cgid", StatsUtils.prefs(context).getCgid())
            put("am", StatsUtils.androidModelManufacturer)
            put("av", StatsUtils.androidVersion)
            // A null acid or apid falls back to the stored value; for example, acid = null puts
            // prefs getAcid().
            put("acid", acid ?: StatsUtils.prefs(context).getAcid())
            put("apid", apid ?: StatsUtils.prefs(context).getApid())
            put("clid", StatsUtils.prefs(context).getClientId())
            put("bnid", "stats-apk-2.3.1.362".replace("-SNAPSHOT", ""))
            put("package", StatsUtils.getApplicationId(context))
            // If referral is null, the install_referer preference string is used, and when that is
            // also absent, getString returns null and null is passed to put.
            put("referral", referral ?: StatsUtils.prefs(context).preferences.getString("install_referer", null))
            put("mcc", StatsUtils.getMcc(context))
            put("mnc", StatsUtils.getMnc(context))
            put("app-version", StatsUtils.getVersionName(context))
            put("app-version-code", StatsUtils.getVersionCode(context))
            // advid follows the same fallback, using the advertising_id preference string.
            put("advid", advid ?: StatsUtils.prefs(context).preferences.getString("advertising_id", null))
            put("first-install-time", StatsUtils.firstInstallTime(context))
            put("last-update-time", StatsUtils.lastUpdateTime(context))
        }
    }
}
