package unnamed;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // A tap on the quick-SMS dialog's message field gives it the focus.
        v.requestFocus();
    }
}
