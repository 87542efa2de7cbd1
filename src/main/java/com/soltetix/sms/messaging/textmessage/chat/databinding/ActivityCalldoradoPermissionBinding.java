/*
 * Binds the views of the activity_calldorado_permission layout to typed fields. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both routes end in bind, which looks up each required child by id, puts them in one
 * binding of final fields, and throws when any is absent. The root RelativeLayout is returned by
 * getRoot and is also held in the main field.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado.CustomViewPager1;

public final class ActivityCalldoradoPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonanim;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llprivacypolicy;

  /**
   * Same object as the root view; bind sets it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final View shimmerOverlay;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUsappolicy;

  @NonNull
  public final TextView tvprivacypolicy;

  @NonNull
  public final CustomViewPager1 viewPager;

  /**
   * Private so that instances come only from bind, after every child lookup has returned non-null.
   */
  private ActivityCalldoradoPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonanim, @NonNull LinearLayout ll,
      @NonNull LinearLayout llprivacypolicy, @NonNull RelativeLayout main,
      @NonNull View shimmerOverlay, @NonNull TextView tvNext, @NonNull TextView tvUsappolicy,
      @NonNull TextView tvprivacypolicy, @NonNull CustomViewPager1 viewPager) {
    this.rootView = rootView;
    this.buttonanim = buttonanim;
    this.ll = ll;
    this.llprivacypolicy = llprivacypolicy;
    this.main = main;
    this.shimmerOverlay = shimmerOverlay;
    this.tvNext = tvNext;
    this.tvUsappolicy = tvUsappolicy;
    this.tvprivacypolicy = tvprivacypolicy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalldoradoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is inflated without a parent and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalldoradoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead of the inflated layout, and bind needs the layout root; the parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.activity_calldorado_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalldoradoPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the first child not found;
      // e.g. if tvNext is absent, lookups stop there and tvUsappolicy and later views are never
      // tried.
      id = R.id.buttonanim;
      RelativeLayout buttonanim = ViewBindings.findChildViewById(rootView, id);
      if (buttonanim == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llprivacypolicy;
      LinearLayout llprivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (llprivacypolicy == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException before the
      // remaining lookups.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.shimmerOverlay;
      View shimmerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOverlay == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvUsappolicy;
      TextView tvUsappolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUsappolicy == null) {
        break missingId;
      }

      id = R.id.tvprivacypolicy;
      TextView tvprivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvprivacypolicy == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager1 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCalldoradoPermissionBinding((RelativeLayout) rootView, buttonanim, ll,
          llprivacypolicy, main, shimmerOverlay, tvNext, tvUsappolicy, tvprivacypolicy, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
