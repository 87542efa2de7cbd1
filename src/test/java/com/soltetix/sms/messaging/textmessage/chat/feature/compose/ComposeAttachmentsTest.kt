/*
 * Checks the compose screen's attach panel: the gallery and contact buttons start pickers for a
 * result, and the returned URIs become attachments. A send with attachments builds one MMS, which
 * the SmsManager shadow records and the thread shows. attachImageAndContact writes a small JPEG
 * into MediaStore, opens the thread at list position 1 and picks both items through pick(), which
 * asserts that isSpecialActionTriggered is set while a picker is open. The MMS test reads the
 * request bytes and confirms delivery by sending the sent PendingIntent, and the last test
 * forwards the group MMS at position 2.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Telephony
import android.telephony.SmsManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import com.soltetix.sms.messaging.textmessage.chat.installPhone
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The compose screen's attach panel (gallery, contact), a message sent with them as an MMS, and forward. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ComposeAttachmentsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by attachImageAndContact; reading it before then throws.
     */
    private lateinit var image: Uri
    /**
     * A contacts data-row URI, handed back as the contact picker's result.
     */
    private val bob = Uri.parse("content://com.android.contacts/data/3")

    /**
     * Eight rounds of real sleep and looper time, so background work can post back before the next
     * check.
     */
    private fun idle() = repeat(8) {
        Thread.sleep(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Opens the conversation at this place of the list, as a tap on it does. */
    private fun openThread(position: Int): ComposeActivity {
        installPhone(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        main.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
    }

    /** Clicks the attach panel's button and answers the picker it opens (of this action) with this result. */
    private fun ComposeActivity.pick(button: View, action: String, result: Uri) {
        button.performClick()
        // The flag is set from the button click until the result comes back; the test after these
        // picks expects it false again.
        assertTrue(ComposeActivity.isSpecialActionTriggered)
        val picker = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(action, picker.action)
        // The picked URI comes back as the result's data.
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent().setData(result))
        idle()
    }

    /** The chat thread with a photo of the phone's gallery (a small JPEG) and Bob's contact attached. */
    private fun attachImageAndContact(): ComposeActivity {
        image = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
        // Writes an 8 by 8 bitmap as JPEG, so the image has real bytes for the thumbnail and the
        // MMS part.
        app.contentResolver.openOutputStream(image)!!.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return openThread(1).apply {
            // Opens the panel so the gallery and contact buttons are shown.
            binding.attach.performClick()
            pick(binding.gallery, Intent.ACTION_GET_CONTENT, image)
            pick(binding.contact, Intent.ACTION_PICK, bob)
        }
    }

    @Test
    fun aGalleryImageAndAContactShowAsAttachments() {
        val compose = attachImageAndContact()
        assertEquals(false, ComposeActivity.isSpecialActionTriggered)
        // Attachments keep the order in which they were picked.
        assertEquals(listOf(image, bob), compose.attachmentAdapter.data)
        val rows = (0..1).map { compose.binding.attachments.findViewHolderForAdapterPosition(it)!!.itemView }
        assertNotNull(rows[0].findViewById<ImageView>(R.id.thumbnail).drawable)
        assertEquals("Bob Chen", rows[1].findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun aMessageWithAttachmentsGoesAsOneMmsAndShowsInTheThread() {
        val compose = attachImageAndContact()
        compose.binding.message.setText("Here is Bob")
        compose.binding.send.performClick()
        idle()
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams
        // ISO-8859-1 maps each byte to one char, so the binary request can be searched for text
        // without failing on bytes that are not valid UTF-8.
        val request = String(app.contentResolver.openInputStream(sent.contentUri)!!.use { it.readBytes() }, Charsets.ISO_8859_1)
        listOf("+16505550111", "Here is Bob", "image/jpeg", "BEGIN:VCARD", "FN:Bob Chen").forEach { assertTrue(it, it in request) }
        val mms = compose.messageAdapter.let { it.getItem(it.itemCount - 1) as Message }
        // The typed text becomes a text/plain part ahead of the image and the vCard.
        assertEquals(listOf("text/plain", "image/jpeg", "text/x-vCard"), mms.parts.map { it.type })
        assertEquals("Here is Bob", mms.text)
        // Scrolls so the newest row is laid out and its view holder can be found.
        compose.binding.messageList.scrollToPosition(compose.messageAdapter.itemCount - 1)
        idle()
        val row = compose.binding.messageList.findViewHolderForAdapterPosition(compose.messageAdapter.itemCount - 1)!!.itemView
        val parts = row.findViewById<RecyclerView>(R.id.attachments)
        // The row's attachments list holds the two non-text parts.
        assertEquals(2, parts.adapter!!.itemCount)
        assertEquals("Bob Chen", parts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.name).text.toString())
        // The attachments clear after the send.
        assertEquals(listOf<Uri>(), compose.attachmentAdapter.data)

        // Sending the PendingIntent with RESULT_OK reports the MMS as sent.
        sent.sentIntent!!.send(Activity.RESULT_OK)
        idle()
        assertEquals(Telephony.Mms.MESSAGE_BOX_SENT, mms.boxId)
        // The provider's msg_box must agree with the Realm message.
        val box = app.contentResolver.query(Uri.parse("content://mms/${mms.contentId}"), arrayOf("msg_box"), null, null, null)!!
            .use { it.moveToFirst(); it.getInt(0) }
        assertEquals(Telephony.Mms.MESSAGE_BOX_SENT, box)
    }

    @Test
    fun forwardOfTheGroupMmsAttachesItsPhoto() {
        // Position 2 is the group thread, whose first message is an MMS with a photo.
        val compose = openThread(2)
        compose.binding.messageList.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        val forward = arrayListOf<View>()
        // Collects views whose text contains Forward, ignoring case; single() fails unless exactly
        // one matches.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(forward, "Forward", View.FIND_VIEWS_WITH_TEXT)
        (forward.single().parent as View).performClick()
        val forwarded = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("Photos from the trip", forwarded.binding.message.text.toString())
        // The photo is attached by its MMS part URI.
        assertEquals(listOf(Uri.parse("content://mms/part/2")), forwarded.attachmentAdapter.data)
    }
}
