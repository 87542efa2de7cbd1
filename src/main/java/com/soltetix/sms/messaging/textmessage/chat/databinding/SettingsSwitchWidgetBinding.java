/*
 * Binds the settings switch widget layout, whose top view is itself a peakSwitch, so the binding
 * does no child lookups. The inflate overloads end in bind, which casts the root and keeps it in
 * both rootView and checkbox.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakSwitch;

public final class SettingsSwitchWidgetBinding implements ViewBinding {
    @NonNull
    private final peakSwitch rootView;

    /**
     * The same object as rootView, because the switch is the whole layout.
     */
    @NonNull
    public final peakSwitch checkbox;

    private SettingsSwitchWidgetBinding(@NonNull peakSwitch rootView, @NonNull peakSwitch checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public peakSwitch getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout params without attaching; addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.settings_switch_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsSwitchWidgetBinding bind(@NonNull View rootView) {
        // With no lookup to fail, this explicit check is what stops a null view from becoming a
        // binding whose non-null fields hold null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a peakSwitch.
        peakSwitch checkbox = (peakSwitch) rootView;

        return new SettingsSwitchWidgetBinding((peakSwitch) rootView, checkbox);
    }
}
