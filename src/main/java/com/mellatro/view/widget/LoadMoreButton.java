/*
 * Row that inflates the load-more layout into itself and shows how many items remain.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatro.R;

public class LoadMoreButton extends LinearLayout {
    private TextView textView;
    public LoadMoreButton(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_load_more_button, this);

        textView = findViewById(R.id.load_more_label);
    }

    /**
     * The number is turned into a String before formatting, so the string resource receives a text
     * argument.
     */
    public void setRemainingNumber(long remainingNumber) {
        textView.setText(getContext().getString(R.string.news_show_all, String.valueOf(remainingNumber)));
    }
}
