/*
 * Draws a divider along the bottom edge of each visible child of a RecyclerView, on top of the
 * items. The divider is tinted with the app's text color and made mostly transparent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.ViewUtil;
import com.soltetix.sms.messaging.textmessage.chat.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Rect bounds = new Rect();

    public ListDividerDecoration(Context context) {
        Drawable d = context.getDrawable(R.drawable.cdo_list_divider);
        ViewUtil.changeDrawableColor(d, CalldoradoApplication.getInstance(context).getColorCustomization().getTextColor());
        this.divider = d;
        // An alpha of 30 out of 255 is roughly 12% opacity.
        d.setAlpha(30);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        int n = parent.getChildCount();
        // The canvas is saved so that the padding clip applied below is undone by the matching
        // restore.
        canvas.save();
        int left;
        int right;
        // With clip-to-padding on, dividers span only the padded width. For example, width 1080
        // with 16 padding on each side gives left 16 and right 1064. Without it, they span 0 to
        // the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        }
        else {
            right = parent.getWidth();
            left = 0;
        }

        for (int i = 0; i < n; ++i) {
            View child = parent.getChildAt(i);
            Rect bounds = this.bounds;
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the translation keeps each divider attached to items that are being animated
            // vertically.
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The divider occupies its intrinsic height ending exactly at the item's decorated
            // bottom, so it overlaps the bottom of that item rather than the gap below it.
            this.divider.setBounds(left, bottom - this.divider.getIntrinsicHeight(), right, bottom);
            this.divider.draw(canvas);
        }
        canvas.restore();
    }
}
