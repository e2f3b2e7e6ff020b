// Stand-in for the AppVador video ad SDK's AdPlayTimeListener (not served).
package com.appvador.ads;

public interface AdPlayTimeListener {
    void onStart();

    void onFirstQuartile();

    void onMidpoint();

    void onThirdQuartile();
}
