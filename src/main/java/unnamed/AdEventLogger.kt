package unnamed

import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.pelririx.adssdk.ads.model.logs.adfailed.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog
import com.pelririx.adssdk.ads.model.logs.adshown.ApplovinAdLog
import com.calldorado.util.Util

// Every callback ends by failing with a NullPointerException.
class AdEventLogger : AdManagerCallbacks {
    override fun onAdRevenuePaid(data: AdRevenuePaidLog) {
        val date = Util.getCurrentTimeFormatted()
        // Only an ApplovinAdLog carries a network name. Any other log type, or a null or empty
        // name, ends up as "", so the entry never prints "null" for the network.
        var networkName = (data as? ApplovinAdLog)?.data?.networkName
        if(networkName.isNullOrEmpty())  networkName = ""

        val provider = data.provider
        val format = data.format
        val adUnit = data.adUnit

        // Each field goes on its own line, and trailing newlines separate this entry from the
        // next.
        val entry = "$date : Success \nprovider: $provider\nnetwork name: $networkName\nformat: $format\nadUnit: $adUnit\n\n\n\n"
        throw NullPointerException()
    }

    override fun onAdLoadStarted(provider: String, format: String) {
        throw NullPointerException()
    }

    override fun onAdFailedToLoad(data: AdFailedLoadLog) {
        val date = Util.getCurrentTimeFormatted()
        val provider = data.provider
        val format = data.format
        val adUnit = data.adUnit
        val failedItem = data.data

        val entry = "$date : Failed \nprovider: $provider\nformat: $format\nadUnit: $adUnit\ndata:$failedItem\n\n\n"
        throw NullPointerException()
    }

    override fun onAdClicked(adClickedLog: AdClickedLog) {
        throw NullPointerException()
    }
}
