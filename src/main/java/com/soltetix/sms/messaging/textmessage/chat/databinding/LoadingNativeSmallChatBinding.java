/*
 * Binds R.layout.loading_native_small_chat, rooted at a ShimmerFrameLayout, to eight required
 * child views and the root. inflate builds the view tree and passes it to bind; bind resolves each
 * child by id in sequence and constructs the binding only once every one is present, otherwise it
 * throws a NullPointerException naming the first missing id. All fields are final and set once by
 * the private constructor.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.sms.messaging.textmessage.chat.R;

public final class LoadingNativeSmallChatBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llTagIcon;

  /**
   * Assigned from the root itself, not from a child lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView txtAds;

  private LoadingNativeSmallChatBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llTagIcon,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.linearLayout3 = linearLayout3;
    this.llTagIcon = llTagIcon;
    this.shimmerContainerNative = shimmerContainerNative;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNativeSmallChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement in a hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeSmallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.loading_native_small_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeSmallChatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was absent,
    // and no later lookups are attempted.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_tag_icon;
      LinearLayout llTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTagIcon == null) {
        break missingId;
      }

      // The root cast sits between two lookups but does not touch id, so if txt_ads is then
      // missing the message still names txt_ads; a root that is not a ShimmerFrameLayout throws
      // ClassCastException at this cast before txt_ads is checked.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      id = R.id.txt_ads;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      return new LoadingNativeSmallChatBinding((ShimmerFrameLayout) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToAction, adHeadline, linearLayout3, llTagIcon,
          shimmerContainerNative, txtAds);
    }
    // Reached only by a break; for example, a layout lacking ad_body yields Missing required view
    // with ID: package:id/ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
