package com.mellatro.logic.listener;

/**
 * Define the notify method when the comment or pick is changed or failed
 */
public interface OnDataSetChangeListener {
    void onDataSetChanged();

    /**
     * Receives the cause when a change could not be applied.
     */
    void onFailed(Throwable t);
}
