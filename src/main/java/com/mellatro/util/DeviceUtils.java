/*
 * Builds a device label from the manufacturer and model, followed by the device name in
 * parentheses. The label is computed on first use and then reused.
 */
package com.mellatro.util;

import android.os.Build;

import org.apache.commons.lang3.StringUtils;

public class DeviceUtils {
    private static String deviceName;

    public static String name() {
        if (StringUtils.isEmpty(deviceName)) {
            deviceName = Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ")";
        }
        return deviceName;
    }
}
