/*
 * Toggles a card's description on each tap: text showing exactly two lines is expanded to
 * unlimited lines, longer text is collapsed back to two, and shorter text is left as is. Every tap
 * reports interaction 520 through the adapter's context.
 */
package unnamed;

import android.view.View;

class ExpandTextClickListener implements View.OnClickListener {
    public final CardRecyclerAdapter.CardViewHolder holder;
    public final CardRecyclerAdapter adapter;

    public ExpandTextClickListener(CardRecyclerAdapter adapter, CardRecyclerAdapter.CardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.descriptionView.getLineCount() == 2) {
            holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
        } else if (holder.descriptionView.getLineCount() > 2) {
            holder.descriptionView.setMaxLines(2);

        }
        EventLogger.getInstance(adapter.context).reportInteraction(520);
    }
}
