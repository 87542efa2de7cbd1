/*
 * Lets one class stand for many no-argument functions, where the integer given to the constructor
 * picks the branch that invoke runs. Ids 0 and 18 to 21 return fixed log text, and id 0 also
 * measures the time since ApiTimer.startTimeMillis. Id 17 returns Unit, and id 22 builds a lookup
 * map of CharDirectionality entries. Ids 1 to 16 delegate to static methods of other classes, and
 * every other id goes to a final delegate.
 */
package app.stats2;

import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.workers.ConfigDispatchWorker;
import com.pelririx.android.stats.workers.StatsDispatchWorker;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class StatsLambda implements Function0 {
    /**
     * Set once at construction and never changed; it selects the branch in invoke.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ StatsLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        if (i == 0) {
            // The elapsed time is taken when invoke runs, so ApiTimer.startTimeMillis must already
            // hold the start of the current call; for example, a start of 1000 and a current time
            // of 1250 gives 250.
            return "TIME TAKEN FOR API CALL(MILLIS) : " + (System.currentTimeMillis() - ApiTimer.startTimeMillis);
        }
        if (i == 1) {
            return AvAds.$r8$lambda$qnJ3y7dtkXbiBxx13qKySS6UO8I();
        }
        if (i == 2) {
            return PelririxStats.$r8$lambda$PQIMahC8MYeqz_zYbEXbZFb0Q_E();
        }
        if (i == 3) {
            return PelririxStats.$r8$lambda$NIci1EE6qru00JAb7iR_wqXeAUY();
        }
        if (i == 4) {
            return StatsUtils.$r8$lambda$gY8m_gF40cmrC439pSzdHhDwRb8();
        }
        if (i == 5) {
            return StatsUtils.$r8$lambda$4UCs7AvwJNqdEPa65qeRuhg7NtY();
        }
        if (i == 6) {
            return StatsUtils.$r8$lambda$jBZ_yeB0PO2VlvittGSAVTfVENk();
        }
        if (i == 7) {
            return StatsUtils.$r8$lambda$ncpw_olkHEscZb0p8hZNyjB2VvY();
        }
        if (i == 8) {
            return StatsUtils.$r8$lambda$GSV2fpHPILPFFNvsOBibKosSTGY();
        }
        if (i == 9) {
            return StatsUtils.$r8$lambda$2rB7CD5yYezHVOdSo6UtcKEpMNY();
        }
        if (i == 10) {
            return StatsUtils.$r8$lambda$yxQBmgeIfLTDor8pzq3xO2_RIn0();
        }
        if (i == 11) {
            return StatsUtils.$r8$lambda$jFci1bhNhvHK32qru_QHGYN2xpw();
        }
        if (i == 12) {
            return StatsUtils.$r8$lambda$qC5QxJuZVi99hT4Qtl6Obs8hywo();
        }
        if (i == 13) {
            return StatsUtils.$r8$lambda$FhVlphSl3ge03gcr46y_z5IOcpQ();
        }
        if (i == 14) {
            return com.pelririx.android.stats.ZZY.DyC();
        }
        if (i == 15) {
            return ConfigDispatchWorker.DyC();
        }
        if (i == 16) {
            return StatsDispatchWorker.DyC();
        }
        if (i == 17) {
            return Unit.INSTANCE;
        }
        if (i == 18) {
            return "Http : Method : POST";
        }
        if (i == 19) {
            return "parseConfigResponse: no config params";
        }
        if (i == 20) {
            return "parseConfigResponse: not a valid config response";
        }
        if (i == 21) {
            return "parseStatsResponse: stat response parsing failed with no response code";
        }
        // Any id not matched above, including negative ids and ids above 22, falls through to this
        // delegate.
        if (i != 22) {
            return DebugProbesImpl.$r8$lambda$duymoBfsiMRX5pED06PqdahWM3c();
        }
        // Map of each CharDirectionality by its numeric value
        Iterable iterable = CharDirectionality.$ENTRIES;
        // The expected size is the entry count, or 10 when the iterable is not a collection, and
        // mapCapacity turns it into a table capacity that avoids resizing.
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // A floor of 16 stops a small enum from getting a very small table.
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        for (Object obj : iterable) {
            // Entries are keyed by their numeric value, so constants that share a value leave only
            // the later one in the map; insertion order follows the entry order.
            linkedHashMap.put(Integer.valueOf(((CharDirectionality) obj).value), obj);
        }
        return linkedHashMap;
    }
}
