/*
 * Relays RecyclerView scroll deltas to a shared Listener with the source id fixed at construction.
 * dx and dy are passed through unchanged.
 */
package com.mellatro.ui.generated.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.BindingConversions;

public final class OnScrolled implements BindingConversions.OnScrolled {
  final Listener mListener;

  final int mSourceId;

  public OnScrolled(Listener listener, int id) {
    mListener = listener;
    mSourceId = id;
  }

  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    mListener._internalCallbackOnScrolled(mSourceId, view, dx, dy);
  }

  public interface Listener {
    void _internalCallbackOnScrolled(int id, RecyclerView view, int dx, int dy);
  }
}
