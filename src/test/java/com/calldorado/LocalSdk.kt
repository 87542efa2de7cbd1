package com.calldorado

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.calldorado.data.ServerAddress
import localserver.SdkServer
import org.robolectric.shadows.ShadowTrace

/**
 * The SDK against its local server: process-wide singletons from earlier tests' apps dropped, a
 * fresh WorkManager with no work (the app's own start already queued the SDK's init), and the
 * SDK's server-address setting pointing at the server.
 */
fun startLocalSdk(app: Application): SdkServer {
    resetSdkSingletons()
    // A worker of the app's own start may still hold its trace section, which a phone's Trace allows twice.
    ShadowTrace.doNotUseSetCrashOnIncorrectUsage(false)
    val server = SdkServer.start()
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))
    WorkManager.getInstance(app).run { cancelAllWork().result.get(); pruneWork().result.get() }
    CalldoradoApplication.getInstance(app).configs.communicationConfig.setServerAddress(ServerAddress(arrayListOf(server.url)))
    return server
}

fun stopLocalSdk(app: Application, server: SdkServer) {
    WorkManager.getInstance(app).run { cancelAllWork().result.get(); pruneWork().result.get() }
    server.stop()
    resetSdkSingletons()
}

/** The SDK keeps process-wide singletons; each test starts from a fresh application. */
private fun resetSdkSingletons() {
    WorkManagerImpl.setDelegate(null)
    // A search an earlier test started and never saw answered would hold back every later one.
    CalldoradoApplication.searchInProgress = false
    for ((cls, field) in listOf(
        CalldoradoApplication::class.java to "instance",
        com.calldorado.ui.aftercall.reengagement.database.dao.ReengagementDatabase::class.java to "instance",
        com.calldorado.util.xml.XMLAttributes::class.java to "instance",
        unnamed.SettingsHandler::class.java to "instance",
        unnamed.ManualSearchManager::class.java to "instance",
        com.calldorado.ui.news.db.NewsRepositoryKotlin.NewsDatabase::class.java to "instance",
        com.calldorado.ui.news.NewsManager::class.java to "instance",
        unnamed.CallLogReader::class.java to "instance",
    )) {
        cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}
