package com.calldorado.ui.settings

import android.app.Activity
import android.view.View

/** The buttons of the settings screens, by kind; kind 2 is the state privacy screen's Done, which closes it. */
class ButtonClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) activity.finish()
    }
}
