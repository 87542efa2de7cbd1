/*
 * A tap reports the card as dismissed to its listener, and does nothing when the card has no
 * listener.
 */
package unnamed;

import android.view.View;

class AltActionClickListener implements View.OnClickListener {
    public final CardListItem card;

    public AltActionClickListener(CardListItem card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        if (card.listener != null) {
            card.listener.onItemDismissed(card);
        }
    }
}
