/*
 * Passes a new snap position to a shared Listener along with the source id given at construction.
 * This lets one listener serve several snapping views.
 */
package com.mellatro.ui.generated.callback;

import com.mellatro.ui.BindingConversions;

public final class OnSnapPositionChangeListener implements BindingConversions.OnSnapPositionChangeListener {
  final Listener mListener;

  final int mSourceId;

  public OnSnapPositionChangeListener(Listener listener, int id) {
    mListener = listener;
    mSourceId = id;
  }

  @Override
  public void onSnapPositionChange(int position) {
    mListener._internalCallbackOnSnapPositionChange(mSourceId, position);
  }

  public interface Listener {
    void _internalCallbackOnSnapPositionChange(int id, int position);
  }
}
