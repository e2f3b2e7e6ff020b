/*
 * Fills and clears the three views of a keyword chip holder. The container and the text view are
 * looked up by id with a type check, while the indicator is taken as a plain View. Each lookup
 * fails if its id is missing from the root view, and unbind releases the fields and may run only
 * once.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyListKeywordsAdapter$KeywordViewHolder_ViewBinding implements Unbinder {
  private MyListKeywordsAdapter.KeywordViewHolder target;

  public MyListKeywordsAdapter$KeywordViewHolder_ViewBinding(MyListKeywordsAdapter.KeywordViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.keyword_container, "field 'container'", ViewGroup.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
  }

  @Override
  public void unbind() {
    MyListKeywordsAdapter.KeywordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.keyword = null;
    target.indicator = null;
  }
}
