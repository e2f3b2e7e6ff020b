/*
 * Binds the ten view fields of a comment-ranking row holder and clears them again. The constructor
 * looks up each view by id in the row view and assigns it to the matching holder field. unbind
 * sets every field back to null. It can succeed only once per binding, because it also drops the
 * stored target and a second call throws.
 */
package com.mellatro.view.adapter.ranking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class CommentRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private CommentRankingAdapter.ViewHolder target;

  public CommentRankingAdapter$ViewHolder_ViewBinding(CommentRankingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class. The quoted text names the field in that error message.
    target.baseView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'baseView'", ViewGroup.class);
    target.positionLabel = Utils.findRequiredViewAsType(source, R.id.position_label, "field 'positionLabel'", ImageView.class);
    target.positionText = Utils.findRequiredViewAsType(source, com.mellatro.ui.R.id.position_text, "field 'positionText'", TextView.class);
    target.deltaLike = Utils.findRequiredViewAsType(source, R.id.delta_like, "field 'deltaLike'", TextView.class);
    target.face = Utils.findRequiredViewAsType(source, R.id.face, "field 'face'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.mellatro.ui.R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fields below can still be
    // cleared through it.
    CommentRankingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseView = null;
    target.positionLabel = null;
    target.positionText = null;
    target.deltaLike = null;
    target.face = null;
    target.name = null;
    target.title = null;
    target.comment = null;
    target.newsTitle = null;
    target.publisher = null;
  }
}
