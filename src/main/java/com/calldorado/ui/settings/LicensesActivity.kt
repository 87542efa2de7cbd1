/*
 * Lists the open-source licences of LicenseInfo.licenses in a RecyclerView, with the localized
 * licences label as the title. The adapter receives the application, this activity and a handler
 * object that wraps this activity.
 */
package com.calldorado.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.CalldoradoApplication
import com.soltetix.sms.messaging.textmessage.chat.R
import unnamed.LicenseInfo
import unnamed.LicenseListAdapter
import unnamed.LocalizedStrings2

/** The open-source licences: one row a library; a tap shows its licence text. */
class LicensesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cdo_activity_licenses)
        title = LocalizedStrings2.getBundle(this).licensesLabel
        // All adapter fields are set inside apply, before the adapter is attached to the list.
        findViewById<RecyclerView>(R.id.cdo_licenses_list).adapter = LicenseListAdapter().apply {
            application = CalldoradoApplication.getInstance(this@LicensesActivity)
            clickHandler = `SettingsActivity$$ExternalSyntheticLambda3`(this@LicensesActivity)
            licensesActivity = this@LicensesActivity
            items = LicenseInfo.licenses
        }
    }
}
