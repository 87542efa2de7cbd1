package com.android.providers.blockednumber

import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.provider.BlockedNumberContract
import android.provider.BlockedNumberContract.BlockedNumbers

/**
 * Stands in for Android's system block list (BlockedNumberContract, authority com.android.blockednumber),
 * which Robolectric does not provide; tests register it with Robolectric. Its rows live in an in-memory
 * SQLite table; as on a phone, only the app holding the SMS role may block numbers.
 */
class BlockedNumberProvider : ContentProvider() {

    private val db: SQLiteDatabase by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE blocked (${BlockedNumbers.COLUMN_ID} INTEGER PRIMARY KEY, " +
                "${BlockedNumbers.COLUMN_ORIGINAL_NUMBER} TEXT NOT NULL, ${BlockedNumbers.COLUMN_E164_NUMBER} TEXT)")
        }
    }

    override fun onCreate() = true

    private fun canBlock() = context!!.getSystemService(RoleManager::class.java).isRoleHeld(RoleManager.ROLE_SMS)

    /**
     * Other methods, such as the is-blocked check, give null here, unlike the platform provider,
     * which answers them.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? =
        if (method != BlockedNumberContract.METHOD_CAN_CURRENT_USER_BLOCK_NUMBERS) null
        else Bundle().apply { putBoolean(BlockedNumberContract.RES_CAN_BLOCK_NUMBERS, canBlock()) }

    private fun <T> allowed(change: Boolean, action: () -> T): T {
        if (!canBlock()) throw SecurityException("Only the default SMS app can read or change blocked numbers")
        return action().also { if (change) context!!.contentResolver.notifyChange(BlockedNumbers.CONTENT_URI, null) }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        allowed(false) { db.query("blocked", projection, selection, selectionArgs, null, null, sortOrder) }

    /**
     * Stores the row as given, without the E.164 form the platform provider fills in.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = allowed(true) {
        ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, db.insertOrThrow("blocked", null, values))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
        allowed(true) { db.delete("blocked", selection, selectionArgs) }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
