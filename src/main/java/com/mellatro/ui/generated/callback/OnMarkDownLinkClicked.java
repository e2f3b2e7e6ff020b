/*
 * Passes a clicked link's URL to a shared Listener along with the source id set at construction.
 * This lets one listener handle links from several bound views.
 */
package com.mellatro.ui.generated.callback;

import com.mellatro.ui.BindingConversions;

public final class OnMarkDownLinkClicked implements BindingConversions.OnMarkDownLinkClicked {
  final Listener mListener;

  final int mSourceId;

  public OnMarkDownLinkClicked(Listener listener, int id) {
    mListener = listener;
    mSourceId = id;
  }

  @Override
  public void onUrlClicked(String url) {
    mListener._internalCallbackOnUrlClicked(mSourceId, url);
  }

  public interface Listener {
    void _internalCallbackOnUrlClicked(int id, String url);
  }
}
