/*
 * Binds the state privacy screen. bind looks up five required children by id inside a labelled
 * block. The first lookup that returns null breaks out with id still naming that view, and the
 * code after the block throws NullPointerException with its resource name. The inflate overloads
 * inflate without attaching, attach by hand when asked, then call bind.
 */
package com.calldorado.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

/** Handles for R.layout.cdo_settings_usa_legislation_activity_layout (the state privacy screen). */
public final class CdoSettingsUsaLegislationActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyContent;

  @NonNull
  public final TextView bodyTitle;

  @NonNull
  public final Button button;

  @NonNull
  public final SwitchCompat checkboxToggle;

  @NonNull
  public final TextView headerTv;

  private CdoSettingsUsaLegislationActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyContent, @NonNull TextView bodyTitle, @NonNull Button button,
      @NonNull SwitchCompat checkboxToggle, @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.bodyContent = bodyContent;
    this.bodyTitle = bodyTitle;
    this.button = button;
    this.checkboxToggle = checkboxToggle;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdoSettingsUsaLegislationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdoSettingsUsaLegislationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the layout's own root, which bind
    // needs. When attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.cdo_settings_usa_legislation_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdoSettingsUsaLegislationActivityLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.body_content;
      TextView bodyContent = ViewBindings.findChildViewById(rootView, id);
      if (bodyContent == null) {
        break missingId;
      }
      id = R.id.body_title;
      TextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.checkbox_toggle;
      SwitchCompat checkboxToggle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxToggle == null) {
        break missingId;
      }
      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }
      // Reached only when all five views were found. The root must itself be a LinearLayout, or
      // the cast throws ClassCastException.
      return new CdoSettingsUsaLegislationActivityLayoutBinding((LinearLayout) rootView, bodyContent,
          bodyTitle, button, checkboxToggle, headerTv);
    }
    // For example, a missing checkbox_toggle gives a message ending in its full resource name of
    // the form package:id/checkbox_toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
