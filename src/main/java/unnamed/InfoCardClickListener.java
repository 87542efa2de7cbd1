/*
 * Click handler for one debug info-card button. It resets all four buttons of its
 * DebugSettingsFragment to black, marks its own button green and stores its index as
 * infoCardDisplay.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.FeatureConfig;

class InfoCardClickListener implements View.OnClickListener {

    public final DebugSettingsFragment fragment;
    public final Button button;
    /**
     * Index of this button, 0 to 3, saved as the new display value.
     */
    public final int i;

    public InfoCardClickListener(DebugSettingsFragment fragment, Button button, int i) {
        this.fragment = fragment;
        this.button = button;
        this.i = i;
    }


    @Override
    public final void onClick(View v) {
        // The null checks cover any button field the fragment has not assigned yet.
        if (fragment.ranButton != null) {
            fragment.ranButton.setTextColor(Color.BLACK);
        }
        if (fragment.callsButton != null) {
            fragment.callsButton.setTextColor(Color.BLACK);
        }
        if (fragment.callTimeButton != null) {
            fragment.callTimeButton.setTextColor(Color.BLACK);
        }
        if (fragment.totalButton != null) {
            fragment.totalButton.setTextColor(Color.BLACK);
        }
        button.setTextColor(Color.GREEN);
        // Uses fragment.context, which createFallbackView sets before any button exists.
        FeatureConfig settings = CalldoradoApplication.getInstance(fragment.context).configs.getFeatureConfig();
        // Sets infoCardDisplay in memory and also saves it under "infoCardDisplay".
        settings.infoCardDisplay = i;
        settings.saveValue("infoCardDisplay", Integer.valueOf(i), true, false);
    }

}
