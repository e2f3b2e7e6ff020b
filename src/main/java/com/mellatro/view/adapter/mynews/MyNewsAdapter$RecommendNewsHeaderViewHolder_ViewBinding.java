/*
 * Binds a recommend-news header row to a MyNewsAdapter.RecommendNewsHeaderViewHolder and clears it
 * on unbind. The container and caption are required. The caption prefix and day container are
 * optional and may stay null when the layout lacks them.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyNewsAdapter$RecommendNewsHeaderViewHolder_ViewBinding implements Unbinder {
  private MyNewsAdapter.RecommendNewsHeaderViewHolder target;

  public MyNewsAdapter$RecommendNewsHeaderViewHolder_ViewBinding(MyNewsAdapter.RecommendNewsHeaderViewHolder target,
      View source) {
    this.target = target;

    // Required, and found by the same literal id as the load-more row's root view.
    target.container = Utils.findRequiredViewAsType(source, 2131296487, "field 'container'", ViewGroup.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    // Optional lookups return null instead of throwing, so one binding class can serve header
    // layouts with or without these two views.
    target.captionPrefix = Utils.findOptionalViewAsType(source, R.id.caption_prefix, "field 'captionPrefix'", TextView.class);
    target.dayContainer = Utils.findOptionalViewAsType(source, R.id.day_container, "field 'dayContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MyNewsAdapter.RecommendNewsHeaderViewHolder target = this.target;
    // Only the first unbind passes; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.caption = null;
    target.captionPrefix = null;
    target.dayContainer = null;
  }
}
