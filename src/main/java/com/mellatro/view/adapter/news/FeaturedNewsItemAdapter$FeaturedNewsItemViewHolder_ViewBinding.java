/*
 * Assigns the view fields of a featured news item holder from its inflated layout, including the
 * series title, and clears them again on unbind; ButterKnife.bind in the holder constructor
 * creates it.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.PassedTimeTextView;

public final class FeaturedNewsItemAdapter$FeaturedNewsItemViewHolder_ViewBinding implements Unbinder {
  private FeaturedNewsItemAdapter.FeaturedNewsItemViewHolder target;

  @UiThread
  public FeaturedNewsItemAdapter$FeaturedNewsItemViewHolder_ViewBinding(
      FeaturedNewsItemAdapter.FeaturedNewsItemViewHolder target, View source) {
    this.target = target;

    // Each view must exist under its id in the source view and match the field's type; the quoted
    // string names the field in the error ButterKnife throws when a lookup fails.
    target.baseView = Utils.findRequiredViewAsType(source, R.id.featured_news_item_base_view, "field 'baseView'", ViewGroup.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // newLabel is typed as a plain View, so it is looked up without a cast.
    target.newLabel = Utils.findRequiredView(source, R.id.label, "field 'newLabel'");
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.series_title, "field 'seriesTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.published = Utils.findRequiredViewAsType(source, R.id.published, "field 'published'", PassedTimeTextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.face_etc_count, "field 'count'", TextView.class);
    target.countUnit = Utils.findRequiredViewAsType(source, R.id.face_etc_count_unit, "field 'countUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedNewsItemAdapter.FeaturedNewsItemViewHolder target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to its views.
    target.baseView = null;
    target.image = null;
    target.newLabel = null;
    target.seriesTitle = null;
    target.title = null;
    target.published = null;
    target.count = null;
    target.countUnit = null;
  }
}
