package com.mellatro.logic.listener;

/**
 * Define the action when a refresh network response is got that the refreshing is completed.
 */
public interface OnTabFinishUpdateListener {
    /**
     * Takes no arguments, so callers cannot tell success from failure.
     */
    void onFinish();
}
