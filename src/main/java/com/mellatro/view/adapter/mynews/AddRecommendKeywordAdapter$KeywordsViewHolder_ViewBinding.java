/*
 * Created when the holder calls ButterKnife.bind. It fills the holder's two view fields from the
 * inflated row, and unbind releases them.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;

/**
 * Binds title and keywordsGrid. The bare R here is the imported library one, so the grid id is
 * qualified with com.mellatro.R.
 */
public final class AddRecommendKeywordAdapter$KeywordsViewHolder_ViewBinding implements Unbinder {
  private AddRecommendKeywordAdapter.KeywordsViewHolder target;

  public AddRecommendKeywordAdapter$KeywordsViewHolder_ViewBinding(AddRecommendKeywordAdapter.KeywordsViewHolder target,
      View source) {
    this.target = target;

    // Throws if either view is missing or has the wrong type, naming the quoted field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.keywordsGrid = Utils.findRequiredViewAsType(source, com.mellatro.R.id.keywords, "field 'keywordsGrid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddRecommendKeywordAdapter.KeywordsViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.keywordsGrid = null;
  }
}
