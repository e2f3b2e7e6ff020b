/*
 * Connects a NewsViewHolder to the views of one inflated row: the constructor looks up six child
 * views of source by id and stores them in the holder's package-visible fields, and unbind later
 * clears them. findRequiredView and findRequiredViewAsType throw when a view is absent or of the
 * wrong type, naming the field in the message, so the row layout must contain all six ids. unbind
 * can run only once per binding.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.EmphasizedPictureNewsView;
import com.mellatro.view.widget.NewsView;
import com.mellatro.view.widget.SponsoredEmphasizedPictureNewsView;
import com.mellatro.view.widget.SponsoredNewsView;

public final class UserPickedNewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be nulled; null afterwards marks this binding as cleared.
   */
  private UserPickedNewsAdapter.NewsViewHolder target;

  public UserPickedNewsAdapter$NewsViewHolder_ViewBinding(UserPickedNewsAdapter.NewsViewHolder target,
      View source) {
    this.target = target;

    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");

    target.sponsoredBaseView = Utils.findRequiredViewAsType(source, 2131298843, "field 'sponsoredBaseView'", ViewGroup.class);

    target.newsView = Utils.findRequiredViewAsType(source, R.id.news_view, "field 'newsView'", NewsView.class);

    target.emphasizedPictureNewsView = Utils.findRequiredViewAsType(source, R.id.picture_news_view, "field 'emphasizedPictureNewsView'", EmphasizedPictureNewsView.class);

    target.sponsoredEmphasizedPictureNewsView = Utils.findRequiredViewAsType(source, R.id.sponsord_picture_news_view, "field 'sponsoredEmphasizedPictureNewsView'", SponsoredEmphasizedPictureNewsView.class);

    target.sponsoredNewsView = Utils.findRequiredViewAsType(source, R.id.sponsord_news_view, "field 'sponsoredNewsView'", SponsoredNewsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPickedNewsAdapter.NewsViewHolder target = this.target;
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.sponsoredBaseView = null;
    target.newsView = null;
    target.emphasizedPictureNewsView = null;
    target.sponsoredEmphasizedPictureNewsView = null;
    target.sponsoredNewsView = null;
  }
}
