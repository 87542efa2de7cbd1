/*
 * Builds the debug screen in code: a scrollable tab strip stacked above a pager that shows
 * CardPagerAdapter's pages. The adapter gets an empty fragment list before the pager is attached,
 * and the tabs are linked to the pager so tab selection and swipes stay in step.
 */
package com.calldorado.ui.debug_dialog_items

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.soltetix.sms.messaging.textmessage.chat.R
import unnamed.CardPagerAdapter

/** The SDK's debug screen: the pages of CardPagerAdapter (overview, ads SDK, configs, settings, history) under tabs. */
class DebugActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = CardPagerAdapter(supportFragmentManager)
        adapter.fragments = ArrayList()
        val pager = ViewPager(this)
        // A view id is set because fragment pages are attached to their container by id.
        pager.id = R.id.debug_pager
        pager.adapter = adapter
        val tabs = TabLayout(this)
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        // setupWithViewPager builds one tab per adapter page, titled from the adapter's page
        // titles.
        tabs.setupWithViewPager(pager)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(tabs)
        root.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        setContentView(root)
    }
}
