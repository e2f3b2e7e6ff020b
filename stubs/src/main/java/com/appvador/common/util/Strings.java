// Stand-in for the AppVador SDK's Strings utility (not served).
package com.appvador.common.util;

public class Strings {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
