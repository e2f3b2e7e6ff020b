/*
 * Answers connection questions from ConnectivityManager's active network and combines them with
 * the user's movie play mode setting. activeNetwork returns null when there is no manager or no
 * active network, and both checks treat null as not connected.
 */
package com.mellatro.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mellatro.logic.SelfLogic;
import com.mellatro.model.valueobject.video.MoviePlayModeType;

/**
 * Connection state of the device and whether movies may play on their own.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A connected mobile or other non-Wi-Fi network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Follows the user's movie play mode: always, only on Wi-Fi, or never.
     */
    public static boolean canAutoPlayMovie(Context context) {
        MoviePlayModeType mode = SelfLogic.getInstance().getSettings().getMoviePlayMode();
        // Any mode other than ALWAYS or WIFI, or WIFI while off Wi-Fi, gives false.
        if (mode == MoviePlayModeType.ALWAYS) return true;
        return mode == MoviePlayModeType.WIFI && isWifiConnected(context);
    }
}
