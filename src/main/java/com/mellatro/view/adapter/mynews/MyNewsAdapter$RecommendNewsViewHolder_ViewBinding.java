/*
 * Binds a recommend-news row to a MyNewsAdapter.RecommendNewsViewHolder and releases it on unbind.
 * Seven views are required. The divider, other-user base and all five user icons are optional, so
 * one binding fits layouts that leave them out. The icons are gathered into a list with missing
 * ones skipped. unbind nulls the target and each field once, and a second call throws.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.LockImageView;

/**
 * Unlike the other bindings in this package, this class is not final, so it can be subclassed.
 */
public class MyNewsAdapter$RecommendNewsViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how repeated unbinds are detected.
   */
  private MyNewsAdapter.RecommendNewsViewHolder target;

  public MyNewsAdapter$RecommendNewsViewHolder_ViewBinding(MyNewsAdapter.RecommendNewsViewHolder target,
      View source) {
    this.target = target;

    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", ViewGroup.class);
    target.newsImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'newsImage'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", LockImageView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
    // These count ids are pick_etc_count and pick_etc_count_unit, not the face_etc ids the news
    // rows use for their pickCount fields.
    target.pickCount = Utils.findRequiredViewAsType(source, R.id.pick_etc_count, "field 'pickCount'", TextView.class);
    target.pickCountUnit = Utils.findRequiredViewAsType(source, R.id.pick_etc_count_unit, "field 'pickCountUnit'", TextView.class);
    // Optional: if the layout has no divider, the field stays null, and the holder must check it
    // before use.
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", ViewGroup.class);
    target.otherUserBase = Utils.findOptionalViewAsType(source, R.id.other_user_base, "field 'otherUserBase'", ViewGroup.class);
    // Each optional icon lookup may return null, and the filter drops those entries. The list can
    // hold zero to five views. For example, a layout with only ids 2131297203, 2131297204 and
    // 2131297205 yields a three-item list in that order.
    target.userIcons = Utils.listFilteringNull(
        Utils.findOptionalViewAsType(source, 2131297203, "field 'userIcons'", ImageView.class),
        Utils.findOptionalViewAsType(source, 2131297204, "field 'userIcons'", ImageView.class),
        Utils.findOptionalViewAsType(source, 2131297205, "field 'userIcons'", ImageView.class),
        Utils.findOptionalViewAsType(source, 2131297206, "field 'userIcons'", ImageView.class),
        Utils.findOptionalViewAsType(source, 2131297207, "field 'userIcons'", ImageView.class));
  }

  @Override
  public void unbind() {
    MyNewsAdapter.RecommendNewsViewHolder target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseView = null;
    target.newsImage = null;
    target.newsTitle = null;
    target.lock = null;
    target.publisher = null;
    target.pickCount = null;
    target.pickCountUnit = null;
    target.divider = null;
    target.otherUserBase = null;
    // The icon list is released as a whole reference along with the other fields.
    target.userIcons = null;
  }
}
