/*
 * Relays the ready signal for a RecyclerView to a shared Listener. It adds the source id fixed at
 * construction so the listener knows which binding fired.
 */
package com.mellatro.ui.generated.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.BindingConversions;

public final class OnReadyForRecyclerView implements BindingConversions.OnReadyForRecyclerView {
  final Listener mListener;

  final int mSourceId;

  public OnReadyForRecyclerView(Listener listener, int id) {
    mListener = listener;
    mSourceId = id;
  }

  @Override
  public void onReady(RecyclerView view) {
    // The view is passed on exactly as it was received.
    mListener._internalCallbackOnReady(mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnReady(int id, RecyclerView view);
  }
}
