/*
 * Stores the identifier of the last active tab in preferences, reached through one shared
 * instance. Reads pass a two-day lifetime to Preferences.getLastActiveTabId, and setDefault stores
 * null through the same setter.
 */
package com.mellatro.util;

import android.content.Context;
import android.text.format.DateUtils;

public class ActiveTabPositionHolder {
    /**
     * Two days in milliseconds: 2 × 86,400,000 = 172,800,000.
     */
    private static final long CACHE_TTL = DateUtils.DAY_IN_MILLIS * 2;
    private static final ActiveTabPositionHolder INSTANCE = new ActiveTabPositionHolder();

    private ActiveTabPositionHolder() {
    }

    public static ActiveTabPositionHolder getInstance() {
        return INSTANCE;
    }

    public void setCurrentId(String id, Context context) {
        Preferences.setLatActiveTabId(id, context);
    }

    public String getCurrentId(Context context) {
        return Preferences.getLastActiveTabId(CACHE_TTL, context);
    }

    public void setDefault(Context context) {
        setCurrentId(null, context);
    }
}
