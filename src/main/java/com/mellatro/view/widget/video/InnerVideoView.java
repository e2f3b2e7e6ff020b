/*
 * Variant of VideoView that inflates its own layout in place of the base layout and shows the ad
 * in itself rather than in the base container.
 */
package com.mellatro.view.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.mellatro.R;

public class InnerVideoView extends VideoView {

    // No initializer, so a value set while the super constructor runs is kept.
    private boolean inflated;

    public InnerVideoView(Context context) {
        super(context);
        init();
    }

    public InnerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InnerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        // The VideoView constructor already calls this override once, so the second call from this
        // class's constructor returns here and the layout is inflated only once.
        if (inflated) {
            return;
        }
        inflated = true;
        inflate(getContext(), R.layout.view_inner_video, this);
    }

    @Override
    public void onReadyToPlayAd() {
        // The base init is replaced here, so its container is never looked up and the ad is drawn
        // into this view directly.
        if (adManager != null) {
            adManager.showAd(this);
        }
    }
}
