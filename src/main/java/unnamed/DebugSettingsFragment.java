/*
 * Debug screen that builds its whole view in code. It shows a vertical list of text sections with
 * premium, target SDK, aftercall, user setting and card-list values, followed by four buttons that
 * choose the stored infoCardDisplay value. createFallbackView stores context and configs in fields
 * and keeps the buttons in public fields. InfoCardClickListener reads those fields to recolor the
 * buttons and save the choice, so they must be set before any click. The result is wrapped in a
 * scroll view.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

public class DebugSettingsFragment extends BaseFragment {

    /**
     * createFallbackView assigns these so InfoCardClickListener can reset all four to black before
     * it highlights the clicked one.
     */
    public Button ranButton;
    public Button callsButton;
    public Button callTimeButton;
    public Button totalButton;

    /**
     * Assigned in createFallbackView and read by InfoCardClickListener to reach the feature
     * config.
     */
    public Context context;
    public Configs configs;

    /**
     * Returns -1 instead of a layout id; this class builds its views in createFallbackView.
     */
    @Override
    public final int getLayoutResId() {
        return -1;
    }



    @Override
    public final String getTitle() {
        return "Settings";
    }


    /**
     * Each text shows the values current when the view is built; nothing here refreshes them while
     * the screen stays open.
     */
    @Override
    public final View createFallbackView(View container) {
        context = getContext();
        configs = CalldoradoApplication.getInstance(context).configs;
        LinearLayout rootLayout = new LinearLayout(context);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(rootParams);

        // Premium details
        TextView premiumDetailsTV = new TextView(context);
        premiumDetailsTV.setTextColor(Color.BLACK);
        // "Is premium" shows the negation of appIdIsEmpty(), as the SDK reports "premium".
        premiumDetailsTV.setText("\nPremium details: \n\n" +
                "Is premium = " + !configs.getClientConfig().appIdIsEmpty() + "\n" +
                "Owned items = " + configs.getDebugConfig().ownedItems + "\n" +
                "Active subs = " + configs.getDebugConfig().activeSubs + "\n" +
                "Sku from app = " + configs.getDebugConfig().skuFromApp + "\n"

        );
        rootLayout.addView(premiumDetailsTV);

        rootLayout.addView(createDivider());

        // targetSDK
        TextView targetSdkTV = new TextView(context);
        targetSdkTV.setTextColor(Color.BLACK);
        // Stays 0 when the package lookup throws, so the text then reads Target SDK = 0.
        int targetSdkVersion = 0;
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.targetSdkVersion;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        targetSdkTV.setText("Target SDK = " + targetSdkVersion);
        rootLayout.addView(targetSdkTV);

        rootLayout.addView(createDivider());

        // Aftercall details
        TextView aftercallDetailsText = new TextView(context);
        aftercallDetailsText.setText(
                "Aftercall created at = " + InvestigationUtils.getInvestigationValue(context, "INVESTIGATION_KEY_AFTERCALL_CREATED") + "\n" +
                        "Load type = " + configs.getAdConfig().loadType
        );
        aftercallDetailsText.setTextColor(Color.BLACK);
        rootLayout.addView(aftercallDetailsText);

        rootLayout.addView(createDivider());

        // User aftercall settings
        TextView userAftercallDetailsText = new TextView(context);
        SettingsHandler settingsHandler = SettingsHandler.getInstance(context);
        userAftercallDetailsText.setText("User aftercall settings: \n\n" +
                "isWic = " + settingsHandler.isAnyCallEnabled() + "\n" +
                "noAnswer = " + settingsHandler.isDismissedCallsEnabled() + "\n" +
                "isMissed_call = " + settingsHandler.isMissedCallsEnabled() + "\n" +
                "isCompleted_call = " + settingsHandler.isCompletedCallsEnabled() + "\n" +
                "isShow_unknown_caller = " + settingsHandler.isUnknownCallsEnabled() + "\n"
        );
        userAftercallDetailsText.setTextColor(Color.BLACK);
        rootLayout.addView(userAftercallDetailsText);


        rootLayout.addView(createDivider());

        // CardList size
        TextView cardListTV = new TextView(context);
        cardListTV.setTextColor(Color.BLACK);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the default shared preferences; 0 is shown when no cardListSize has been saved.
        int cardListSize = prefs.getInt("cardListSize", 0);
        cardListTV.setText("cardListSize: " + cardListSize + "\n");
        rootLayout.addView(cardListTV);

        rootLayout.addView(createDivider());


        // InfoCardSettings
        LinearLayout settingButtonLayout = new LinearLayout(context);
        // Vertical container holding a title above a horizontal row of the four buttons.
        LinearLayout.LayoutParams settingButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        settingButtonLayout.setLayoutParams(settingButtonParams);
        settingButtonLayout.setOrientation(LinearLayout.VERTICAL);

        TextView settingButtonTitle = new TextView(context);
        settingButtonTitle.setText("Caller info card settings:");
        settingButtonTitle.setTextColor(Color.BLACK);

        settingButtonLayout.addView(settingButtonTitle, settingButtonParams);

        LinearLayout settingButtonButtonsLayout = new LinearLayout(context);
        LinearLayout.LayoutParams settingButtonButtonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        settingButtonButtonsLayout.setLayoutParams(settingButtonButtonLayoutParams);
        settingButtonButtonsLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Index i is the stored display value for that button: 0 ran, 1 calls/t, 2 callT/t, 3
        // totalT. The button matching the current infoCardDisplay is shown green.
        for (int i = 0; i < 4; i++) {
            final LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Read again on each pass, and every pass compares it with its own index. With
            // infoCardDisplay 2 only callT/t starts green, and with a value outside 0 to 3 none
            // does.
            final int infoCardDisplay = configs.getFeatureConfig().infoCardDisplay;

            final Button button = new Button(context);
            button.setLayoutParams(buttonParams);

            button.setText(i + "");
            if (infoCardDisplay == i) {
                button.setTextColor(Color.GREEN);
            } else {
                button.setTextColor(Color.BLACK);
            }

            // The listener captures this button and its index i, which it saves as the new
            // infoCardDisplay on click.
            button.setOnClickListener(new InfoCardClickListener(this, button, i));

            // The label replaces the numeric text set above, and the button is stored in its field
            // for the listener.
            switch (i) {
                case 0:
                    button.setText("ran");
                    ranButton = button;
                    break;
                case 1:
                    button.setText("calls/t");
                    callsButton = button;
                    break;
                case 2:
                    button.setText("callT/t");
                    callTimeButton = button;
                    break;
                case 3:
                    button.setText("totalT");
                    totalButton = button;
                    break;
            }

            settingButtonButtonsLayout.addView(button);
        }

        settingButtonLayout.addView(settingButtonButtonsLayout);

        /* -------------- End of info card setting buttons -------------- */

        rootLayout.addView(settingButtonLayout);


        // Putting the sections in a ScrollView keeps them reachable when they are taller than the
        // screen.
        ScrollView scrollView = InvestigationUtils.createScrollView(context);
        scrollView.addView(rootLayout);
        return scrollView;
    }

    /**
     * Left empty; all views and listeners are wired in createFallbackView.
     */
    @Override
    public final void setupViews(View v) {

    }
}
