/*
 * Resolves and caches the identifiers the stats code needs, keeping them in one SharedPreferences
 * file. The client id is generated once and then reused. apid and acid come from stored values
 * first and otherwise from the app's manifest meta-data, after which the lookup result is stored.
 * getCgid only reads, and a missing apid or acid ends in InitException.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.pelririx.android.stats.exceptions.InitException
import com.pelririx.logging.sdk.ALog
import java.lang.ref.WeakReference
import java.util.UUID

class StatsIdentityStore(context: Context) {
    /**
     * Holds the application context weakly; if it has been collected, manifest lookups are skipped
     * and the id stays null.
     */
    @JvmField
    val contextRef = WeakReference(context.applicationContext)

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("pelririx_stats_pref", 0)

    /**
     * Hyphens in the key become underscores, so "a-b" is stored as "a_b"; values of any other
     * type, or null, are dropped without error.
     */
    fun putPreference(value: Any?, key: String) {
        val k = key.replace("-", "_")
        when (value) {
            is Int -> preferences.edit().putInt(k, value).apply()
            is String -> preferences.edit().putString(k, value).apply()
            is Long -> preferences.edit().putLong(k, value).apply()
            is Boolean -> preferences.edit().putBoolean(k, value).apply()
        }
    }

    fun getClientId(): String {
        // The first call stores a new id made of a fixed prefix plus a random UUID; later calls
        // return that same stored value.
        var clid = preferences.getString("clid", null)
        if (clid == null) {
            clid = "b1-${UUID.randomUUID()}"
            preferences.edit().putString("clid", clid).apply()
        }
        return clid
    }

    fun getCgid(): String {
        return preferences.getString("cgid", "") ?: ""
    }

    @Throws(InitException::class)
    fun getApid(): String {
        var apid = preferences.getString("apid", null)
        if (apid == null) {
            try {
                val context = contextRef.get()
                if (context != null) {
                    val appInfo = context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (appInfo != null) {
                        // A missing meta-data bundle surfaces as a NullPointerException.
                        apid = appInfo.metaData.getString("com.pelririx.android.apid")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                ALog.e { e.message.orEmpty() }
            } catch (e: NullPointerException) {
                ALog.e { e.message.orEmpty() }
            }
            // Caches the lookup result, so a found value, even a blank one, is later returned from
            // preferences without touching the manifest.
            preferences.edit().putString("apid", apid).apply()
        }
        // Null and blank both fail, so a blank manifest value that was cached above keeps failing
        // without the manifest being read again.
        if (apid.isNullOrBlank()) {
            throw InitException("Please add apid to manifest or call setApid()")
        }
        return apid
    }

    @Throws(InitException::class)
    fun getAcid(): String {
        // Same lookup, caching and failure rules as getApid, using the acid key and meta-data
        // name.
        var acid = preferences.getString("acid", null)
        if (acid == null) {
            try {
                val context = contextRef.get()
                if (context != null) {
                    val appInfo = context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (appInfo != null) {
                        // A missing meta-data bundle surfaces as a NullPointerException.
                        acid = appInfo.metaData.getString("com.pelririx.android.acid")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                ALog.e { e.message.orEmpty() }
            } catch (e: NullPointerException) {
                ALog.e { e.message.orEmpty() }
            }
            preferences.edit().putString("acid", acid).apply()
        }
        if (acid.isNullOrBlank()) {
            throw InitException("Please add acid to manifest or call setAcid()")
        }
        return acid
    }
}
