package com.calldorado.ui.wic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;

import java.util.List;

/**
 * The option rows of the SDK's small dialogs: each row shows its text and, unless the list is of
 * messages to send (quick replies), a radio button (id 2000) the listener checks. A tap on a row
 * hands its position and text to wicOptionListener.
 */
public class WICAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> options;
    private final boolean isMessageList;
    public WicOptionListener wicOptionListener;

    public WICAdapter(Context context, List<String> options, boolean isMessageList) {
        this.context = context;
        this.options = options;
        this.isMessageList = isMessageList;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public String getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        if (!isMessageList) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setId(2000);
            radioButton.setClickable(false);
            radioButton.setFocusable(false);
            row.addView(radioButton);
        }
        TextView text = new TextView(context);
        text.setText(options.get(position));
        text.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getPrimaryTextColor());
        row.addView(text);
        row.setOnClickListener(v -> {
            if (wicOptionListener != null) {
                wicOptionListener.Qre(position, options.get(position));
            }
        });
        return row;
    }

    public interface WicOptionListener {
        void Qre(int position, String message);
    }
}
