/*
 * Binds the setting-permission dialog layout, rooted in a RelativeLayout, to a ScrollView and
 * three TextViews. inflate creates the tree and delegates to bind. bind looks up each child by id
 * in the order goToSetting, sv, txt1, txt2, and either returns a complete binding or throws naming
 * the first absent id.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

public final class DialogSettingpermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goToSetting;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private DialogSettingpermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goToSetting, @NonNull ScrollView sv, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.goToSetting = goToSetting;
    this.sv = sv;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here; attaching happens below through addView,
    // which fails if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_settingpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingpermissionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.goToSetting;
      TextView goToSetting = ViewBindings.findChildViewById(rootView, id);
      if (goToSetting == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Casting assumes the root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new DialogSettingpermissionBinding((RelativeLayout) rootView, goToSetting, sv, txt1,
          txt2);
    }
    // For example, if txt2 is absent, id still equals R.id.txt2 and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
