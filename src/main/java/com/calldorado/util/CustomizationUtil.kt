/*
 * Builds alert dialogs whose buttons report to a listener. It also converts dp to pixels by the
 * display density, rounded.
 */
package com.calldorado.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import kotlin.math.roundToInt

object CustomizationUtil {
    /** The buttons of a dialog from getMaterialDesignDialog. */
    interface MaterialDialogListener {
        fun onButtonYes(dialog: Dialog)
        fun onButtonNo(dialog: Dialog)
    }

    /** A dialog with the message and a yes button, and a no button when noText is given. */
    @JvmStatic
    fun getMaterialDesignDialog(context: Context, title: String?, message: String, yesText: String, noText: String?,
                                listener: MaterialDialogListener): Dialog {
        // The button listeners are null here and are attached once the dialog shows.
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(yesText, null)
        if (noText != null) builder.setNegativeButton(noText, null)
        val dialog = builder.create()
        // Buttons exist only after show. Replacing their click listeners stops the dialog from
        // dismissing itself, so the listener decides when to dismiss.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { listener.onButtonYes(dialog) }
            // Without noText no negative button is shown, so onButtonNo cannot be reached.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener { listener.onButtonNo(dialog) }
        }
        return dialog
    }

    /**
     * For example, 16 dp at density 1.5 gives 24 px.
     */
    @JvmStatic
    fun convertDpToPixel(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    /**
     * This is the same conversion with the arguments in the other order.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = convertDpToPixel(dp, context)
}
