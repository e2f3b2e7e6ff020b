package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells a listener when its content scrolls.
 */
public class ScrollObservableWebView extends WebView {

    public interface OnScrollListener {
        void onScrolled(int left, int top, int oldLeft, int oldTop);
    }

    private OnScrollListener onScrollListener;

    public ScrollObservableWebView(Context context) {
        super(context);
    }

    public ScrollObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /**
     * The content height, given by the page in CSS pixels, in screen pixels.
     */
    public float getContentHeightAsPixel() {
        return getContentHeight() * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onScrollListener != null) {
            onScrollListener.onScrolled(left, top, oldLeft, oldTop);
        }
    }
}
