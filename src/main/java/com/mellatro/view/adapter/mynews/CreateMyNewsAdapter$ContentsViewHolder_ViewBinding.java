/*
 * Wires the views of a recommendation-category row into a CreateMyNewsAdapter.ContentsViewHolder,
 * so the adapter can fill them by slot index. The constructor runs when ButterKnife.bind is called
 * in the holder's constructor. It resolves every field from the row's root view and fails at once
 * if any view is absent. unbind later drops the references, and it may run only once per binding
 * instance, so the holder keeps its views only between these two calls.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;

public final class CreateMyNewsAdapter$ContentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CreateMyNewsAdapter.ContentsViewHolder target;

  public CreateMyNewsAdapter$ContentsViewHolder_ViewBinding(CreateMyNewsAdapter.ContentsViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field when the id is missing from
    // the layout or the view has another type. A layout change therefore shows up when the holder
    // is created, not later when a row is bound.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    // Each slot list is built in _1, _2, _3 order. Required lookups never return null, so the null
    // filter removes nothing and each list holds exactly three views, which initContentsView
    // indexes 0 to 2. Index i of every list must belong to the same visual slot.
    target.queryContainers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.query_container_1, "field 'queryContainers'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.query_container_2, "field 'queryContainers'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.query_container_3, "field 'queryContainers'", ViewGroup.class));
    target.queryTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.query_1, "field 'queryTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.query_2, "field 'queryTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.query_3, "field 'queryTextViews'", TextView.class));
    target.addQueryButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.add_query_1, "field 'addQueryButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.add_query_2, "field 'addQueryButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.add_query_3, "field 'addQueryButtons'", ViewGroup.class));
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
    // Badge slots come from the badge_base_1 to badge_base_3 ids. Index i again lines up with
    // query slot i and user slot i.
    target.badgeViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.badge_base_1, "field 'badgeViews'", BadgeView.class), 
        Utils.findRequiredViewAsType(source, R.id.badge_base_2, "field 'badgeViews'", BadgeView.class), 
        Utils.findRequiredViewAsType(source, R.id.badge_base_3, "field 'badgeViews'", BadgeView.class));
    target.recommendUserTitleTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recommend_user_title_1, "field 'recommendUserTitleTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_user_title_2, "field 'recommendUserTitleTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_user_title_3, "field 'recommendUserTitleTextViews'", TextView.class));
    target.recommendUserAddButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recommend_user_add_button_1, "field 'recommendUserAddButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_user_add_button_2, "field 'recommendUserAddButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_user_add_button_3, "field 'recommendUserAddButtons'", ViewGroup.class));
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the check and the nulling
    // below act on the same instance.
    CreateMyNewsAdapter.ContentsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a new binding field has to be
    // added in both places.
    target.categoryName = null;
    target.queryContainers = null;
    target.queryTextViews = null;
    target.addQueryButtons = null;
    target.recommendUserContainers = null;
    target.recommendUserIcons = null;
    target.recommendUserNameTextView = null;
    target.badgeViews = null;
    target.recommendUserTitleTextViews = null;
    target.recommendUserAddButtons = null;
  }
}
