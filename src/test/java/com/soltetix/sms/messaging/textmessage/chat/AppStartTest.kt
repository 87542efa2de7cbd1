package com.soltetix.sms.messaging.textmessage.chat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calldorado.CalldoradoApplication
import com.calldorado.data.ServerAddress
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.soltetix.sms.messaging.textmessage.chat.common.ApplicationClass
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.SplashActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.languageActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import localserver.SdkServer
import localserver.StatsServer
import java.io.File
import java.time.Duration

/**
 * The app's start, as a tap on its icon runs it: the manifest's Application, then the launcher.
 * README's start command runs this class, with the SDKs' local servers up; it prints what shows and
 * saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartTest {

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun iconTapLeadsThroughSplashToTheConversationList() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ApplicationClass)
        // The app's start started the stats SDK; it waits for the caller-id SDK's client id.
        assertEquals(PelririxStats.SdkState.WAITING_FOR_CDO_ID, PelririxStats.sdkState)
        installPhone(app)
        // the SDKs' servers run on this machine; their settings point the SDKs at them
        val sdkServer = SdkServer.start()
        val statsServer = StatsServer.start()
        CalldoradoApplication.getInstance(app).configs.communicationConfig.setServerAddress(ServerAddress(arrayListOf(sdkServer.url)))
        StatsUtils.prefs(app).preferences.edit().putString(StatsUtils.SERVER_ADDRESS_KEY, statsServer.url).commit()
        phoneIsOnline(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle(1500)
        // the first run asks for the language; Done keeps the one shown as chosen
        val step: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(languageActivity::class.java.name, step.component!!.className)
        val language = Robolectric.buildActivity(languageActivity::class.java, step).setup().get()
        println("Start: ${language.javaClass.simpleName} shows ${texts(language.window.decorView).joinToString(" | ")}")
        language.binding.done.performClick()
        val next: Intent = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // the permission checks run on Rx's io threads, then render on the main thread
        repeat(10) {
            Thread.sleep(50)
            idle(100)
        }
        val root = main.window.decorView
        val shown = texts(root)
        println("Start: ${main.javaClass.simpleName} shows ${shown.joinToString(" | ")}")
        assertTrue(shown.isNotEmpty())
        assertTrue("Bob Chen" in shown)

        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // meanwhile the caller-id SDK shook hands with its server, and the stats SDK started on its client id
        val client = CalldoradoApplication.getInstance(app).configs.clientConfig
        val deadline = System.currentTimeMillis() + 20_000
        while ((!client.serverHandshakeEx || statsServer.events.isEmpty()) && System.currentTimeMillis() < deadline) {
            phoneIsOnline(app) // tells WorkManager's network listener, which registers with the queued work
            Thread.sleep(50)
            idle(50)
        }
        println("Start: the caller-id SDK's client id is ${client.getGuid()}; the stats server holds ${statsServer.events.size} events")
        assertTrue(client.getGuid().startsWith("b1-"))
        assertTrue(statsServer.events.isNotEmpty())
        sdkServer.stop()
        statsServer.stop()
    }
}
