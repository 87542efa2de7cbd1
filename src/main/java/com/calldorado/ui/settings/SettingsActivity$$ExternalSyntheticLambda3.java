package com.calldorado.ui.settings;

/**
 * The settings screens' handler object handed to their lists and dialogs; f$0 is the screen
 * (SettingsActivity or LicensesActivity) whose action it runs.
 */
public final class SettingsActivity$$ExternalSyntheticLambda3 {
    public final Object f$0;

    public SettingsActivity$$ExternalSyntheticLambda3(Object screen) {
        this.f$0 = screen;
    }
}
