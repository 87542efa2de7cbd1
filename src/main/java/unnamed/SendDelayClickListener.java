/*
 * Save button handler for the delay dialog: it reports the stored delay and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelririx.logging.sdk.ALog;

class SendDelayClickListener implements View.OnClickListener {

    public final RatingDialogs.DelayListener delayListener;
    public final Dialog dialog;

    public SendDelayClickListener(RatingDialogs.DelayListener delayListener, Dialog dialog) {
        this.delayListener = delayListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ALog.INSTANCE.d("JAg", "send button pressed 2");

        // A zero delay means no option was chosen, so the click does nothing and the dialog stays
        // open.
        if (RatingDialogs.selectedDelayMillis != 0) {
            delayListener.onDelayChosen(RatingDialogs.selectedDelayMillis);
            dialog.dismiss();

        }

    }
}
