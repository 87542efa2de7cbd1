package com.calldorado.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.databinding.CdoLivenewsItemLayoutBindingImpl;
import com.soltetix.sms.messaging.textmessage.chat.R;

/**
 * The caller-id SDK's data-binding mapper, which the app's mapper names as a dependency. It maps
 * the SDK's data-binding layouts (the news article view); each joins here with its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        if (i == R.layout.cdo_livenews_item_layout) {
            if (!"layout/cdo_livenews_item_layout_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for cdo_livenews_item_layout is invalid. Received: " + view.getTag());
            }
            return new CdoLivenewsItemLayoutBindingImpl(dataBindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        return null;
    }

    @Override
    public String convertBrIdToString(int i) {
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        return "layout/cdo_livenews_item_layout_0".equals(str) ? R.layout.cdo_livenews_item_layout : 0;
    }
}
