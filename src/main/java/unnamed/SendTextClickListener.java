/*
 * Submit handler for the text input dialog; it passes the field's text to a StringCallback.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

class SendTextClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final StringCallback callback;
    public final AppCompatEditText editText;

    public SendTextClickListener(final Dialog dialog,
                                 final StringCallback callback,
                                 AppCompatEditText editText) {
        this.dialog = dialog;
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the callback runs. The text is read afterwards and passed even when
        // empty.
        dialog.dismiss();
        callback.onResult(editText.getText().toString());

    }
}
