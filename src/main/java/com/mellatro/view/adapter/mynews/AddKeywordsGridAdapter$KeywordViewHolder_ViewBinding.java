/*
 * ButterKnife binding for AddKeywordsGridAdapter.KeywordViewHolder. The constructor looks up the
 * row's four views in the inflated layout and stores them in the holder's package-private fields,
 * and unbind clears those fields again.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class AddKeywordsGridAdapter$KeywordViewHolder_ViewBinding implements Unbinder {
  private AddKeywordsGridAdapter.KeywordViewHolder target;

  public AddKeywordsGridAdapter$KeywordViewHolder_ViewBinding(AddKeywordsGridAdapter.KeywordViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the error.
    target.container = Utils.findRequiredViewAsType(source, R.id.keyword_container, "field 'container'", ViewGroup.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewGroup.class);
    // The progress bar id comes from the legacy module's R, matching the holder's @BindView.
    target.progress = Utils.findRequiredViewAsType(source, com.mellatro.legacy.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddKeywordsGridAdapter.KeywordViewHolder target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.keyword = null;
    target.indicator = null;
    target.progress = null;
  }
}
