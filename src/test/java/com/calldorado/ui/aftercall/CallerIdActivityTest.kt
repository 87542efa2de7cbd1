/*
 * Opens the aftercall screen with a number extra, then checks the caller text, the card list, and
 * the intents, messages, dialogs and alarms that card taps produce. found writes a parsed search
 * reply into the communication config before the screen opens, so the screen sees a known name;
 * without it the screen works from the number alone. The helpers walk the view tree for views of a
 * type or text. tap scrolls the RecyclerView so a card's holder is bound before clicking it, and
 * next reads the following started intent from the application shadow.
 */
package com.calldorado.ui.aftercall

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.telephony.SmsManager
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.CalldoradoApplication
import com.calldorado.search.Search
import com.calldorado.startLocalSdk
import com.calldorado.ui.views.CircleImageView
import com.calldorado.stopLocalSdk
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado.AftercallCustomView
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import localserver.SdkServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.InitialsDrawable

/** The aftercall screen: the caller, its cards and what their taps start. */
@RunWith(RobolectricTestRunner::class)
class CallerIdActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer

    @Before
    fun setUp() {
        server = startLocalSdk(app)
    }

    @After
    fun tearDown() = stopLocalSdk(app, server)

    @Test
    fun aftercall_showsTheFoundNameAndItsCards() {
        // The search is seeded before open, because open builds the screen and idles only once.
        found("+4520304050", "Ada Lovelace")

        val activity = open("+4520304050")

        assertEquals("Ada Lovelace", activity.callerView.text.toString())
        // The titles are compared in order; cards with no title are left out by cardTitles.
        assertEquals(listOf("Call back Ada Lovelace", "Write personal message", "SMS", "Set a reminder", "Rate this company"),
            cardTitles(activity))
    }

    @Test
    fun avatar_showsTheInitialsOfANameWithoutAPhoto() {
        found("+4520304050", "Ada Lovelace")

        // This takes the first CircleImageView found in a depth-first walk of the window.
        val avatar = find<CircleImageView>(open("+4520304050").window.decorView)

        // The initials drawable is set later, so the looper is idled for up to 5 s; the cast below
        // fails if it never appears.
        val deadline = System.currentTimeMillis() + 5_000
        while (avatar.drawable !is InitialsDrawable && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("A.L", (avatar.drawable as InitialsDrawable).text)
    }

    @Test
    fun cardTaps_startTheCallTheSmsAndTheNewContact() {
        // No search is seeded, so the card titles use the bare number.
        val activity = open("+4511111111")

        tap(activity, "Call back +4511111111")
        assertEquals(Intent.ACTION_DIAL, next().action)
        tap(activity, "Write personal message")
        assertEquals("smsto:+4511111111", next().data.toString())
        tap(activity, "Add caller to your contacts")
        val insert = next()
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.action)
        assertEquals("+4511111111", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }

    @Test
    fun quickSms_sendsTheTappedReplyToTheCaller() {
        // SEND_SMS is granted so the quick reply can reach SmsManager.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        val activity = open("+4511111111")

        tap(activity, "SMS")
        val dialog = ShadowDialog.getLatestDialog()
        val replies = find<ListView>(dialog.window!!.decorView)
        // Child 1 is the second reply in the list.
        replies.getChildAt(1).performClick()

        // The shadow records the last text message sent, and its destination and text are checked.
        val sent = shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams
        assertEquals("+4511111111", sent.destinationAddress)
        // The expected text uses a right single quotation mark, U+2019, not an ASCII apostrophe.
        assertEquals("Can\u2019t talk right now, text me", sent.text)
        assertFalse(dialog.isShowing)

        tap(activity, "SMS")
        val typed = ShadowDialog.getLatestDialog()
        // The second dialog takes typed text, and its SEND button is found by its label.
        find<androidx.appcompat.widget.AppCompatEditText>(typed.window!!.decorView).setText("Back in 5")
        button(typed, "SEND").performClick()
        assertEquals("Back in 5", shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams.text)
    }

    @Test
    fun cardTexts_comeFromTheSetLanguage() {
        // The language is set before the screen opens, so the cards are built with it.
        CalldoradoApplication.getInstance(app).configs.clientConfig.useLanguage = "it"

        val activity = open("+3906123456")

        assertEquals("Richiama +3906123456", cardTitles(activity).first())
    }

    @Test
    fun hostView_showsAsACardAndOpensTheApp() {
        // The custom view is set before the screen opens, so the adapter can include its card.
        CalldoradoApplication.getInstance(app).customView = AftercallCustomView(app)

        val activity = open("+4511111111")

        val list = find<RecyclerView>(activity.window.decorView)
        // The host card is expected last, so the list scrolls to it to bind its views before
        // findViewById.
        list.scrollToPosition(activity.adapter.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.view_massage).performClick()
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun reminder_opensThisScreenAgainAfterTheChosenDelay() {
        val activity = open("+4511111111")

        tap(activity, "Set a reminder")
        val dialog = ShadowDialog.getLatestDialog()
        find<ListView>(dialog.window!!.decorView).getChildAt(0).performClick()
        button(dialog, "SAVE").performClick()

        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // Worked example: 5 × 60 × 1000 = 300,000 ms expected, with 5,000 ms allowed for the time
        // between scheduling and this line.
        assertEquals(5 * 60 * 1000.0, (alarm.triggerAtTime - System.currentTimeMillis()).toDouble(), 5_000.0)
        // The alarm's pending intent carries the same number extra, so the screen reopens for the
        // same caller.
        assertEquals("+4511111111", shadowOf(alarm.operation).savedIntent.getStringExtra("searchNumber"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun adSlotTap_dismissesItsCard() {
        // With in-list ads on, the ad slot is expected at position 0.
        CalldoradoApplication.getInstance(app).configs.featureConfig.isInListAds = true
        val activity = open("+4511111111")

        val list = find<RecyclerView>(activity.window.decorView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cdo_cardTopAdHolder).performClick()

        // After the tap removes the ad card, the first titled card is the personal message card.
        assertEquals("Write personal message", cardTitles(activity).first())
    }

    private fun found(number: String, name: String) {
        // Builds a reply shaped like the server's, with return code 0, the phone and one named
        // item, and parses it the same way.
        val reply = JSONObject().put("ret", 0).put("phone", number)
            .put("items", org.json.JSONArray().put(JSONObject().put("name", name)))
        CalldoradoApplication.getInstance(app).configs.communicationConfig.setSearch(Search.fromJson(reply), "test")
    }

    /**
     * The looper is idled after setup so work posted while the screen starts has run.
     */
    private fun open(number: String): CallerIdActivity =
        Robolectric.buildActivity(CallerIdActivity::class.java, Intent(app, CallerIdActivity::class.java).putExtra("searchNumber", number))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun cardTitles(activity: CallerIdActivity) = activity.adapter.cards.mapNotNull { it.title }

    private fun tap(activity: CallerIdActivity, title: String) {
        val list = find<RecyclerView>(activity.window.decorView)
        // The index is a position in the adapter's list, so the same index finds the view holder
        // after scrolling.
        val position = activity.adapter.cards.indexOfFirst { it.title == title }
        list.scrollToPosition(position)
        // Idling after the scroll lets layout bind the holder; idling after the click runs the
        // handlers the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects every view in the dialog whose text matches; single() fails on none or on more than
     * one.
     */
    private fun button(dialog: android.app.Dialog, text: String) = java.util.ArrayList<android.view.View>()
        .also { dialog.window!!.decorView.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /**
     * The reified type is passed on as a Class, and !! fails the test if no view matches.
     */
    private inline fun <reified T : android.view.View> find(root: android.view.View): T = findIn(root, T::class.java)!!

    /**
     * A pre-order depth-first search that checks the root first and returns the first match.
     */
    private fun <T : android.view.View> findIn(view: android.view.View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
