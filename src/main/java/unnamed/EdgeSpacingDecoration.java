/*
 * Gives every item spacing pixels on the left, right and bottom, and a top offset of zero on the
 * first item.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {


    /**
     * Measured in pixels; it is 0 until assigned.
     */
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State s) {
        int index = parent.getChildLayoutPosition(view);

        if (index == 0) {
            outRect.top = 0;
        }
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
