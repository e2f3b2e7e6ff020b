/*
 * Binds an OnBoardWalkThroughItemViewHolder to its base view, image and image container, found by
 * id in source, and clears them in unbind. Each lookup throws if the id is missing or the view has
 * the wrong type, so both walk-through layouts the adapter inflates must contain all three ids. A
 * second unbind throws.
 */
package com.mellatro.view.adapter.onboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class OnBoardWalkThroughItemAdapter$OnBoardWalkThroughItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private OnBoardWalkThroughItemAdapter.OnBoardWalkThroughItemViewHolder target;

  public OnBoardWalkThroughItemAdapter$OnBoardWalkThroughItemViewHolder_ViewBinding(
      OnBoardWalkThroughItemAdapter.OnBoardWalkThroughItemViewHolder target, View source) {
    this.target = target;

    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", ViewGroup.class);

    target.onBoardImage = Utils.findRequiredViewAsType(source, R.id.onboard_image, "field 'onBoardImage'", ImageView.class);

    target.onBoardImageContainer = Utils.findRequiredViewAsType(source, R.id.onboard_image_container, "field 'onBoardImageContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardWalkThroughItemAdapter.OnBoardWalkThroughItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseView = null;
    target.onBoardImage = null;
    target.onBoardImageContainer = null;
  }
}
