/*
 * Small Context and Activity helpers: converting dp to pixels, looking up a theme colour, showing
 * a toast and hiding the keyboard.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.util.extensions

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/**
 * The result is truncated toward zero: 10 dp at density 2.625 gives 26.25, so 26 px.
 */
fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

/** The colour the current theme gives attr, or default when the theme has none. */
fun Context.resolveThemeColor(attr: Int, default: Int = 0): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return default
    // A colour resource reference is resolved through getColor, while a literal colour is held in
    // data.
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

fun makeToast(res: Int, context: Context) {
    Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
}

fun Activity.dismissKeyboard() {
    // Without a focused view there is no window token, so nothing happens.
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
