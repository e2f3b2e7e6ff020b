/*
 * Routes TextView editor actions to a Listener and adds the sourceId set at construction, so one
 * Listener can serve several views.
 */
package com.mellatro.generated.callback;

public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener{
    final Listener mListener;
    final int mSourceId;
    public OnEditorActionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onEditorAction(android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {

        // The Listener's boolean is returned unchanged, so the Listener decides whether the editor
        // action counts as handled.
        return mListener._internalCallbackOnEditorAction(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public static interface Listener {
        public boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2);
    }
}
