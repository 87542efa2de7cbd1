/*
 * Holds the thirteen views of the news article layout as public final fields, so screens reach
 * each view directly. The subclass finds the views and passes them, already typed, to the
 * protected constructor, which stores each one once.
 */
package com.calldorado.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The data binding of cdo_livenews_item_layout (the news article view), as the binding compiler makes it. */
public abstract class CdoLivenewsItemLayoutBinding extends ViewDataBinding {
    /**
     * Each field is set only in the constructor and never changed after, so it points at the same
     * view for the binding's whole life.
     */
    public final ProgressBar adProgressBar;
    public final TextView cdoLivenewsItemDate;
    public final TextView cdoLivenewsItemDateSeperator;
    public final TextView cdoLivenewsItemDescription;
    public final TextView cdoLivenewsItemMore;
    public final LinearLayout cdoLivenewsItemMoreContainer;
    public final View cdoLivenewsItemMoreSeperator;
    public final TextView cdoLivenewsItemSourceLink;
    public final TextView cdoLivenewsItemSourceName;
    public final ScrollView cdoLivenewsItemSv;
    public final TextView cdoLivenewsItemTitle;
    /**
     * This is a ShimmerFrameLayout from the Facebook shimmer library rather than a plain layout,
     * so callers can start and stop its shimmer.
     */
    public final ShimmerFrameLayout cdoNewsShimmerLayout1;
    public final LinearLayout paragrahpHolder;

    /**
     * Parameters come in the same order as the fields. The subclass passes its view array slots 1
     * to 13 in this order, so reordering them here without changing the cast list there would
     * mismatch views and fields.
     */
    protected CdoLivenewsItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar adProgressBar, TextView cdoLivenewsItemDate, TextView cdoLivenewsItemDateSeperator,
            TextView cdoLivenewsItemDescription, TextView cdoLivenewsItemMore, LinearLayout cdoLivenewsItemMoreContainer,
            View cdoLivenewsItemMoreSeperator, TextView cdoLivenewsItemSourceLink, TextView cdoLivenewsItemSourceName,
            ScrollView cdoLivenewsItemSv, TextView cdoLivenewsItemTitle, ShimmerFrameLayout cdoNewsShimmerLayout1,
            LinearLayout paragrahpHolder) {
        super(bindingComponent, root, localFieldCount);
        this.adProgressBar = adProgressBar;
        this.cdoLivenewsItemDate = cdoLivenewsItemDate;
        this.cdoLivenewsItemDateSeperator = cdoLivenewsItemDateSeperator;
        this.cdoLivenewsItemDescription = cdoLivenewsItemDescription;
        this.cdoLivenewsItemMore = cdoLivenewsItemMore;
        this.cdoLivenewsItemMoreContainer = cdoLivenewsItemMoreContainer;
        this.cdoLivenewsItemMoreSeperator = cdoLivenewsItemMoreSeperator;
        this.cdoLivenewsItemSourceLink = cdoLivenewsItemSourceLink;
        this.cdoLivenewsItemSourceName = cdoLivenewsItemSourceName;
        this.cdoLivenewsItemSv = cdoLivenewsItemSv;
        this.cdoLivenewsItemTitle = cdoLivenewsItemTitle;
        this.cdoNewsShimmerLayout1 = cdoNewsShimmerLayout1;
        this.paragrahpHolder = paragrahpHolder;
    }
}
