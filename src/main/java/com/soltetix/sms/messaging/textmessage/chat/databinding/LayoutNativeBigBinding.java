/*
 * Typed view lookup for a native ad layout with a RelativeLayout root that contains a shimmer
 * frame and a detail frame. inflate creates the tree and hands it to bind. bind finds the two
 * frames by id and wraps them together with the root. The root is exposed both through getRoot and
 * through the llAds1 field, which hold the same view.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNativeBigBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout llAds1;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flShimemr;

    @NonNull
    public final FrameLayout nativeDetail;

    @NonNull
    public static LayoutNativeBigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNativeBigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the parent must be non-null, because the inflated view is added to it
        // after inflation.
        View inflate = layoutInflater.inflate(2131558627, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private LayoutNativeBigBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout2) {
        this.rootView = relativeLayout;
        this.flShimemr = frameLayout;
        this.llAds1 = relativeLayout2;
        this.nativeDetail = frameLayout2;
    }

    @NonNull
    public static LayoutNativeBigBinding bind(@NonNull View view) {
        // i tracks the id being looked up so the exception names the missing view. A missing
        // detail frame reports the second id.
        int i = 2131362467;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362467);
        if (frameLayout != null) {
            i = 2131362794;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362794);
            if (frameLayout2 != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // The same root reference goes in as both rootView and llAds1.
                return new LayoutNativeBigBinding(relativeLayout, frameLayout, relativeLayout, frameLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
