// Stand-in for the AppVador video ad SDK's AdManager (not served): an ad service with no ad for
// this user, so each load ends in onFailedToPlayAd(NO_AD) on the main thread.
package com.appvador.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdManager {
    private AdListener adListener;
    private boolean destroyed;

    public enum PreloadType {
        ALL
    }

    public AdManager(Context context, String adId, Env env) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdPlayTimeListener(AdPlayTimeListener listener) {
    }

    public void setAdClickThroughListener(AdClickThroughListener listener) {
    }

    public void setPreloadType(PreloadType preloadType) {
    }

    public void setAutoPlayEnabled(boolean enabled) {
    }

    public void setSoundButtonEnabled(boolean enabled) {
    }

    public void setReplayButtonEnabled(boolean enabled) {
    }

    public void setCompletionReplayButtonEnabled(boolean enabled) {
    }

    public void setEqualizerHidden(boolean hidden) {
    }

    public void setClickActionDisabled(boolean disabled) {
    }

    public void load(String movieId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) adListener.onFailedToPlayAd(ErrorCode.NO_AD);
        });
    }

    public void showAd(ViewGroup container) {
    }

    public void destroy() {
        destroyed = true;
    }
}
