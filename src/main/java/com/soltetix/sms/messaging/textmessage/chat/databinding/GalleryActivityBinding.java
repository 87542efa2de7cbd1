/*
 * Holds typed references to the gallery_activity layout: a ViewPager2 pager, a Toolbar, and its
 * title and subtitle text views inside a FrameLayout root. inflate produces the tree and hands it
 * to bind, which resolves the children by ID and throws if any is missing, so every stored field
 * is non-null.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class GalleryActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * main is not a separate child but the root itself, so main and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final peakTextView toolbarSubtitle;

  @NonNull
  public final peakTextView toolbarTitle;

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach false so the root gets layout params matched to parent.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private GalleryActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main,
      @NonNull ViewPager2 pager, @NonNull Toolbar toolbar, @NonNull peakTextView toolbarSubtitle,
      @NonNull peakTextView toolbarTitle) {
    this.rootView = rootView;
    this.main = main;
    this.pager = pager;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static GalleryActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is reused as main through a cast instead of a lookup, so no ID check happens for
      // it. A root that is not a FrameLayout throws ClassCastException here, before any child is
      // searched.
      FrameLayout main = (FrameLayout) rootView;
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      peakTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      peakTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new GalleryActivityBinding((FrameLayout) rootView, main, pager, toolbar,
          toolbarSubtitle, toolbarTitle);
    }
    // id holds the first child ID whose lookup failed; for example, it is the toolbar ID when the
    // pager exists but the toolbar does not. getResourceName expands it into the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
