/*
 * A single click handler whose actionId picks what it does. Ids 0 and 1 close the dialog, then
 * pass the rating bar's score to a ProgressListener's onProgress or onProgressEnd. The second
 * constructor sets id 2, which passes the dialog and the edit text's string to a
 * DialogActionListener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.calldorado.ui.views.CustomRatingBar;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Dialog dialog;
    public final View inputView;

    public DialogClickListener(Dialog dialog, ProgressListener progressListener, CustomRatingBar customRatingBar, int i) {
        this.actionId = i;
        this.dialog = dialog;
        this.target = progressListener;
        this.inputView = customRatingBar;
    }

    /**
     * This path does not dismiss the dialog; onDialogAction receives it instead.
     */
    public DialogClickListener(DialogActionListener dialogActionListener, Dialog dialog, EditText editText) {
        this.actionId = 2;
        this.target = dialogActionListener;
        this.dialog = dialog;
        this.inputView = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // The dialog is dismissed before the callback, so the callback runs with the
                // dialog already closed.
                this.dialog.dismiss();
                ((ProgressListener) this.target).onProgress(((CustomRatingBar) this.inputView).getScore());
                return;
            case 1:
                this.dialog.dismiss();
                ((ProgressListener) this.target).onProgressEnd(((CustomRatingBar) this.inputView).getScore());
                return;
            default:
                DialogActionListener dialogActionListener = (DialogActionListener) this.target;
                String obj = ((EditText) this.inputView).getText().toString();
                dialogActionListener.onDialogAction(this.dialog, obj);
                return;
        }
    }
}
