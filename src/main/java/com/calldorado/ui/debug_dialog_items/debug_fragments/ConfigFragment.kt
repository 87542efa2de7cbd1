/*
 * Builds the debug "Configs" page in code. The fallback view stacks a switch that turns the
 * network log on and stores it, a button that shares the latest log, a divider, and one text
 * block. That block dumps every entry of each listed config store, followed by the global store.
 * All of it sits in a scroll view so the long dump can scroll.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.BaseConfig
import unnamed.BaseFragment
import unnamed.InvestigationUtils
import unnamed.LogSharer

/**
 * Debug "Configs" page: the network log switch with the share of its latest file, then every value
 * of the SDK's config stores, store by store.
 */
class ConfigFragment : BaseFragment() {
    /**
     * No layout id is given; the page is built in createFallbackView.
     */
    override fun getLayoutResId(): Int = -1
    override fun getTitle(): String = "Configs"
    override fun setupViews(view: View) {}

    override fun createFallbackView(view: View?): View {
        val ctx = requireContext()
        val configs = CalldoradoApplication.getInstance(ctx).configs
        val layout = LinearLayout(ctx)
        layout.orientation = LinearLayout.VERTICAL

        val networkLog = Switch(ctx)
        networkLog.text = "Network log"
        // The switch starts from the stored flag, and the listener is attached only afterwards, so
        // this initial check does not trigger a save.
        networkLog.isChecked = configs.debugConfig.networkLogEnabled
        networkLog.setOnCheckedChangeListener { _, on ->
            configs.debugConfig.networkLogEnabled = on
            // Both the in-memory field and the stored setting change, so the choice outlives this
            // process.
            configs.debugConfig.saveSetting("networkLogEnabled", on, true, false)
        }
        layout.addView(networkLog)
        val share = Button(ctx)
        share.text = "Share network log"
        share.setOnClickListener { LogSharer.shareLatestLog(ctx) }
        layout.addView(share)
        layout.addView(createDivider())

        val stores = listOf(
            configs.clientConfig, configs.communicationConfig, configs.hostAppConfig, configs.adConfig,
            configs.featureConfig, configs.weatherConfig, configs.wicConfig, configs.reoptinConfig,
            configs.debugConfig, configs.deviceConfig, configs.serverHandshake,
        )
        val text = StringBuilder()
        for (store: BaseConfig in stores) {
            // Each store is headed by its class name, then one line per entry sorted by key and
            // indented two spaces, e.g. "  networkLogEnabled = true", then a blank line.
            text.append(store.javaClass.simpleName).append('\n')
            store.prefs.all.toSortedMap().forEach { (key, value) -> text.append("  ").append(key).append(" = ").append(value).append('\n') }
            text.append('\n')
        }
        text.append("Global\n")
        // The global store comes last under "Global", in the same key-sorted format.
        BaseConfig.globalStore(ctx).all.toSortedMap().forEach { (key, value) -> text.append("  ").append(key).append(" = ").append(value).append('\n') }
        val textView = TextView(ctx)
        textView.setTextColor(Color.BLACK)
        textView.text = text
        layout.addView(textView)

        val scrollView = InvestigationUtils.createScrollView(ctx)
        scrollView.addView(layout)
        return scrollView
    }
}
