/*
 * Wraps the gallery_invalid_page layout, which consists of one peakTextView and nothing else. The
 * binding exposes that view only through getRoot and declares no child fields.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class GalleryInvalidPageBinding implements ViewBinding {
  @NonNull
  private final peakTextView rootView;

  @NonNull
  public static GalleryInvalidPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryInvalidPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_invalid_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public peakTextView getRoot() {
    return rootView;
  }

  private GalleryInvalidPageBinding(@NonNull peakTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static GalleryInvalidPageBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass through the cast and produce a binding whose
    // getRoot returns null despite its @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a peakTextView makes this cast throw ClassCastException.
    return new GalleryInvalidPageBinding((peakTextView) rootView);
  }
}
