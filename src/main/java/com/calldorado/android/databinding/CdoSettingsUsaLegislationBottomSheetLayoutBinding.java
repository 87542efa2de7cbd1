/*
 * Binds the state privacy picker sheet. inflate inflates the layout unattached, adds it to the
 * parent only when asked, and hands the root to bind. bind checks four required children in a
 * fixed order and stops at the first one missing. The found views are passed, with the root cast
 * to LinearLayout, to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

/** Handles for R.layout.cdo_settings_usa_legislation_bottom_sheet_layout (the state privacy picker). */
public final class CdoSettingsUsaLegislationBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cdoUsaLegislationRv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerTitleNoLegislation;

  @NonNull
  public final Button stateAcceptBtn;

  private CdoSettingsUsaLegislationBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cdoUsaLegislationRv, @NonNull TextView headerTitle,
      @NonNull TextView headerTitleNoLegislation, @NonNull Button stateAcceptBtn) {
    this.rootView = rootView;
    this.cdoUsaLegislationRv = cdoUsaLegislationRv;
    this.headerTitle = headerTitle;
    this.headerTitleNoLegislation = headerTitleNoLegislation;
    this.stateAcceptBtn = stateAcceptBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdoSettingsUsaLegislationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the returned root stands alone until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdoSettingsUsaLegislationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the layout root rather than the parent,
    // which keeps bind's LinearLayout cast valid whatever parent is given.
    View root = inflater.inflate(R.layout.cdo_settings_usa_legislation_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdoSettingsUsaLegislationBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first: the
      // RecyclerView before the headers, and the headers before the button.
      id = R.id.cdo_usa_legislation_rv;
      RecyclerView cdoUsaLegislationRv = ViewBindings.findChildViewById(rootView, id);
      if (cdoUsaLegislationRv == null) {
        break missingId;
      }
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      id = R.id.header_title_no_legislation;
      TextView headerTitleNoLegislation = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleNoLegislation == null) {
        break missingId;
      }
      id = R.id.state_accept_btn;
      Button stateAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateAcceptBtn == null) {
        break missingId;
      }
      // Reached only with all four views non-null, matching the @NonNull fields.
      return new CdoSettingsUsaLegislationBottomSheetLayoutBinding((LinearLayout) rootView,
          cdoUsaLegislationRv, headerTitle, headerTitleNoLegislation, stateAcceptBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing state_accept_btn, for example, ends the message in its full name of the form
    // package:id/state_accept_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
