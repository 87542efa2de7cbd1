/*
 * Builds the news article binding from an inflated root. mapBindings walks the tree and places
 * each view whose id is in viewsWithIds at that id's slot of a 14-slot array, and the private
 * constructor casts slots 1 to 13 into the base fields. The rest is dirty-flag bookkeeping with
 * nothing to bind.
 */
package com.calldorado.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.sms.messaging.textmessage.chat.R;

/** The layout has no variables: the views are found by their ids and nothing is bound into them. */
public class CdoLivenewsItemLayoutBindingImpl extends CdoLivenewsItemLayoutBinding {
    /**
     * Maps each view id to its array slot. The slots must match the casts in the private
     * constructor, or a view lands in the wrong field or fails its cast.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ad_progress_bar, 1);
        viewsWithIds.put(R.id.cdo_livenews_item_date, 2);
        viewsWithIds.put(R.id.cdo_livenews_item_date_seperator, 3);
        viewsWithIds.put(R.id.cdo_livenews_item_description, 4);
        viewsWithIds.put(R.id.cdo_livenews_item_more, 5);
        viewsWithIds.put(R.id.cdo_livenews_item_more_container, 6);
        viewsWithIds.put(R.id.cdo_livenews_item_more_seperator, 7);
        viewsWithIds.put(R.id.cdo_livenews_item_source_link, 8);
        viewsWithIds.put(R.id.cdo_livenews_item_source_name, 9);
        viewsWithIds.put(R.id.cdo_livenews_item_sv, 10);
        viewsWithIds.put(R.id.cdo_livenews_item_title, 11);
        viewsWithIds.put(R.id.cdo_news_shimmer_layout1, 12);
        viewsWithIds.put(R.id.paragrahp_holder, 13);
    }

    public CdoLivenewsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest slot, 13, so every mapped view fits; slot 0 is not read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private CdoLivenewsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ProgressBar) views[1], (TextView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (LinearLayout) views[6], (View) views[7], (TextView) views[8],
                (TextView) views[9], (ScrollView) views[10], (TextView) views[11], (ShimmerFrameLayout) views[12],
                (LinearLayout) views[13]);
        // Clears the layout tag the mapper checked, and setRootTag then ties this binding to its
        // root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled; the layout has no variables, so the value is not
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0L;
        }
    }
}
