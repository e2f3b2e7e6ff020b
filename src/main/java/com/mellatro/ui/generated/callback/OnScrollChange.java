/*
 * Forwards NestedScrollView scroll changes to a shared Listener. The constructor's source id goes
 * first, followed by the view and its new and old scroll offsets.
 */
package com.mellatro.ui.generated.callback;

import androidx.core.widget.NestedScrollView;

import com.mellatro.ui.BindingConversions;

public final class OnScrollChange implements BindingConversions.OnScrollChange {
  final Listener mListener;

  final int mSourceId;

  public OnScrollChange(Listener listener, int id) {
    mListener = listener;
    mSourceId = id;
  }

  @Override
  public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // The argument order is kept: scrollX, scrollY, oldScrollX, oldScrollY reach the listener as
    // reported.
    mListener._internalCallbackOnScrollChange(mSourceId, view, scrollX, scrollY, oldScrollX, oldScrollY);
  }

  public interface Listener {
    void _internalCallbackOnScrollChange(int id, NestedScrollView view, int scrollX, int scrollY, int oldScrollX,
        int oldScrollY);
  }
}
