/*
 * Clickable span that draws its link text without underline and in one fixed hex color; subclasses
 * supply only the click action.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class BlueLinkSpan extends ClickableSpan {

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#1b76d3"));
    }

}
