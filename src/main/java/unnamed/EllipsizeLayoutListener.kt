/*
 * A one-shot global layout listener that waits until the TextView has been laid out and its line
 * count is known. It then adds 9 dp of extra line spacing when the text wraps to the line counts
 * its spacing mode targets, and truncates text longer than 99 characters.
 */
package unnamed

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.TextView
import com.calldorado.util.CustomizationUtil

class EllipsizeLayoutListener(
    private val textView: TextView,
    private val spacingMode: AdUtils.SpacingMode,
    private val context: Context
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // It is removed first so that the spacing and text changes, which cause another layout
        // pass, do not run this callback again.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val lines = textView.lineCount
        when (spacingMode) {
            AdUtils.SpacingMode.THREE_LINE, AdUtils.SpacingMode.THREE_LINE_CARD -> {
                if (lines in 2..3) {
                    textView.setLineSpacing(CustomizationUtil.convertDpToPixel(9, context)
                        .toFloat(), 1f)
                }
            }
            AdUtils.SpacingMode.TWO_LINE, AdUtils.SpacingMode.TWO_LINE_CARD -> {
                if (lines == 2) {
                    textView.setLineSpacing(CustomizationUtil.convertDpToPixel(9, context)
                        .toFloat(), 1f)
                }
            }
        }
        // Cut long text to 99 characters and append an ellipsis.
        if (textView.text.length > 99) {
            textView.text = textView.text.subSequence(0, 99).toString() + "…"
        }
    }
}
