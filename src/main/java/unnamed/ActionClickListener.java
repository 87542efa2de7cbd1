/*
 * On a tap, tells the card's listener the card was dismissed; a card without a listener ignores
 * the tap.
 */
package unnamed;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    public final CardListItem card;

    public ActionClickListener(CardListItem card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        if (card.listener != null) {
            card.listener.onItemDismissed(card);
        }
    }
}
