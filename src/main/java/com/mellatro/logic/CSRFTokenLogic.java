/*
 * Returns the CSRF token stored in the XSRF-TOKEN cookie, either through the default cookie lookup
 * or for a given URL. TOKEN_HEADER_KEY is the header name that request code can use to send the
 * token back.
 */
package com.mellatro.logic;

import com.mellatro.util.CookieUtils;

/**
 * NOTE:クッキーに保存されたCSRFToken値を取得する
 */
public final class CSRFTokenLogic {

    private static final CSRFTokenLogic INSTANCE = new CSRFTokenLogic();
    private static final String TOKEN_COOKIE_KEY = "XSRF-TOKEN";
    public static final String TOKEN_HEADER_KEY = "X-XSRF-TOKEN";

    private CSRFTokenLogic() {
    }

    public static CSRFTokenLogic getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return CookieUtils.getCookieValue(TOKEN_COOKIE_KEY);
    }

    public String getToken(String url) {
        return CookieUtils.getCookieValue(TOKEN_COOKIE_KEY, url);
    }

}
