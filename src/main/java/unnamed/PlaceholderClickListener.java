package unnamed;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Throwing null raises a NullPointerException on every click.
        throw null;
    }
}
