/*
 * Yes-or-no checks of the app's SMS role and granted permissions.
 */
package com.soltetix.sms.messaging.textmessage.chat.manager

interface PermissionManager {

    fun isDefaultSms(): Boolean

    fun hasReadSms(): Boolean

    fun hasContacts(): Boolean

    fun hasPhone(): Boolean
}
