/*
 * Turns a tagged view into its binding object for the single layout registered here, and converts
 * binding variable ids to names. getLayoutId maps a tag-style string to a numeric id,
 * INTERNAL_LAYOUT_ID_LOOKUP maps that id to a local case number, and getDataBinder switches on
 * that case after checking the view's tag. collectDependencies returns two further mapper
 * instances.
 */
package com.soltetix.sms.messaging.textmessage.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetix.sms.messaging.textmessage.chat.databinding.LayoutBannerControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Unknown keys read back as 0 from this SparseIntArray, and both getDataBinder overloads treat
     * any value that is not above 0 as no match.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    private static final int LAYOUT_LAYOUTBANNERCONTROL = 1;

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "includingz");
            sKeys.put(2, "includus");
            sKeys.put(3, "onClickClass");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap(1);

        static {
            sKeys.put("layout/layout_banner_control_0", Integer.valueOf(2131558626));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: i = 2131558626 becomes 1 and reaches case 1. Any other i becomes 0, skips the
        // tag checks and returns null.
        i = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i > 0) {
            StringBuilder stringBuilder;
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i) {
                case 1:
                    // The tag must equal this exact string. Any other non-null tag throws an
                    // IllegalArgumentException that includes the received tag.
                    if ("layout/layout_banner_control_0".equals(tag)) {
                        return new LayoutBannerControlBindingImpl(dataBindingComponent, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for layout_banner_control is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // This overload never builds a binding. It throws only for a non-empty array with a known
        // id whose first view has no tag; otherwise it returns null.
        if (!(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.calldorado.android.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Ids outside 0 to 3 return null from the SparseArray.
        return (String) InnerBrLookup.sKeys.get(i);
    }

    @Override
    public int getLayoutId(String str) {
        // Null and unknown strings both return 0, the same value INTERNAL_LAYOUT_ID_LOOKUP gives
        // for unregistered ids.
        if (str == null) {
            return 0;
        }
        Integer num = (Integer) InnerLayoutIdLookup.sKeys.get(str);
        return num != null ? num.intValue() : 0;
    }
}
