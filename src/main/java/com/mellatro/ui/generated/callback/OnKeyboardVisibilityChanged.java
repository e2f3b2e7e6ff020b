/*
 * Turns a keyboard visibility callback into a call on a shared Listener. The call carries the id
 * fixed at construction, so one listener can tell several binding sources apart.
 */
package com.mellatro.ui.generated.callback;

import com.mellatro.ui.BindingConversions;

public final class OnKeyboardVisibilityChanged implements BindingConversions.OnKeyboardVisibilityChanged {
  final Listener mListener;

  final int mSourceId;

  public OnKeyboardVisibilityChanged(Listener listener, int id) {
    mListener = listener;
    mSourceId = id;
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    mListener._internalCallbackOnVisibilityChanged(mSourceId, visible);
  }

  public interface Listener {
    void _internalCallbackOnVisibilityChanged(int id, boolean visible);
  }
}
