/*
 * Binds the collapsing toolbar layout, an AppBarLayout root holding a CollapsingToolbarLayout and
 * a Toolbar. bind looks up collapsingToolbar and then toolbar. Each lookup searches every view
 * below the root, excluding the root itself, so toolbar may sit inside collapsingToolbar. The
 * first missing id stops the lookups and is reported by name in a NullPointerException.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soltetix.sms.messaging.textmessage.chat.R;

public final class CollapsingToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the AppBarLayout root gets no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. A non-null parent is used only to create layout params, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.collapsing_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    private CollapsingToolbarBinding(@NonNull AppBarLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CollapsingToolbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records each id before it is looked up. After a break it identifies which of the two
        // views was absent, with collapsingToolbar reported first if both are missing.
        missingId: {
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Both children are present here. Casting the root throws ClassCastException if it is
            // not an AppBarLayout.
            return new CollapsingToolbarBinding((AppBarLayout) rootView, collapsingToolbar, toolbar);
        }
        // Turns the failing id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
