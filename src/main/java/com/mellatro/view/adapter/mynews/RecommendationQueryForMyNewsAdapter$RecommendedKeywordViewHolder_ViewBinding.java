/*
 * Fills the five view fields of a recommended-keyword row holder from its root view and releases
 * them on unbind, which can succeed only once per instance.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * All five views are required. title is resolved through butterknife.R, the rest through
 * com.mellatro.R.
 */
public final class RecommendationQueryForMyNewsAdapter$RecommendedKeywordViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RecommendationQueryForMyNewsAdapter.RecommendedKeywordViewHolder target;

  public RecommendationQueryForMyNewsAdapter$RecommendedKeywordViewHolder_ViewBinding(RecommendationQueryForMyNewsAdapter.RecommendedKeywordViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view is not of the requested class.
    target.baseContainer = Utils.findRequiredViewAsType(source, com.mellatro.R.id.base_container, "field 'baseContainer'", ViewGroup.class);
    target.name = Utils.findRequiredViewAsType(source, com.mellatro.R.id.name, "field 'name'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, com.mellatro.R.id.follow, "field 'follow'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.mellatro.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RecommendationQueryForMyNewsAdapter.RecommendedKeywordViewHolder target = this.target;
    // The holder reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseContainer = null;
    target.name = null;
    target.follow = null;
    target.title = null;
    target.progress = null;
  }
}
