/*
 * One click listener whose kind selects the action, with target and extra cast to that action's
 * types. Kind 0 reports a secondary click of an ActionDialog. Kind 1 accepts terms and enables all
 * call settings from the settings screen. Kind 2 selects a state row and passes its position to a
 * callback. Any other kind toggles a card's description between three lines and full length.
 * Passing objects of the wrong types for the kind fails with a ClassCastException on click.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.PermissionsConfig;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.settings.SettingsActivity$$ExternalSyntheticLambda3;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.util.PermissionsUtil;

import java.util.HashMap;
import java.util.Map;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object extra;
    public final Object target;
    public final int kind;

    public MultiActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object second = extra;
        Object first = target;
        switch(kind) {
            case 0:
                // target is the dialog and extra is its ActionListener.
                ActionDialog actionDialog = (ActionDialog) first;
                ((ActionDialog.ActionListener) second).onSecondaryClick(actionDialog);
                break;
            case 1:
                // The SettingsActivity is the value captured by the lambda passed as target; extra
                // is the dialog dismissed at the end.
                final SettingsActivity settingsActivity = (SettingsActivity) ((SettingsActivity$$ExternalSyntheticLambda3) first).f$0;

                settingsActivity.consentSwitch.setChecked(true);

                // Removes the flag carrying SettingFlag(0)'s value from every setting, and puts
                // SettingFlag(-1) into any setting left with no flags, so none ends up empty.
                for (Object item : settingsActivity.settingsHandler.settings) {
                    SettingModel settingModel = (SettingModel) item;
                    SettingFlagsMap settingFlagsMap = settingModel.flags;
                    SettingFlag settingFlag = new SettingFlag(0);
                    settingFlagsMap.remove(Integer.valueOf(settingFlag.value));
                    if (settingFlagsMap.isEmpty()) {
                        settingFlagsMap.putFlag(new SettingFlag(-1));
                    }
                }

                SettingsHandler settingsHandler = settingsActivity.settingsHandler;
                settingsHandler.setMissedCalls(true);
                settingsHandler.setCompletedCalls(true);
                settingsHandler.setDismissedCalls(true);
                settingsHandler.setUnknownCalls(true);

                PermissionsUtil.acceptCalldorado(settingsActivity, true);
                Configs configs = CalldoradoApplication.getInstance(settingsActivity).configs;

                // Acceptance is recorded in several places: the permissions config, the
                // first-time-dialog flag, Calldorado.acceptConditions and the optin_prefs
                // preferences written below.
                configs.getPermissionsConfig().saveValue("acceptedConditions", "eula,privacy", true, true);

                PermissionsConfig configSection = configs.getPermissionsConfig();
                configSection.firstTimeDialogShown = true;
                configSection.saveValue("first_time_dialog_shown", Boolean.TRUE, true, false);
                Map conditions = new HashMap();
                conditions.put(Calldorado.Condition.EULA, true);
                conditions.put(Calldorado.Condition.PRIVACY_POLICY, true);
                Calldorado.acceptConditions(settingsActivity, conditions);
                String[] requiredPermissions = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_CONTACTS", "android.permission.ACCESS_COARSE_LOCATION"};
                int i = 0;
                // Finds the first of the three permissions not yet granted and, if there is one,
                // requests all three at once under request code 58; when all are granted nothing
                // is requested.
                while (true) {
                    if (i >= 3) {
                        break;
                    } else if (ContextCompat.checkSelfPermission(settingsActivity, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(settingsActivity, requiredPermissions, 58);
                        break;
                    } else {
                        i += 1;
                    }
                }

                settingsActivity.refreshCallSettings();
                settingsActivity.refreshConsent();

                SharedPreferences sharedPreferences = settingsActivity.getSharedPreferences("optin_prefs", 0);
                // commit writes synchronously, so both flags are stored before the dialog is
                // dismissed.
                sharedPreferences.edit().putBoolean("optin_eula_accepted", true).commit();
                sharedPreferences.edit().putBoolean("optin_pp_accepted", true).commit();
                ((Dialog) extra).dismiss();
                break;
            case 2:
                final UsaStatesAdapter.StateViewHolder stateViewHolder = (UsaStatesAdapter.StateViewHolder) this.target;
                stateViewHolder.getRadioButton().setChecked(true);
                // The adapter position is read after the radio button is checked and is passed to
                // the callback as is.
                final Integer position = stateViewHolder.getBindingAdapterPosition();
                ((kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) second).invoke(position);
                break;
            default:
                CardRecyclerAdapter cardRecyclerAdapter = (CardRecyclerAdapter) target;

                // The enabled flag lives on the adapter, not the holder, so it alternates across
                // all cards: a click on one card collapses or expands it based on the last click
                // on any card.
                EventLogger.getInstance(cardRecyclerAdapter.context).reportInteraction(510);
                if (!cardRecyclerAdapter.enabled) {
                    cardRecyclerAdapter.enabled = true;
                    CardRecyclerAdapter.CardViewHolder cardViewHolder = (CardRecyclerAdapter.CardViewHolder) second;
                    cardViewHolder.descriptionView.setMaxLines(3);
                    cardViewHolder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    cardRecyclerAdapter.enabled = false;
                    CardRecyclerAdapter.CardViewHolder cardViewHolder = (CardRecyclerAdapter.CardViewHolder) second;
                    cardViewHolder.descriptionView.setMaxLines(Integer.MAX_VALUE);
                    cardViewHolder.descriptionView.setEllipsize(null);
                }
        }
    }
}
