/*
 * Concrete binding for the banner ad layout, built from the views that ViewDataBinding.mapBindings
 * collects into a four-slot array. The binding has no variables or expressions, so its dirty flag
 * only records whether a rebind is pending. Construction marks everything dirty and requests a
 * rebind. executeBindings then clears the flag without touching any view.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBannerControlBindingImpl extends LayoutBannerControlBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    @Nullable
    private final LoadFbBannerBinding mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Registers the one view that has an id but no binding expression, so mapBindings stores
        // it in slot 3. The constructor passes that slot on as the banner container.
        sparseIntArray.put(2131361998, 3);
    }

    public LayoutBannerControlBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the size of the array that mapBindings fills: slot 0 holds the root, 1 the shimmer
        // frame, 2 the included banner view and 3 the banner container.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    private LayoutBannerControlBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (FrameLayout) objArr[1], (RelativeLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        // Clears the tags the binding layout puts on bound views, so these views carry no binding
        // tag after construction.
        this.flShimemr.setTag(null);
        this.llAds.setTag(null);
        // The included banner view may be absent from the mapped tree, in which case mboundView1
        // stays null.
        this.mboundView1 = objArr[2] != null ? LoadFbBannerBinding.bind((View) objArr[2]) : null;
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the same lock that hasPendingBindings and
            // executeBindings use, then schedules executeBindings through requestRebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks the binding
            // clean. hasPendingBindings then returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
