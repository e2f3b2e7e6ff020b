/*
 * Frame that only inflates the news summary card footer layout into itself. It has no state and no
 * behavior beyond that.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mellatro.R;

/**
 * ニュースサマリーフッタービュー
 */
public class NewsSummaryFooterView extends FrameLayout {
	public NewsSummaryFooterView(Context context) {
        super(context);
        initUIComponents(context);
    }

    public NewsSummaryFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUIComponents(context);
    }

    public NewsSummaryFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUIComponents(context);
    }

	/**
	 * ビュー準備
	 *
	 * @param context コンテキスト
	 */
    private void initUIComponents(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing this view as the root attaches the inflated layout directly as its children.
		inflater.inflate(R.layout.view_news_summary_card_footer, NewsSummaryFooterView.this);
    }
}
