/*
 * Implements BindingConversions.OnScrolled by forwarding each RecyclerView scroll callback, with
 * its two int arguments, to a Listener along with the sourceId fixed at construction.
 */
package com.mellatro.generated.callback;

public final class OnScrolled implements com.mellatro.ui.BindingConversions.OnScrolled{
    final Listener mListener;
    final int mSourceId;
    public OnScrolled(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onScrolled(androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {

        mListener._internalCallbackOnScrolled(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }
    /**
     * Implementations receive sourceId first, so a single implementation can handle scrolls from
     * several sources.
     */
    public static interface Listener {
        public void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2);
    }
}
