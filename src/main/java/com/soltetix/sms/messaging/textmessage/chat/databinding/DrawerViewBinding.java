/*
 * Holds typed references to the views of the drawer_view layout: a NestedScrollView root
 * containing ten LinearLayout rows, ten ImageView icons and one peakTextView header. inflate
 * builds the tree and passes its root to bind. bind finds every child by ID, in the same
 * alphabetical order as the constructor's parameters, and stops at the first one that is absent,
 * so a constructed instance never holds a null field. The binding keeps no state beyond these
 * final references.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class DrawerViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView archivediv;

  @NonNull
  public final ImageView backupiv;

  @NonNull
  public final ImageView blockiv;

  /**
   * The ten row containers are LinearLayouts. Each field is final and set once in the constructor,
   * so it keeps pointing at the same view for the life of this binding, even if that view is later
   * removed from the tree.
   */
  @NonNull
  public final LinearLayout drawerArchived;

  @NonNull
  public final LinearLayout drawerBackup;

  @NonNull
  public final LinearLayout drawerBlocking;

  @NonNull
  public final LinearLayout drawerInbox;

  @NonNull
  public final LinearLayout drawerLanguage;

  @NonNull
  public final LinearLayout drawerPolicy;

  @NonNull
  public final LinearLayout drawerRate;

  @NonNull
  public final LinearLayout drawerScheduled;

  @NonNull
  public final LinearLayout drawerSettings;

  @NonNull
  public final LinearLayout drawerShare;

  /**
   * The header is a peakTextView from the common.widget package, unlike the rows and icons, which
   * are platform widgets.
   */
  @NonNull
  public final peakTextView hedermessage;

  @NonNull
  public final ImageView inboxiv;

  @NonNull
  public final ImageView langiv;

  @NonNull
  public final ImageView policyiv;

  @NonNull
  public final ImageView rateiv;

  @NonNull
  public final ImageView scheduleiv;

  @NonNull
  public final ImageView settingiv;

  @NonNull
  public final ImageView shareiv;

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // params until a container it is added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields layout params matched to parent. The
    // separate addView below then does the attaching, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance that the constructor stored, on every call.
    return rootView;
  }

  /**
   * Private, so instances come only from bind after it has confirmed that all twenty-one children
   * exist; the parameters follow the field order.
   */
  private DrawerViewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView archivediv,
      @NonNull ImageView backupiv, @NonNull ImageView blockiv, @NonNull LinearLayout drawerArchived,
      @NonNull LinearLayout drawerBackup, @NonNull LinearLayout drawerBlocking,
      @NonNull LinearLayout drawerInbox, @NonNull LinearLayout drawerLanguage,
      @NonNull LinearLayout drawerPolicy, @NonNull LinearLayout drawerRate,
      @NonNull LinearLayout drawerScheduled, @NonNull LinearLayout drawerSettings,
      @NonNull LinearLayout drawerShare, @NonNull peakTextView hedermessage,
      @NonNull ImageView inboxiv, @NonNull ImageView langiv, @NonNull ImageView policyiv,
      @NonNull ImageView rateiv, @NonNull ImageView scheduleiv, @NonNull ImageView settingiv,
      @NonNull ImageView shareiv) {
    this.rootView = rootView;
    this.archivediv = archivediv;
    this.backupiv = backupiv;
    this.blockiv = blockiv;
    this.drawerArchived = drawerArchived;
    this.drawerBackup = drawerBackup;
    this.drawerBlocking = drawerBlocking;
    this.drawerInbox = drawerInbox;
    this.drawerLanguage = drawerLanguage;
    this.drawerPolicy = drawerPolicy;
    this.drawerRate = drawerRate;
    this.drawerScheduled = drawerScheduled;
    this.drawerSettings = drawerSettings;
    this.drawerShare = drawerShare;
    this.hedermessage = hedermessage;
    this.inboxiv = inboxiv;
    this.langiv = langiv;
    this.policyiv = policyiv;
    this.rateiv = rateiv;
    this.scheduleiv = scheduleiv;
    this.settingiv = settingiv;
    this.shareiv = shareiv;
  }

  @NonNull
  public static DrawerViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // below, with id left at the failing ID. For example, if the layout lacked drawerRate, the
    // lookups from archivediv through drawerPolicy would succeed and the drawerRate check would
    // break out. The message would then name drawerRate even if later IDs were missing too.
    missingId: {
      id = R.id.archivediv;
      ImageView archivediv = ViewBindings.findChildViewById(rootView, id);
      if (archivediv == null) {
        break missingId;
      }

      id = R.id.backupiv;
      ImageView backupiv = ViewBindings.findChildViewById(rootView, id);
      if (backupiv == null) {
        break missingId;
      }

      id = R.id.blockiv;
      ImageView blockiv = ViewBindings.findChildViewById(rootView, id);
      if (blockiv == null) {
        break missingId;
      }

      id = R.id.drawerArchived;
      LinearLayout drawerArchived = ViewBindings.findChildViewById(rootView, id);
      if (drawerArchived == null) {
        break missingId;
      }

      id = R.id.drawerBackup;
      LinearLayout drawerBackup = ViewBindings.findChildViewById(rootView, id);
      if (drawerBackup == null) {
        break missingId;
      }

      id = R.id.drawerBlocking;
      LinearLayout drawerBlocking = ViewBindings.findChildViewById(rootView, id);
      if (drawerBlocking == null) {
        break missingId;
      }

      id = R.id.drawerInbox;
      LinearLayout drawerInbox = ViewBindings.findChildViewById(rootView, id);
      if (drawerInbox == null) {
        break missingId;
      }

      id = R.id.drawerLanguage;
      LinearLayout drawerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (drawerLanguage == null) {
        break missingId;
      }

      id = R.id.drawerPolicy;
      LinearLayout drawerPolicy = ViewBindings.findChildViewById(rootView, id);
      if (drawerPolicy == null) {
        break missingId;
      }

      id = R.id.drawerRate;
      LinearLayout drawerRate = ViewBindings.findChildViewById(rootView, id);
      if (drawerRate == null) {
        break missingId;
      }

      id = R.id.drawerScheduled;
      LinearLayout drawerScheduled = ViewBindings.findChildViewById(rootView, id);
      if (drawerScheduled == null) {
        break missingId;
      }

      id = R.id.drawerSettings;
      LinearLayout drawerSettings = ViewBindings.findChildViewById(rootView, id);
      if (drawerSettings == null) {
        break missingId;
      }

      id = R.id.drawerShare;
      LinearLayout drawerShare = ViewBindings.findChildViewById(rootView, id);
      if (drawerShare == null) {
        break missingId;
      }

      // findChildViewById returns a generically typed view, so if a view with this ID were of
      // another class, this assignment would throw ClassCastException.
      id = R.id.hedermessage;
      peakTextView hedermessage = ViewBindings.findChildViewById(rootView, id);
      if (hedermessage == null) {
        break missingId;
      }

      id = R.id.inboxiv;
      ImageView inboxiv = ViewBindings.findChildViewById(rootView, id);
      if (inboxiv == null) {
        break missingId;
      }

      id = R.id.langiv;
      ImageView langiv = ViewBindings.findChildViewById(rootView, id);
      if (langiv == null) {
        break missingId;
      }

      id = R.id.policyiv;
      ImageView policyiv = ViewBindings.findChildViewById(rootView, id);
      if (policyiv == null) {
        break missingId;
      }

      id = R.id.rateiv;
      ImageView rateiv = ViewBindings.findChildViewById(rootView, id);
      if (rateiv == null) {
        break missingId;
      }

      id = R.id.scheduleiv;
      ImageView scheduleiv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleiv == null) {
        break missingId;
      }

      id = R.id.settingiv;
      ImageView settingiv = ViewBindings.findChildViewById(rootView, id);
      if (settingiv == null) {
        break missingId;
      }

      id = R.id.shareiv;
      ImageView shareiv = ViewBindings.findChildViewById(rootView, id);
      if (shareiv == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every child has been found; a root of any
      // other type fails here with ClassCastException.
      return new DrawerViewBinding((NestedScrollView) rootView, archivediv, backupiv, blockiv,
          drawerArchived, drawerBackup, drawerBlocking, drawerInbox, drawerLanguage, drawerPolicy,
          drawerRate, drawerScheduled, drawerSettings, drawerShare, hedermessage, inboxiv, langiv,
          policyiv, rateiv, scheduleiv, settingiv, shareiv);
    }
    // Reached only through a break, so id is the first missing ID in lookup order; getResourceName
    // converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
