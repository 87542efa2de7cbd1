/*
 * Binds the rating dialog layout, rooted in a RelativeLayout, to 17 child views: eight ImageViews
 * including five star views, six TextViews, two nested RelativeLayouts and one LinearLayout.
 * inflate builds the tree from R.layout.dialog_rate and passes its root to bind, which finds each
 * child by id in declaration order and stops at the first one that is missing. The resulting
 * object holds only final references and returns the stored root from getRoot.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRemindmeagain;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage1;

  /**
   * layout is a nested RelativeLayout found by R.id.layout, not the root; the root is reachable
   * only through getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView rateapp;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * The five star views are separate fields, star through star4, not an array, so code that
   * handles them as a row must list each one by name.
   */
  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvThebestratingforus;

  /**
   * Takes all 17 views in field order; bind must pass them in exactly that order because many
   * share a type, so a swapped pair would still compile and bind the wrong view.
   */
  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRemindmeagain,
      @NonNull TextView feedback, @NonNull ImageView ivEmoji, @NonNull ImageView ivImage,
      @NonNull ImageView ivImage1, @NonNull RelativeLayout layout, @NonNull LinearLayout llLayout,
      @NonNull TextView rateapp, @NonNull RelativeLayout rlLayout, @NonNull ImageView star,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull TextView tvText, @NonNull TextView tvText1,
      @NonNull TextView tvThebestratingforus) {
    this.rootView = rootView;
    this.btnRemindmeagain = btnRemindmeagain;
    this.feedback = feedback;
    this.ivEmoji = ivEmoji;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.layout = layout;
    this.llLayout = llLayout;
    this.rateapp = rateapp;
    this.rlLayout = rlLayout;
    this.star = star;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvThebestratingforus = tvThebestratingforus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields LayoutParams for that parent; attaching is
    // done only by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; with 17 lookups this is what lets the error name
    // the precise one that failed.
    int id;
    missingId: {
      id = R.id.btnRemindmeagain;
      TextView btnRemindmeagain = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindmeagain == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rateapp;
      TextView rateapp = ViewBindings.findChildViewById(rootView, id);
      if (rateapp == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // The star lookups begin here; if a layout drops one, say star3, the exception names star3
      // and no later view such as star4 or tvText is searched.
      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvThebestratingforus;
      TextView tvThebestratingforus = ViewBindings.findChildViewById(rootView, id);
      if (tvThebestratingforus == null) {
        break missingId;
      }

      // The argument list matches the constructor order exactly; adding or removing a view means
      // changing the field, the constructor and this call together. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new DialogRateBinding((RelativeLayout) rootView, btnRemindmeagain, feedback, ivEmoji,
          ivImage, ivImage1, layout, llLayout, rateapp, rlLayout, star, star1, star2, star3, star4,
          tvText, tvText1, tvThebestratingforus);
    }
    // Only reached by a break, when id still holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
