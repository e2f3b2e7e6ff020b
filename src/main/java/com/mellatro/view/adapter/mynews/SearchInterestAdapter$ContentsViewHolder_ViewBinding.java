/*
 * Connects a ContentsViewHolder to the views of one inflated contents row and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up the category label and nine
 * groups of three views each, and writes them straight into the holder's fields; unbind clears
 * those same fields. The constructor must run first, and unbind may run only once per instance,
 * because the stored target is all it works from.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.GrayFrameFollowButton;

public final class SearchInterestAdapter$ContentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills. It is set in the constructor and nulled by unbind,
   * which treats null as meaning the bindings are already released.
   */
  private SearchInterestAdapter.ContentsViewHolder target;

  @UiThread
  public SearchInterestAdapter$ContentsViewHolder_ViewBinding(
      SearchInterestAdapter.ContentsViewHolder target, View source) {
    this.target = target;

    // Each required lookup finds the view by id under source and casts it to the given class.
    // ButterKnife reports a missing id or a wrong type as an exception whose message uses the
    // quoted field description, so a layout lacking any of these ids fails here, when the holder
    // is built.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    // The three lookups are required and so never yield null, which means listFilteringNull keeps
    // all three in id order: index 0 is the _1 view. initContentsView relies on exactly indexes 0
    // to 2 existing in every list.
    target.queryContainers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.query_container_1, "field 'queryContainers'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.query_container_2, "field 'queryContainers'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.query_container_3, "field 'queryContainers'", ViewGroup.class));
    target.queryTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.query_1, "field 'queryTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.query_2, "field 'queryTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.query_3, "field 'queryTextViews'", TextView.class));
    target.addQueryButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.indicator_1, "field 'addQueryButtons'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.indicator_2, "field 'addQueryButtons'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.indicator_3, "field 'addQueryButtons'", ViewGroup.class));
    target.recommendUserContainers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recommend_user_container_1, "field 'recommendUserContainers'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_container_2, "field 'recommendUserContainers'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_container_3, "field 'recommendUserContainers'", ViewGroup.class));
    target.recommendUserIcons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recommend_user_icon_1, "field 'recommendUserIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_icon_2, "field 'recommendUserIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_icon_3, "field 'recommendUserIcons'", ImageView.class));
    target.recommendUserNameTextView = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recommend_user_name_1, "field 'recommendUserNameTextView'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_name_2, "field 'recommendUserNameTextView'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_name_3, "field 'recommendUserNameTextView'", TextView.class));
    target.badgeViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.badge_base_1, "field 'badgeViews'", BadgeView.class),
        Utils.findRequiredViewAsType(source, R.id.badge_base_2, "field 'badgeViews'", BadgeView.class),
        Utils.findRequiredViewAsType(source, R.id.badge_base_3, "field 'badgeViews'", BadgeView.class));
    target.recommendUserTitleTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recommend_user_title_1, "field 'recommendUserTitleTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_title_2, "field 'recommendUserTitleTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_title_3, "field 'recommendUserTitleTextViews'", TextView.class));
    // The cast type here must match the holder's list element type, GrayFrameFollowButton, or the
    // lookup fails.
    target.followButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recommend_user_follow_button_1, "field 'followButtons'", GrayFrameFollowButton.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_follow_button_2, "field 'followButtons'", GrayFrameFollowButton.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_user_follow_button_3, "field 'followButtons'", GrayFrameFollowButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInterestAdapter.ContentsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so afterwards this instance holds no reference to the
    // holder.
    this.target = null;

    // Nulling every bound field lets the detached views be collected even while the holder object
    // lives on. After this, the holder's getters return null.
    target.categoryName = null;
    target.queryContainers = null;
    target.queryTextViews = null;
    target.addQueryButtons = null;
    target.recommendUserContainers = null;
    target.recommendUserIcons = null;
    target.recommendUserNameTextView = null;
    target.badgeViews = null;
    target.recommendUserTitleTextViews = null;
    target.followButtons = null;
  }
}
