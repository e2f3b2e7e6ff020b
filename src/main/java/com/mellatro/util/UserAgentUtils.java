/*
 * Builds user-agent strings that pair the app's product token and version code with the platform
 * http.agent value.
 */
package com.mellatro.util;

import com.mellatro.app.MellaTroApplication;

import javax.annotation.Nullable;

public class UserAgentUtils {
    private UserAgentUtils(){

    }

    public static String getUserAgent() {
        return "SpeedaMellaTro/" + MellaTroApplication.getInstance().getVersionCode() + " " + System.getProperty("http.agent");
    }

    /**
     * Appends the token to the WebView's default agent, falling back to http.agent when that agent
     * is null.
     */
    public static String getWebViewUserAgent(@Nullable String webViewDefalutUserAgent){
        String userAgent = webViewDefalutUserAgent == null ? System.getProperty("http.agent") : webViewDefalutUserAgent;
        return userAgent + " SpeedaMellaTro/" + MellaTroApplication.getInstance().getVersionCode();
    }
}
