package com.mellatro.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mellatro.logic.listener.ApplicationStateListener;

/**
 * Tells the listener when the app comes to the foreground (the first started activity) and when it
 * leaves it (the last started activity stops, not for a configuration change), and keeps the
 * application's Braze activity current.
 */
public class MellaTroActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final MellaTroApplication application;
    private final ApplicationStateListener listener;
    private int startedCount;
    private boolean changingConfigurations;

    public MellaTroActivityLifecycleCallbacks(MellaTroApplication application, ApplicationStateListener listener) {
        this.application = application;
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        application.setCurrentActivityForBraze(activity);
        // An activity recreated for a configuration change does not count as coming back.
        if (++startedCount == 1 && !changingConfigurations) {
            listener.onVisible(activity);
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        if (startedCount > 0 && --startedCount == 0 && !changingConfigurations) {
            listener.onInvisible();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
