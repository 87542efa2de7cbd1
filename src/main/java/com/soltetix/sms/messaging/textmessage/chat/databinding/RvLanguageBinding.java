/*
 * Gives typed access to the rv_language layout: a MaterialCardView root holding the langflag
 * image, the langname text, and the selectradio and unselectradio images. Both inflate overloads
 * pass the inflated root to bind, and bind can also be called on a view built from that layout.
 * bind finds the four children in order and wraps them with the card root. A missing child stops
 * binding with a NullPointerException naming its ID.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soltetix.sms.messaging.textmessage.chat.R;

public final class RvLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView langflag;

  @NonNull
  public final TextView langname;

  @NonNull
  public final ImageView selectradio;

  @NonNull
  public final ImageView unselectradio;

  private RvLanguageBinding(@NonNull MaterialCardView rootView, @NonNull ImageView langflag,
      @NonNull TextView langname, @NonNull ImageView selectradio,
      @NonNull ImageView unselectradio) {
    this.rootView = rootView;
    this.langflag = langflag;
    this.langname = langname;
    this.selectradio = selectradio;
    this.unselectradio = unselectradio;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent only supplies layout params, and adding the view is left to
    // addView. A true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.rv_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order langflag, langname, selectradio, unselectradio, and id keeps the
    // last ID tried. If selectradio and unselectradio are both missing, the message names
    // selectradio.
    missingId: {
      id = R.id.langflag;
      ImageView langflag = ViewBindings.findChildViewById(rootView, id);
      if (langflag == null) {
        break missingId;
      }

      id = R.id.langname;
      TextView langname = ViewBindings.findChildViewById(rootView, id);
      if (langname == null) {
        break missingId;
      }

      id = R.id.selectradio;
      ImageView selectradio = ViewBindings.findChildViewById(rootView, id);
      if (selectradio == null) {
        break missingId;
      }

      id = R.id.unselectradio;
      ImageView unselectradio = ViewBindings.findChildViewById(rootView, id);
      if (unselectradio == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, even after all four
      // children were found.
      return new RvLanguageBinding((MaterialCardView) rootView, langflag, langname, selectradio,
          unselectradio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
