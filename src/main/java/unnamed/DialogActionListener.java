/*
 * Callback reporting which named action the user took in a dialog.
 */
package unnamed;

import android.app.Dialog;

public interface DialogActionListener {
	void onDialogAction(Dialog dialog, String action);
}
