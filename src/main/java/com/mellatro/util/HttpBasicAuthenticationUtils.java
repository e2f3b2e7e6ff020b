/*
 * Builds the value of an HTTP Basic Authorization header from a user name and password.
 */
package com.mellatro.util;

import android.util.Base64;

/**
 * 各サービスのベーシック認証で使用する文字列部分を生成する
 */
@Deprecated
public class HttpBasicAuthenticationUtils {


    public static String getHeaderValue(final String userName, final String password){
        // A null user name yields null instead of a header value.
        if(userName == null){
            return null;
        }
        final String userNameAndPassword = String.format("%s:%s", userName, password);
        // For example, "u" and "p" give "Basic " plus Base64 of "u:p"; NO_WRAP keeps it on one
        // line.
        return String.format("Basic %s", Base64.encodeToString(userNameAndPassword.getBytes(), Base64.NO_WRAP));
    }

}
