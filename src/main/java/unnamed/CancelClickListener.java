/*
 * Click handler for the delay dialog's cancel button: it closes the dialog and never calls the
 * delay listener it holds.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

    public final RatingDialogs.DelayListener delayListener;
    public final Dialog dialog;

    public CancelClickListener(final RatingDialogs.DelayListener delayListener, final Dialog dialog) {
        this.delayListener = delayListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
