/*
 * Binds the language permission dialog layout, a RelativeLayout root holding four peakTextView
 * children named btnCancel, btnOk, headertxt and headertxt1. inflate creates the tree from its
 * layout resource and delegates to bind, which resolves each child by id and returns a finished
 * binding or throws for the first id it cannot find.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class DialogLanguagePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final peakTextView btnCancel;

  @NonNull
  public final peakTextView btnOk;

  @NonNull
  public final peakTextView headertxt;

  @NonNull
  public final peakTextView headertxt1;

  /**
   * Only bind calls this, after each of the four views has been found.
   */
  private DialogLanguagePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull peakTextView btnCancel, @NonNull peakTextView btnOk, @NonNull peakTextView headertxt,
      @NonNull peakTextView headertxt1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.headertxt = headertxt;
    this.headertxt1 = headertxt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its XML layout attributes get no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without attaching; attachment happens only below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_language_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguagePermissionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the error path after the block reports the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.btnCancel;
      peakTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      peakTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.headertxt;
      peakTextView headertxt = ViewBindings.findChildViewById(rootView, id);
      if (headertxt == null) {
        break missingId;
      }

      // headertxt and headertxt1 are separate ids and both are required; a layout holding only one
      // of them fails at the missing one.
      id = R.id.headertxt1;
      peakTextView headertxt1 = ViewBindings.findChildViewById(rootView, id);
      if (headertxt1 == null) {
        break missingId;
      }

      // Casting assumes a RelativeLayout root; any other root type raises ClassCastException here.
      return new DialogLanguagePermissionBinding((RelativeLayout) rootView, btnCancel, btnOk,
          headertxt, headertxt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
