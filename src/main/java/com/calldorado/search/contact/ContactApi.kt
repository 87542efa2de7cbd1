package com.calldorado.search.contact

import android.Manifest
import android.content.Context
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import unnamed.PermissionHelper

/** The phone's own address book, asked before the server for the number of a call. */
class ContactApi {
    /** A contact of the address book: its name, the number it holds for the call's number, and its id. */
    class Contact(@JvmField val name: String, @JvmField val number: String, @JvmField val id: Long)

    /** Whether the last look-up found a contact (the aftercall then shows it without a search). */
    @JvmField
    var hasContactBeenSet = false

    /** The contact holding [number], or null when none does or the contacts may not be read. */
    fun getContactByPhone(context: Context, number: String?): Contact? {
        var contact: Contact? = null
        if (!number.isNullOrEmpty() && PermissionHelper.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)) {
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
                null, null, null
            )?.use { cursor ->
                while (contact == null && cursor.moveToNext()) {
                    val phone = cursor.getString(1) ?: continue
                    if (PhoneNumberUtils.compare(phone, number)) contact = Contact(cursor.getString(0) ?: "", phone, cursor.getLong(2))
                }
            }
        }
        hasContactBeenSet = contact != null
        return contact
    }

    companion object {
        /** The shared instance; set to null, the next getApi makes a fresh one. */
        @JvmField
        var contactApi: ContactApi? = null

        @JvmStatic
        fun getApi(): ContactApi = contactApi ?: ContactApi().also { contactApi = it }
    }
}
