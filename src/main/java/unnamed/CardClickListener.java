/*
 * On a tap, passes the card to its listener as selected; the listener must not be null.
 */
package unnamed;

import android.view.View;

class CardClickListener implements View.OnClickListener {
    public final CardListItem card;

    public CardClickListener(CardListItem card) {
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        card.listener.onItemSelected(card);
    }
}
