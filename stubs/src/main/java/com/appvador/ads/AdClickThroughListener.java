// Stand-in for the AppVador video ad SDK's AdClickThroughListener (not served).
package com.appvador.ads;

public interface AdClickThroughListener {
    boolean onRedirectToBrowser();
}
