/*
 * Wraps the gallery_image_page layout, whose whole tree is a single PhotoView. bind takes that
 * view as both the root and the image field, so no child lookup is needed.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.soltetix.sms.messaging.textmessage.chat.R;

public final class GalleryImagePageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public static GalleryImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  private GalleryImagePageBinding(@NonNull PhotoView rootView, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public static GalleryImagePageBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null, and the binding would hold null in
    // fields marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other view type; after it, image and rootView
    // refer to the same object.
    PhotoView image = (PhotoView) rootView;

    return new GalleryImagePageBinding((PhotoView) rootView, image);
  }
}
