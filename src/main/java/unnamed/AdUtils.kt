package unnamed

import android.content.Context
import android.view.View
import com.calldorado.configs.AdConfig
import com.calldorado.configs.ClientConfig
import com.calldorado.configs.CommunicationConfig
import com.pelririx.adssdk.ads.manager.AvAds
import com.pelririx.adssdk.ads.model.ads.AdModel
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable

object AdUtils {
    /** A loaded ad ready to show: its kind and its view. */
    class AdResult(@JvmField val name: String, @JvmField val view: View)

    /** A premium user (the host app's id registered, as the SDK reports "premium") sees no ads. */
    @JvmStatic
    fun isAdFree(appSettings: ClientConfig, userSettings: CommunicationConfig): Boolean = !appSettings.appIdIsEmpty()

    /** Whether an ad is loaded and waiting to be shown. */
    @JvmStatic
    fun hasCachedAd(zones: List<AdModel>, adProfiles: AdConfig): Boolean = zones.any { it !is NoAdAvailable }

    @JvmStatic
    fun loadAdResult(context: Context, ads: AvAds, model: AdModel): AdResult? =
        ads.getAdView(model)?.let { AdResult(model.javaClass.simpleName, it) }

    /** How a native ad's text is spaced once laid out: up to two or three lines, plain or in a card. */
    enum class SpacingMode { TWO_LINE, THREE_LINE, TWO_LINE_CARD, THREE_LINE_CARD }
}
