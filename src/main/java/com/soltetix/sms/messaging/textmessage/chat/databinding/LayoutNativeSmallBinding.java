/*
 * Typed view lookup for a small native ad layout shaped like LayoutNativeBig2Binding: a
 * RelativeLayout root holding an ad container, a banner LinearLayout, a shimmer frame and a detail
 * frame. inflate builds the tree from its own layout resource and passes it to bind. bind resolves
 * the four children by id in a fixed order and fails on the first one absent. The root is also
 * published as llAds.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNativeSmallBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout llAds;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addcontain;

    @NonNull
    public final LinearLayout bannerNative;

    @NonNull
    public final FrameLayout flShimemr;

    @NonNull
    public final FrameLayout nativeDetail;

    @NonNull
    public static LayoutNativeSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNativeSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached. When z is true the view is added to viewGroup afterwards, so a null
        // parent is only valid with z false.
        View inflate = layoutInflater.inflate(2131558629, viewGroup, false);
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

    private LayoutNativeSmallBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout3, @NonNull FrameLayout frameLayout2) {
        this.rootView = relativeLayout;
        this.addcontain = relativeLayout2;
        this.bannerNative = linearLayout;
        this.flShimemr = frameLayout;
        this.llAds = relativeLayout3;
        this.nativeDetail = frameLayout2;
    }

    @NonNull
    public static LayoutNativeSmallBinding bind(@NonNull View view) {
        // i is updated before every lookup, so the exception message names whichever id failed
        // first. For example, a missing shimmer frame reports the third id.
        int i = 2131361912;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131361912);
        if (relativeLayout != null) {
            i = 2131362002;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362002);
            if (linearLayout != null) {
                i = 2131362467;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362467);
                if (frameLayout != null) {
                    // The root doubles as llAds, so it is only cast, not looked up. A root that is
                    // not a RelativeLayout throws ClassCastException.
                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                    i = 2131362794;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362794);
                    if (frameLayout2 != null) {
                        // relativeLayout2 is passed for both rootView and llAds.
                        return new LayoutNativeSmallBinding(relativeLayout2, relativeLayout, linearLayout, frameLayout, relativeLayout2, frameLayout2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
