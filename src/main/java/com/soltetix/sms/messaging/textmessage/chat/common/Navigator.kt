/*
 * Opens the app's own screens and some system screens from any Context. Each screen method builds
 * an Intent and passes it to the private startActivity, which adds FLAG_ACTIVITY_NEW_TASK. With
 * that flag, a context that is not an Activity, such as the Application, can start it. The compose
 * screen serves both a new message and an existing thread, told apart by the extras.
 * showDefaultSmsDialog is the exception: it starts from the given Activity and expects a result
 * back.
 */
package com.soltetix.sms.messaging.textmessage.chat.common

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Telephony
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockingActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.scheduled.ScheduledActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.settings.SettingsActivity
import com.soltetix.sms.messaging.textmessage.chat.manager.NotificationManager
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager

class Navigator(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val permissions: PermissionManager
) {

    /**
     * Starting an activity from a context that is not an Activity needs NEW_TASK, and without it
     * the platform throws.
     */
    private fun startActivity(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun showCompose(body: String? = null, images: List<Uri>? = null) {
        // A null body is still put as an extra, so ComposeActivity finds EXTRA_TEXT present but
        // null.
        val intent = Intent(context, ComposeActivity::class.java)
            .putExtra(Intent.EXTRA_TEXT, body)
        // Images go as a list under EXTRA_STREAM, the key share intents use. They are copied into
        // an ArrayList because the extra needs that type.
        images?.let { intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(it)) }
        startActivity(intent)
    }

    fun showConversation(threadId: Long) {
        // Opens the same activity as showCompose, told apart by the "threadId" extra.
        startActivity(Intent(context, ComposeActivity::class.java).putExtra("threadId", threadId))
    }

    fun showBlockedConversations() {
        startActivity(Intent(context, BlockingActivity::class.java))
    }

    fun showScheduled() {
        startActivity(Intent(context, ScheduledActivity::class.java))
    }

    fun showSettings() {
        startActivity(Intent(context, SettingsActivity::class.java))
    }

    fun addContact(address: String) {
        // Opens the system's new-contact screen with the address filled in as the phone number;
        // nothing is saved until the user confirms.
        startActivity(Intent(ContactsContract.Intents.Insert.ACTION)
            .setType(ContactsContract.RawContacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.PHONE, address))
    }

    /** Asks the user to make this app the default SMS app. */
    fun showDefaultSmsDialog(activity: Activity) {
        // From Android 10 the default SMS app is a role requested through RoleManager. Older
        // versions use the ACTION_CHANGE_DEFAULT intent with this package's name.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.getSystemService(RoleManager::class.java).createRequestRoleIntent(RoleManager.ROLE_SMS)
        } else {
            Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.packageName)
        }
        // The activity gets the user's answer in onActivityResult under request code 42.
        activity.startActivityForResult(intent, 42)
    }
}
