/*
 * Callback pair fired when the app becomes visible, with an Activity, and when it is hidden.
 */
package com.mellatro.logic.listener;

import android.app.Activity;

public interface ApplicationStateListener {
    void onVisible(Activity activity);

    void onInvisible();
}
