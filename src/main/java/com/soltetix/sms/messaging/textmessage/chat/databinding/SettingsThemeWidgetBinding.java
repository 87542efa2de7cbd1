/*
 * Binds the settings theme widget layout, whose single view serves as both root and theme preview,
 * with no cast and no child lookup. Both inflate overloads end in bind, which stores the same view
 * twice.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.messaging.textmessage.chat.R;

public final class SettingsThemeWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the same reference as rootView; bind never searches for a child.
   */
  @NonNull
  public final View themePreview;

  private SettingsThemeWidgetBinding(@NonNull View rootView, @NonNull View themePreview) {
    this.rootView = rootView;
    this.themePreview = themePreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsThemeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsThemeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_theme_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsThemeWidgetBinding bind(@NonNull View rootView) {
    // The only check in bind: without it a null view would be stored in both non-null fields,
    // since nothing else here uses it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Stored without a cast, so a root of any view type is accepted.
    View themePreview = rootView;

    return new SettingsThemeWidgetBinding(rootView, themePreview);
  }
}
