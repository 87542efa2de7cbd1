/*
 * Click handler that only dismisses its dialog; the text input dialog uses it for cancel.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
