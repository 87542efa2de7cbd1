/*
 * A base activity that offers the injected Colors' theme as a one-item Observable, and an up
 * button.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.base

import androidx.appcompat.app.AppCompatActivity
import com.soltetix.sms.messaging.textmessage.chat.common.util.Colors
import io.reactivex.Observable
import javax.inject.Inject

abstract class peakThemedActivity : AppCompatActivity() {

    /**
     * This must be injected before theme is first read, because the lazy value reads colors once
     * and keeps the result.
     */
    @Inject
    lateinit var colors: Colors

    /** The app's colour theme; named apart from Context.getTheme on the JVM. */
    @get:JvmName("getColorTheme")
    val theme: Observable<Colors.Theme> by lazy { Observable.just(colors.theme()) }

    fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
