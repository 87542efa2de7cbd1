/*
 * Binds the custom permission dialog layout, rooted in a LinearLayout, to one Lottie animation
 * view and three TextViews. Callers either inflate it or bind an existing view; both paths end in
 * bind, which requires all four children and hands them to the private constructor. Because the
 * fields are final, a binding keeps pointing at the views it was created with.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetix.sms.messaging.textmessage.chat.R;

public final class DialogCustomPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers can control the animation directly without casting.
   */
  @NonNull
  public final LottieAnimationView animationViewPhoto;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  private DialogCustomPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewPhoto, @NonNull TextView dialogMessage,
      @NonNull TextView dialogPositiveButton, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.animationViewPhoto = animationViewPhoto;
    this.dialogMessage = dialogMessage;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the explicit addView below does it, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_custom_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource is named animation_view_photo while the field is animationViewPhoto; error
      // messages use the resource form.
      id = R.id.animation_view_photo;
      LottieAnimationView animationViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (animationViewPhoto == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButton;
      TextView dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what backs the
      // @NonNull annotations on the fields.
      return new DialogCustomPermissionBinding((LinearLayout) rootView, animationViewPhoto,
          dialogMessage, dialogPositiveButton, dialogTitle);
    }
    // If one id is not found among the root's descendants, for instance dialogTitle, this throws
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
