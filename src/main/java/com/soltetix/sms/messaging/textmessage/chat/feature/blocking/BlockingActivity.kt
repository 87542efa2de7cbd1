/*
 * Hosts the blocking screen as a Conductor controller stack inside one container layout.
 * attachBaseContext fixes the font scale before any resources load. onCreate injects dependencies,
 * applies the stored locale, attaches the router, and sets BlockingController as root only if no
 * stack was restored. Back presses go to the router first.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakThemedActivity
import com.soltetix.sms.messaging.textmessage.chat.databinding.ContainerActivityBinding
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.Adsconstant
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.PrefernceClass
import com.soltetix.sms.messaging.textmessage.chat.feature.main.hideshownavigation
import dagger.android.AndroidInjection

class BlockingActivity : peakThemedActivity() {

    /**
     * Unsynchronized lazy is enough because the binding is only touched on the main thread, first
     * in onCreate.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ContainerActivityBinding.inflate(layoutInflater) }
    lateinit var router: Router

    override fun attachBaseContext(newBase: Context) {
        // Pin the font scale so system font size does not affect the layout
        val overrideConfiguration = Configuration(newBase.resources.configuration)
        overrideConfiguration.fontScale = 1.0f
        val context = newBase.createConfigurationContext(overrideConfiguration)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection happens before super.onCreate so injected members are set before the
        // base class runs.
        AndroidInjection.inject(this)
        Adsconstant.setLocale(this, PrefernceClass.getStringvalue(this))
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
            .setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
        // After recreation the router restores its stack from savedInstanceState, so setting the
        // root again would stack a second BlockingController.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(BlockingController()))
        }

        // The listener returns the insets unchanged, so it neither consumes nor adjusts them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container)) { _, insets -> insets }

        // Back pops the controller on top; at the root controller (which the router never pops)
        // it finishes the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (!router.handleBack()) finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation.
        hideshownavigation(this)
    }
}
