/*
 * Gives typed access to the eleven child views of one conversation_list_item row. These include
 * the avatars, title, snippet, date, pinned and unread markers, the unread count, the ivSelect and
 * ivUnselect images, and an llOtp group holding otptext. inflate builds the row and passes it to
 * bind. bind searches for all eleven by id in alphabetical order and throws at the first one
 * missing. Only after all are found does it fill the immutable holder, whose getRoot returns the
 * row's LinearLayout.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.GroupAvatarView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class ConversationListItemBinding implements ViewBinding {
  /**
   * The row itself, distinct from llOtp, which is a LinearLayout found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final peakTextView date;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnselect;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final peakTextView otptext;

  @NonNull
  public final ImageView pinned;

  @NonNull
  public final peakTextView snippet;

  @NonNull
  public final peakTextView title;

  @NonNull
  public final ImageView unread;

  @NonNull
  public final peakTextView unreadcount;

  private ConversationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull GroupAvatarView avatars, @NonNull peakTextView date, @NonNull ImageView ivSelect,
      @NonNull ImageView ivUnselect, @NonNull LinearLayout llOtp, @NonNull peakTextView otptext,
      @NonNull ImageView pinned, @NonNull peakTextView snippet, @NonNull peakTextView title,
      @NonNull ImageView unread, @NonNull peakTextView unreadcount) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.date = date;
    this.ivSelect = ivSelect;
    this.ivUnselect = ivUnselect;
    this.llOtp = llOtp;
    this.otptext = otptext;
    this.pinned = pinned;
    this.snippet = snippet;
    this.title = title;
    this.unread = unread;
    this.unreadcount = unreadcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the row layout params for that parent
    // without adding it. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of lookups decides which id is reported. For example, if the first three are found
    // and ivUnselect and otptext are both absent, id holds ivUnselect's id when the block is left,
    // so the error names ivUnselect.
    missingId: {
      id = R.id.avatars;
      GroupAvatarView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.date;
      peakTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivUnselect;
      ImageView ivUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselect == null) {
        break missingId;
      }

      id = R.id.llOtp;
      // Found like any other child, so a row whose llOtp group is absent fails binding even if
      // otptext is present.
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.otptext;
      peakTextView otptext = ViewBindings.findChildViewById(rootView, id);
      if (otptext == null) {
        break missingId;
      }

      id = R.id.pinned;
      ImageView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
        break missingId;
      }

      id = R.id.snippet;
      peakTextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      peakTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      ImageView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.unreadcount;
      peakTextView unreadcount = ViewBindings.findChildViewById(rootView, id);
      if (unreadcount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the row's root is not a LinearLayout.
      return new ConversationListItemBinding((LinearLayout) rootView, avatars, date, ivSelect,
          ivUnselect, llOtp, otptext, pinned, snippet, title, unread, unreadcount);
    }
    // The resource name, rather than the int, makes clear which of the eleven views broke the
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
