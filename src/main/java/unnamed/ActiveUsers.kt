/*
 * Reports daily and monthly active-user stat events at most once per local calendar day and month,
 * keeping the last report time in the given CommunicationConfig. The two functions use different
 * event names and timestamp keys, so each keeps its own throttle state. Each check reads a stored
 * millisecond timestamp through Calendar in the default time zone and compares it with now. When
 * nothing is stored or the period differs, it sends the event and saves the current time.
 */
package unnamed

import android.content.Context
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.calldorado.configs.CommunicationConfig
import com.calldorado.util.IntentUtil
import java.util.Calendar

/**
 * Runs a daily check, then a monthly one. Each run block has its own Calendar pair, so the two
 * checks share nothing but the config.
 */
fun reportLegacyActiveUsers(context: Context?, communicationConfig: CommunicationConfig) {
    run {
        val cal = Calendar.getInstance()
        val lastconfigcal = Calendar.getInstance()
        ALog.d(
            "CommunicationConfig",
            "returning lastDau: ${communicationConfig.lastDauTs}"
        )
        // A stored 0 becomes the epoch, so only the zero test below treats it as never reported.
        lastconfigcal.timeInMillis = communicationConfig.lastDauTs
        // A stored 0 means never reported. Otherwise this fires when the day-of-month, the month
        // or the year differs from now.
        if (communicationConfig.lastDauTs == 0L ||
            lastconfigcal[Calendar.DAY_OF_MONTH] != cal[Calendar.DAY_OF_MONTH] ||
            lastconfigcal[Calendar.MONTH] != cal[Calendar.MONTH] ||
            lastconfigcal[Calendar.YEAR] != cal[Calendar.YEAR]
        ) {
            // The event is sent before the timestamp is saved, so the saved time moves only after
            // the dispatch call returns.
            CalldoradoStats.dispatchCDOEvent(context, "ActiveUsersOld", true)

            ALog.d("CommunicationConfig", "Saving Dau: ${cal.timeInMillis}")
            communicationConfig.lastDauTs = cal.timeInMillis
            communicationConfig.saveValue("lastDauTs", communicationConfig.lastDauTs, true, false)
        }
    }
    run {
        val cal = Calendar.getInstance()
        val lastconfigcal = Calendar.getInstance()
        lastconfigcal.timeInMillis = communicationConfig.lastMauTs
        // Only month and year are compared. A report on day 5 of one month fires again on day 5 of
        // the next, but not on any later day of the same month.
        if (communicationConfig.lastMauTs == 0L || lastconfigcal[Calendar.MONTH] != cal[Calendar.MONTH] ||
            lastconfigcal[Calendar.YEAR] != cal[Calendar.YEAR]
        ) {
            CalldoradoStats.dispatchCDOEvent(context, "MonthlyActiveUsersOld", true)

            communicationConfig.lastMauTs = cal.timeInMillis
            communicationConfig.saveValue("lastMauTs",
                communicationConfig.lastMauTs, true, false)
        }
    }
}

fun reportActiveUsers(context: Context?, communicationConfig: CommunicationConfig) {

    // This is a var because it is overwritten with the current time before being stored.
    var latestDauReportedTimestamp = communicationConfig.latestDauTimestamp
    val lastDauReportedcal = Calendar.getInstance()
    lastDauReportedcal.timeInMillis = latestDauReportedTimestamp

    val dtCurrent = Calendar.getInstance()


    //  Checks if nothing was stored yet, or if current day of year or year is different from last time. If so, save to prefs, report dau and update the last reported timestamp to current.
    if (latestDauReportedTimestamp == 0L ||
        dtCurrent.get(Calendar.DAY_OF_YEAR) != lastDauReportedcal.get(Calendar.DAY_OF_YEAR) ||
        dtCurrent.get(Calendar.YEAR) != lastDauReportedcal.get(Calendar.YEAR)
    ) {
        // Here the timestamp is saved before the events go out, so a dispatch that throws still
        // leaves the day marked as reported.
        latestDauReportedTimestamp = dtCurrent.timeInMillis
        communicationConfig.latestDauTimestamp = latestDauReportedTimestamp
        communicationConfig.saveValue("latestDauReportedtimestamp", communicationConfig.latestDauTimestamp, true, false)
        IntentUtil.sendFirebaseEventIfPossibleExtended(
            context,
            "active_users_cdo",
            "active_users_reported_once_a_day",
            null
        )
        CalldoradoStats.dispatchCDOEvent(context, "ActiveUsers", true)

    }

    run {
        val latestMauReportedTimestamp = communicationConfig.latestMauTimestamp
        val dtLatestMauCurret = Calendar.getInstance()
        val dtlatestMauReported = Calendar.getInstance()
        dtlatestMauReported.timeInMillis = latestMauReportedTimestamp

        if (latestMauReportedTimestamp == 0L || dtlatestMauReported[Calendar.MONTH] != dtLatestMauCurret[Calendar.MONTH] ||
            dtlatestMauReported[Calendar.YEAR] != dtLatestMauCurret[Calendar.YEAR]
        ) {
            // The stored value is a fresh clock reading rather than the time of the Calendar used
            // in the comparison above.
            communicationConfig.latestMauTimestamp = System.currentTimeMillis()
            communicationConfig.saveValue("latestMauReportedTimestamp", communicationConfig.latestMauTimestamp, true, false)

            CalldoradoStats.dispatchCDOEvent(context, "MonthlyActiveUsers", true)

        }
    }
}
