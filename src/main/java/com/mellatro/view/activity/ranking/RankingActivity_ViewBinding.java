/*
 * ButterKnife binding that fills RankingActivity's header from the decor view, or from a given
 * view, and clears it on unbind; a missing or wrong-typed header view throws at bind time.
 */
package com.mellatro.view.activity.ranking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.legacy.R;
import com.mellatro.view.widget.header.Header;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  public RankingActivity_ViewBinding(RankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
