/*
 * Answers each PermissionManager question from the app's Context. The SMS role is checked through
 * RoleManager on Android 10 and later, and before that by comparing the default SMS package with
 * this app's package. Each read permission goes through one runtime grant check.
 */
package com.soltetix.sms.messaging.textmessage.chat.manager

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Telephony
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PermissionManagerImpl @Inject constructor(private val context: Context) : PermissionManager {

    override fun isDefaultSms(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A missing RoleManager service gives null, which the == true comparison turns into
            // false rather than a crash.
            context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_SMS) == true
        } else {
            Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        }
    }

    override fun hasReadSms(): Boolean = hasPermission(Manifest.permission.READ_SMS)

    override fun hasContacts(): Boolean = hasPermission(Manifest.permission.READ_CONTACTS)

    override fun hasPhone(): Boolean = hasPermission(Manifest.permission.READ_PHONE_STATE)

    private fun hasPermission(permission: String): Boolean {
        // Anything other than PERMISSION_GRANTED counts as not held.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
