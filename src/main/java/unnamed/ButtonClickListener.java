/*
 * A tap reports the card as selected to its listener, which must be set beforehand.
 */
package unnamed;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    public final CardListItem card;

    public ButtonClickListener(CardListItem card) {
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        card.listener.onItemSelected(card);
    }
}
