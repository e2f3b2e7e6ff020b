/*
 * Binds the five views of a movie-pick news row to a MyNewsAdapter.MoviePickNewsViewHolder and
 * clears them on unbind. Every lookup is required, and unbind may run only once.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.MoviePickNewsView;
import com.mellatro.view.widget.NewsBodyView;
import com.mellatro.view.widget.NewsHeaderView;
import com.mellatro.view.widget.PRView;

public final class MyNewsAdapter$MoviePickNewsViewHolder_ViewBinding implements Unbinder {
  private MyNewsAdapter.MoviePickNewsViewHolder target;

  public MyNewsAdapter$MoviePickNewsViewHolder_ViewBinding(MyNewsAdapter.MoviePickNewsViewHolder target,
      View source) {
    this.target = target;

    // This root uses base_movie_news_view, not the base_view id shared by the other news rows, so
    // the movie layout must carry this id.
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_movie_news_view, "field 'baseView'", ViewGroup.class);
    target.newsHeaderView = Utils.findRequiredViewAsType(source, R.id.news_title_view, "field 'newsHeaderView'", NewsHeaderView.class);
    target.newsView = Utils.findRequiredViewAsType(source, R.id.news_view, "field 'newsView'", NewsBodyView.class);
    // Found by literal id; any view with it must be a MoviePickNewsView, or the cast check throws.
    target.moviePickNewsView = Utils.findRequiredViewAsType(source, 2131296945, "field 'moviePickNewsView'", MoviePickNewsView.class);
    target.prView = Utils.findRequiredViewAsType(source, 2131298251, "field 'prView'", PRView.class);
  }

  @Override
  public void unbind() {
    MyNewsAdapter.MoviePickNewsViewHolder target = this.target;
    // A null target means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseView = null;
    target.newsHeaderView = null;
    target.newsView = null;
    target.moviePickNewsView = null;
    target.prView = null;
  }
}
