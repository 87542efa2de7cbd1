/*
 * Resolves the views of the notification_prefs_activity layout: a ConstraintLayout root, a
 * Toolbar, a LinearLayout, two plain View fields, two peakTextView fields and eleven
 * PreferenceView fields. inflate creates the view tree and hands it to bind, which resolves the
 * ids in alphabetical order of field name and throws on the first one that is missing. Unlike the
 * list-item bindings, one field, main, is not looked up. It is the root itself, so the binding
 * exposes eighteen view fields from seventeen id lookups. All fields are final and set only by the
 * private constructor.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.PreferenceView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class NotificationPrefsActivityBinding implements ViewBinding {
  /**
   * The same object that main holds, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreferenceView action1;

  @NonNull
  public final PreferenceView action2;

  @NonNull
  public final PreferenceView action3;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View actionsDivider;

  @NonNull
  public final peakTextView actionsTitle;

  /**
   * Not a child lookup: holds the same reference as rootView, so getRoot and this field return one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PreferenceView notifications;

  @NonNull
  public final PreferenceView notificationsO;

  @NonNull
  public final LinearLayout preferences;

  @NonNull
  public final PreferenceView previews;

  @NonNull
  public final PreferenceView qkreply;

  @NonNull
  public final View qkreplyDivider;

  @NonNull
  public final PreferenceView qkreplyTapDismiss;

  @NonNull
  public final peakTextView qkreplyTitle;

  @NonNull
  public final PreferenceView ringtone;

  /**
   * This is androidx.appcompat's Toolbar, not android.widget.Toolbar, which matters for any cast
   * or action-bar API it is passed to.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PreferenceView vibration;

  @NonNull
  public final PreferenceView wake;

  /**
   * Called only from bind after every lookup succeeded. The parameter order follows the field
   * order, and main arrives as the same reference as rootView.
   */
  private NotificationPrefsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreferenceView action1, @NonNull PreferenceView action2,
      @NonNull PreferenceView action3, @NonNull View actionsDivider,
      @NonNull peakTextView actionsTitle, @NonNull ConstraintLayout main,
      @NonNull PreferenceView notifications, @NonNull PreferenceView notificationsO,
      @NonNull LinearLayout preferences, @NonNull PreferenceView previews,
      @NonNull PreferenceView qkreply, @NonNull View qkreplyDivider,
      @NonNull PreferenceView qkreplyTapDismiss, @NonNull peakTextView qkreplyTitle,
      @NonNull PreferenceView ringtone, @NonNull Toolbar toolbar, @NonNull PreferenceView vibration,
      @NonNull PreferenceView wake) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.actionsDivider = actionsDivider;
    this.actionsTitle = actionsTitle;
    this.main = main;
    this.notifications = notifications;
    this.notificationsO = notificationsO;
    this.preferences = preferences;
    this.previews = previews;
    this.qkreply = qkreply;
    this.qkreplyDivider = qkreplyDivider;
    this.qkreplyTapDismiss = qkreplyTapDismiss;
    this.qkreplyTitle = qkreplyTitle;
    this.ringtone = ringtone;
    this.toolbar = toolbar;
    this.vibration = vibration;
    this.wake = wake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPrefsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPrefsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards so that bind sees the new root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_prefs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPrefsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below exits this block on null with id still set to the id it was searching
    // for; only a full pass reaches the constructor.
    missingId: {
      id = R.id.action1;
      PreferenceView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      PreferenceView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action3;
      PreferenceView action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.actions_divider;
      View actionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionsDivider == null) {
        break missingId;
      }

      id = R.id.actions_title;
      peakTextView actionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsTitle == null) {
        break missingId;
      }

      // The root layout itself is exposed as "main"
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The root cast just above sits between the lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only after the first five ids have been found.
      id = R.id.notifications;
      PreferenceView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notifications_o;
      PreferenceView notificationsO = ViewBindings.findChildViewById(rootView, id);
      if (notificationsO == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of some other class under this id fails with a
      // ClassCastException at this assignment rather than taking the missing-id path.
      id = R.id.preferences;
      LinearLayout preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.previews;
      PreferenceView previews = ViewBindings.findChildViewById(rootView, id);
      if (previews == null) {
        break missingId;
      }

      id = R.id.qkreply;
      PreferenceView qkreply = ViewBindings.findChildViewById(rootView, id);
      if (qkreply == null) {
        break missingId;
      }

      id = R.id.qkreply_divider;
      View qkreplyDivider = ViewBindings.findChildViewById(rootView, id);
      if (qkreplyDivider == null) {
        break missingId;
      }

      id = R.id.qkreply_tap_dismiss;
      PreferenceView qkreplyTapDismiss = ViewBindings.findChildViewById(rootView, id);
      if (qkreplyTapDismiss == null) {
        break missingId;
      }

      id = R.id.qkreply_title;
      peakTextView qkreplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (qkreplyTitle == null) {
        break missingId;
      }

      id = R.id.ringtone;
      PreferenceView ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vibration;
      PreferenceView vibration = ViewBindings.findChildViewById(rootView, id);
      if (vibration == null) {
        break missingId;
      }

      id = R.id.wake;
      PreferenceView wake = ViewBindings.findChildViewById(rootView, id);
      if (wake == null) {
        break missingId;
      }

      // main and the first argument are the same root object, cast twice.
      return new NotificationPrefsActivityBinding((ConstraintLayout) rootView, action1, action2,
          action3, actionsDivider, actionsTitle, main, notifications, notificationsO, preferences,
          previews, qkreply, qkreplyDivider, qkreplyTapDismiss, qkreplyTitle, ringtone, toolbar,
          vibration, wake);
    }
    // Example: a layout missing both qkreply_divider and wake reports qkreply_divider, since the
    // search stops at the first gap in the alphabetical order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
