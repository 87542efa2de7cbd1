/*
 * Wraps the gallery_video_page layout, a single ExoPlayer PlayerView that bind exposes both as the
 * root and as the video field. inflate builds the view and passes it to bind.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltetix.sms.messaging.textmessage.chat.R;

public final class GalleryVideoPageBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView video;

  @NonNull
  public static GalleryVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  private GalleryVideoPageBinding(@NonNull PlayerView rootView, @NonNull PlayerView video) {
    this.rootView = rootView;
    this.video = video;
  }

  @NonNull
  public static GalleryVideoPageBinding bind(@NonNull View rootView) {
    // Fails fast on null, because the cast alone would let null through and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // video aliases the root, so calls on either one reach the same PlayerView. Any other root
    // type throws ClassCastException here.
    PlayerView video = (PlayerView) rootView;

    return new GalleryVideoPageBinding((PlayerView) rootView, video);
  }
}
