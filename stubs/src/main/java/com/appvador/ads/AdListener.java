// Stand-in for the AppVador video ad SDK's AdListener (not served).
package com.appvador.ads;

public interface AdListener {
    void onReadyToPlayAd();

    void onCloseAd();

    void onMuteAd();

    void onUnmuteAd();

    void onCompletionAd();

    void onClickAd();

    void onReplayAd();

    void onPlayingAd();

    void onFailedToPlayAd(ErrorCode code);
}
