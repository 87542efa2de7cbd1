/*
 * Binds the views of the activity_language layout, which has a LinearLayout root, to typed fields,
 * including a nested binding for an included native layout. The inflate overloads inflate the
 * layout and delegate to bind. bind looks children up by id in field order, stops at the first one
 * missing, and reports it by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LL;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout done;

  @NonNull
  public final LinearLayout headerll;

  /**
   * Holds a nested binding, not a View: bind wraps the child found at R.id.includenative with
   * LayoutNativeBig2Binding.bind.
   */
  @NonNull
  public final LayoutNativeBig2Binding includenative;

  @NonNull
  public final TextView ivDone;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvLang;

  @NonNull
  public final RelativeLayout zoomTarget;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LL,
      @NonNull ImageView back, @NonNull RelativeLayout done, @NonNull LinearLayout headerll,
      @NonNull LayoutNativeBig2Binding includenative, @NonNull TextView ivDone,
      @NonNull LinearLayout main, @NonNull RecyclerView rvLang,
      @NonNull RelativeLayout zoomTarget) {
    this.rootView = rootView;
    this.LL = LL;
    this.back = back;
    this.done = done;
    this.headerll = headerll;
    this.includenative = includenative;
    this.ivDone = ivDone;
    this.main = main;
    this.rvLang = rvLang;
    this.zoomTarget = zoomTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups run in field order, so when two views are absent the error names the earlier one;
    // e.g. with both back and rvLang missing, the message names back.
    missingId: {
      id = R.id.LL;
      LinearLayout LL = ViewBindings.findChildViewById(rootView, id);
      if (LL == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      RelativeLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.headerll;
      LinearLayout headerll = ViewBindings.findChildViewById(rootView, id);
      if (headerll == null) {
        break missingId;
      }

      id = R.id.includenative;
      // The include's root is first found as a plain View, so a missing include is reported under
      // its own id before the nested bind runs.
      View includenative = ViewBindings.findChildViewById(rootView, id);
      if (includenative == null) {
        break missingId;
      }
      LayoutNativeBig2Binding binding_includenative = LayoutNativeBig2Binding.bind(includenative);

      id = R.id.ivDone;
      TextView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // Cast without a check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvLang;
      RecyclerView rvLang = ViewBindings.findChildViewById(rootView, id);
      if (rvLang == null) {
        break missingId;
      }

      id = R.id.zoomTarget;
      RelativeLayout zoomTarget = ViewBindings.findChildViewById(rootView, id);
      if (zoomTarget == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, LL, back, done, headerll,
          binding_includenative, ivDone, main, rvLang, zoomTarget);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
