/*
 * Declares the data-binding type for a banner ad layout and exposes its banner container, shimmer
 * frame and ads container as final fields. The bind and inflate overloads without a component
 * argument forward to the ones that take DataBindingUtil's default component. Those delegate to
 * ViewDataBinding, which inflates or maps the layout and creates the concrete subclass. The
 * constructor is called by that subclass with views it has already found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBannerControlBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final FrameLayout flShimemr;
    @NonNull
    public final RelativeLayout llAds;

    public static LayoutBannerControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBannerControlBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an existing view instead of inflating one. The cast relies on ViewDataBinding
        // returning the binding class registered for this layout id.
        return (LayoutBannerControlBinding) ViewDataBinding.bind(obj, view, 2131558626);
    }

    @Deprecated
    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutBannerControlBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558626, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and has no
        // parent layout params.
        return (LayoutBannerControlBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558626, null, false, obj);
    }

    public LayoutBannerControlBinding(Object obj, View view, int i, LinearLayout linearLayout, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        // i is the count of observable fields and is handed unchanged to ViewDataBinding.
        super(obj, view, i);
        this.bannerContainer = linearLayout;
        this.flShimemr = frameLayout;
        this.llAds = relativeLayout;
    }
}
