/*
 * Binds the mms_file_list_item layout, whose root must be a FrameLayout, to four required child
 * views: a ConstraintLayout, an ImageView and two peakTextView fields. inflate builds the view
 * detached, adds it to the parent if asked, and then passes it to bind. bind looks up each id in
 * turn and either builds the instance, whose fields do not change, or throws naming the first
 * missing id.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class MmsFileListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fileBackground;

  @NonNull
  public final peakTextView filename;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final peakTextView size;

  private MmsFileListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fileBackground, @NonNull peakTextView filename,
      @NonNull ImageView icon, @NonNull peakTextView size) {
    this.rootView = rootView;
    this.fileBackground = fileBackground;
    this.filename = filename;
    this.icon = icon;
    this.size = size;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmsFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can derive layout params for the root. Attaching
    // is done separately, so bind receives the item view and not the parent.
    View root = inflater.inflate(R.layout.mms_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmsFileListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fileBackground, filename, icon, size, and that order decides which
    // id is reported when several are absent. For example, with both icon and size missing, only
    // icon is named.
    missingId: {
      id = R.id.file_background;
      ConstraintLayout fileBackground = ViewBindings.findChildViewById(rootView, id);
      if (fileBackground == null) {
        break missingId;
      }

      id = R.id.filename;
      peakTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.size;
      peakTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Casting to FrameLayout means this binding cannot wrap a root of another type; a mismatch
      // throws ClassCastException after the lookups succeed.
      return new MmsFileListItemBinding((FrameLayout) rootView, fileBackground, filename, icon,
          size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
