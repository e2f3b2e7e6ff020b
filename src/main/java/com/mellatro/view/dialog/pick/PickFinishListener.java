/*
 * Reports how a pick ended: finished with a comment and disclosure flag, or canceled.
 */
package com.mellatro.view.dialog.pick;

public interface PickFinishListener {
    void onFinished(String comment, boolean disclosed);
    void onCanceled();
}
