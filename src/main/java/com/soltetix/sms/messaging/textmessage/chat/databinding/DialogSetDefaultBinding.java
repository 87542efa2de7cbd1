/*
 * Binds the set-default dialog layout to a RelativeLayout root, a peakTextView, a nested
 * RelativeLayout, a TextView and a plain View. The root is exposed both through getRoot and as the
 * field aaa. bind takes aaa straight from the root and looks up the other four children by id,
 * throwing at the first one that is missing. inflate only creates the tree and delegates to bind.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class DialogSetDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through aaa and through getRoot affect one
   * view.
   */
  @NonNull
  public final RelativeLayout aaa;

  @NonNull
  public final peakTextView button;

  @NonNull
  public final RelativeLayout buttonanim;

  @NonNull
  public final TextView message;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shimmerOverlay;

  private DialogSetDefaultBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aaa,
      @NonNull peakTextView button, @NonNull RelativeLayout buttonanim, @NonNull TextView message,
      @NonNull View shimmerOverlay) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.button = button;
    this.buttonanim = buttonanim;
    this.message = message;
    this.shimmerOverlay = shimmerOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, addView below does it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself carries the "aaa" id
      RelativeLayout aaa = (RelativeLayout) rootView;

      // id is first set here and not for aaa, because taking the root cannot fail as a lookup
      // does; a root that is not a RelativeLayout fails at the cast above with ClassCastException.
      id = R.id.button;
      peakTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonanim;
      RelativeLayout buttonanim = ViewBindings.findChildViewById(rootView, id);
      if (buttonanim == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The layout id is shimmer_overlay while the field is shimmerOverlay; a failure message
      // shows the resource form.
      id = R.id.shimmer_overlay;
      View shimmerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOverlay == null) {
        break missingId;
      }

      // aaa and the cast root are the same object, so both constructor arguments receive one view.
      return new DialogSetDefaultBinding((RelativeLayout) rootView, aaa, button, buttonanim,
          message, shimmerOverlay);
    }
    // id holds the last lookup attempted, so the message names the first of the four children that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
