package com.soltetix.sms.messaging.textmessage.chat

import android.view.View
import org.junit.Assert.assertTrue

/** Asserts that a user sees [view] where it is drawn: shown, with a size, inside its window. */
fun assertOnScreen(view: View) {
    val at = IntArray(2).also(view::getLocationInWindow)
    val window = view.rootView
    assertTrue("${view.resources.getResourceEntryName(view.id)} is not on screen at ${at[0]},${at[1]} ${view.width}x${view.height}",
        view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= window.width && at[1] + view.height <= window.height)
}
