package com.calldorado.search.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.calldorado.search.data_models.Contact;

/** Looks numbers up in the phone's address book. */
public class ContactApi {
    public static ContactApi contactApi;

    public static ContactApi getApi() {
        if (contactApi == null) {
            contactApi = new ContactApi();
        }
        return contactApi;
    }

    /** The contact that has this number, or null when none has it. */
    public Contact getContactByPhone(Context context, String phoneNumber) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new Contact(cursor.getLong(0), cursor.getString(1));
        }
    }
}
