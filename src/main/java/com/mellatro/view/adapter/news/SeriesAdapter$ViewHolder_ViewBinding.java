/*
 * Attaches a SeriesAdapter.ViewHolder to the six required child views of a row and detaches them
 * again on unbind. The constructor stores each lookup directly into the holder's fields. unbind
 * nulls the same six fields and works only once per binding object.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.EmphasizedPictureNewsView;
import com.mellatro.view.widget.NewsView;
import com.mellatro.view.widget.SponsoredEmphasizedPictureNewsView;
import com.mellatro.view.widget.SponsoredNewsView;

public final class SeriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeriesAdapter.ViewHolder target;

  public SeriesAdapter$ViewHolder_ViewBinding(SeriesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent under source, or when a typed lookup finds a view
    // of another class, naming the field in the message so the missing view is easy to locate.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.sponsoredBaseView = Utils.findRequiredViewAsType(source, R.id.sponsored_base_view, "field 'sponsoredBaseView'", ViewGroup.class);
    target.newsView = Utils.findRequiredViewAsType(source, R.id.news_view, "field 'newsView'", NewsView.class);
    target.emphasizedPictureNewsView = Utils.findRequiredViewAsType(source, R.id.picture_news_view, "field 'emphasizedPictureNewsView'", EmphasizedPictureNewsView.class);
    target.sponsoredEmphasizedPictureNewsView = Utils.findRequiredViewAsType(source, R.id.sponsord_picture_news_view, "field 'sponsoredEmphasizedPictureNewsView'", SponsoredEmphasizedPictureNewsView.class);
    target.sponsoredNewsView = Utils.findRequiredViewAsType(source, R.id.sponsord_news_view, "field 'sponsoredNewsView'", SponsoredNewsView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes any second call fail with IllegalStateException.
    SeriesAdapter.ViewHolder target = this.target;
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
