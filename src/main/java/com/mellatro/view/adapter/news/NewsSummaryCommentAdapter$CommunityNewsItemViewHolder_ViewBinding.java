/*
 * Binds the five views of a community news row onto CommunityNewsItemViewHolder and releases them
 * in unbind. Unlike the ad header bindings it has no parent binding, so construction and unbind
 * each run in one step.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.PassedTimeTextView;

public final class NewsSummaryCommentAdapter$CommunityNewsItemViewHolder_ViewBinding implements Unbinder {
  private NewsSummaryCommentAdapter.CommunityNewsItemViewHolder target;

  public NewsSummaryCommentAdapter$CommunityNewsItemViewHolder_ViewBinding(NewsSummaryCommentAdapter.CommunityNewsItemViewHolder target,
      View source) {
    this.target = target;

    // baseView is requested as a RelativeLayout, so the layout's baseView element must be one, or
    // a subclass of it, for the cast to pass.
    target.baseView = Utils.findRequiredViewAsType(source, R.id.baseView, "field 'baseView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.smallImage = Utils.findRequiredViewAsType(source, R.id.smallImage, "field 'smallImage'", ImageView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
    // published is typed as PassedTimeTextView, the same widget the comment row uses for its
    // publish time.
    target.published = Utils.findRequiredViewAsType(source, R.id.published, "field 'published'", PassedTimeTextView.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.CommunityNewsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseView = null;
    target.titleView = null;
    target.smallImage = null;
    target.publisher = null;
    target.published = null;
  }
}
