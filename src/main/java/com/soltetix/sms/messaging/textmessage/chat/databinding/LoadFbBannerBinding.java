/*
 * Wraps a layout whose root is a ShimmerFrameLayout from the Facebook shimmer library, with no
 * child lookups. Both inflate overloads create the view and pass it to bind.
 * LayoutBannerControlBindingImpl also calls bind on its included banner view.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadFbBannerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;
    /**
     * Refers to the same object as rootView, since the layout's only bound view is its root.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerBanner;

    @NonNull
    public static LoadFbBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadFbBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558631, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    private LoadFbBannerBinding(@NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ShimmerFrameLayout shimmerFrameLayout2) {
        this.rootView = shimmerFrameLayout;
        this.shimmerContainerBanner = shimmerFrameLayout2;
    }

    @NonNull
    public static LoadFbBannerBinding bind(@NonNull View view) {
        // A null view is reported as a NullPointerException naming rootView rather than as a
        // failed cast. A view that is not a ShimmerFrameLayout throws ClassCastException.
        if (view != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
            return new LoadFbBannerBinding(shimmerFrameLayout, shimmerFrameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
