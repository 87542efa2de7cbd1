package com.calldorado.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The caller-id SDK's data-binding mapper, which the app's mapper names as a dependency. It maps
 * none of the SDK's layouts yet: each joins here with its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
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
        return 0;
    }
}
