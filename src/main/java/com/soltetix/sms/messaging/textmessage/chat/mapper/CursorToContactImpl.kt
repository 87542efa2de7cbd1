/*
 * Turns phone-number rows of the contacts provider into Contact objects, one number per Contact.
 * getContactsCursor asks PermissionManager before querying, and map reads columns by fixed
 * position. A person with three numbers therefore yields three Contacts sharing one lookup key,
 * and nothing here merges them.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager
import com.soltetix.sms.messaging.textmessage.chat.model.Contact
import com.soltetix.sms.messaging.textmessage.chat.model.PhoneNumber
import io.realm.RealmList
import javax.inject.Inject

class CursorToContactImpl @Inject constructor(
    private val context: Context,
    private val permissionManager: PermissionManager
) : CursorToContact {

    companion object {
        val URI = Phone.CONTENT_URI
        val PROJECTION = arrayOf(
            Phone._ID,
            Phone.LOOKUP_KEY,
            Phone.ACCOUNT_TYPE_AND_DATA_SET,
            Phone.NUMBER,
            Phone.TYPE,
            Phone.LABEL,
            Phone.DISPLAY_NAME,
            Phone.PHOTO_URI,
            Phone.STARRED,
            Phone.CONTACT_LAST_UPDATED_TIMESTAMP,
            Phone.IS_SUPER_PRIMARY
        )

        /**
         * Positions in PROJECTION: inserting a column shifts every later one, e.g. a column added
         * at position 3 makes COLUMN_TYPE (4) read the number.
         */
        const val COLUMN_ID = 0
        const val COLUMN_LOOKUP_KEY = 1
        const val COLUMN_ACCOUNT_TYPE = 2
        const val COLUMN_NUMBER = 3
        const val COLUMN_TYPE = 4
        const val COLUMN_LABEL = 5
        const val COLUMN_DISPLAY_NAME = 6
        const val COLUMN_PHOTO_URI = 7
        const val COLUMN_STARRED = 8
        const val CONTACT_LAST_UPDATED = 9
        const val COLUMN_IS_SUPER_PRIMARY = 10
    }

    override fun map(from: Cursor) = Contact().apply {
        lookupKey = from.getString(COLUMN_LOOKUP_KEY) ?: ""
        name = from.getString(COLUMN_DISPLAY_NAME) ?: ""
        photoUri = from.getString(COLUMN_PHOTO_URI)
        // STARRED is an integer column; any non-zero value counts as starred.
        starred = from.getInt(COLUMN_STARRED) != 0
        lastUpdate = from.getLong(CONTACT_LAST_UPDATED)
        // The single PhoneNumber's type comes from getTypeLabel, which turns the numeric TYPE into
        // a localized label such as Mobile and uses LABEL for custom types. isDefault is true when
        // IS_SUPER_PRIMARY is non-zero.
        numbers = RealmList<PhoneNumber>().apply { add(PhoneNumber(
            id = from.getLong(COLUMN_ID),
            accountType = from.getString(COLUMN_ACCOUNT_TYPE),
            address = from.getString(COLUMN_NUMBER) ?: "",
            type = Phone.getTypeLabel(context.resources, from.getInt(COLUMN_TYPE),
                from.getString(COLUMN_LABEL)).toString(),
            isDefault = from.getInt(COLUMN_IS_SUPER_PRIMARY) != 0
        )) }
    }

    override fun getContactsCursor(): Cursor? {
        return when (permissionManager.hasContacts()) {
            // No selection or sort order: every phone row is returned in provider order.
            true -> context.contentResolver.query(URI, PROJECTION, null, null, null)
            false -> null
        }
    }
}
