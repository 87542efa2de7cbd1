/*
 * Turns each ad event the ad manager reports (revenue paid, load started, load failed, click) into
 * a timestamped, multi-line debug entry written through ALog. Each method reads the fields it
 * needs from its argument, puts Util's formatted current time and a status word first, and ends
 * the entry with blank lines that space entries apart. No state is shared, so the calls may come
 * in any order.
 */
package unnamed

import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.pelririx.adssdk.ads.model.logs.adfailed.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog
import com.pelririx.adssdk.ads.model.logs.adshown.ApplovinAdLog
import com.calldorado.util.Util
import com.pelririx.logging.sdk.ALog

// Every callback logs one entry under the "AdEventLogger" tag.
class AdEventLogger : AdManagerCallbacks {
    override fun onAdRevenuePaid(data: AdRevenuePaidLog) {
        val date = Util.getCurrentTimeFormatted()
        // Only an ApplovinAdLog supplies a network name; other subtypes and null or empty names
        // become an empty string, so the entry never prints null there.
        var networkName = (data as? ApplovinAdLog)?.data?.networkName
        if(networkName.isNullOrEmpty())  networkName = ""

        val provider = data.provider
        val format = data.format
        val adUnit = data.adUnit

        val entry = "$date : Success \nprovider: $provider\nnetwork name: $networkName\nformat: $format\nadUnit: $adUnit\n\n\n\n"
        ALog.d("AdEventLogger", entry)
    }

    override fun onAdLoadStarted(provider: String, format: String) {
        ALog.d("AdEventLogger", "${Util.getCurrentTimeFormatted()} : Load started \nprovider: $provider\nformat: $format\n\n\n")
    }

    override fun onAdFailedToLoad(data: AdFailedLoadLog) {
        val date = Util.getCurrentTimeFormatted()
        val provider = data.provider
        val format = data.format
        val adUnit = data.adUnit
        val failedItem = data.data

        val entry = "$date : Failed \nprovider: $provider\nformat: $format\nadUnit: $adUnit\ndata:$failedItem\n\n\n"
        ALog.d("AdEventLogger", entry)
    }

    override fun onAdClicked(adClickedLog: AdClickedLog) {
        ALog.d("AdEventLogger", "${Util.getCurrentTimeFormatted()} : Clicked \nformat: ${adClickedLog.format}\nadUnit: ${adClickedLog.adUnit}\n\n\n")
    }
}
