/*
 * Adds equal top and bottom spacing to every item except those whose view type is 1, which get no
 * offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public VerticalSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The RecyclerView must already have a layout manager set, since its view type decides the
        // spacing.
        int type = parent.getLayoutManager().getItemViewType(view);
        if (type == 1) {
            return;
        }
        outRect.bottom = outRect.top = spacing;
    }
}
