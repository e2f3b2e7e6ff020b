/*
 * Looks up the views of a row that shows two recommended news items side by side and stores them
 * in the holder's fields, then clears those fields on unbind. The constructor resolves every id
 * inside the given root view, so the holder is usable as soon as it returns. unbind can run only
 * once per instance, because it clears the stored holder reference before it nulls the fields.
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

public class MyNewsAdapter$RecommendSideBySideNewsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it stays set until unbind, and null afterwards marks this
   * binding as already cleared.
   */
  private MyNewsAdapter.RecommendSideBySideNewsViewHolder target;

  public MyNewsAdapter$RecommendSideBySideNewsViewHolder_ViewBinding(MyNewsAdapter.RecommendSideBySideNewsViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception when the id is missing from the root view or the
    // view is not of the requested type; the quoted field name goes into that error message.
    target.leftBaseView = Utils.findRequiredViewAsType(source, R.id.left_base_view, "field 'leftBaseView'", ViewGroup.class);
    target.rightBaseView = Utils.findRequiredViewAsType(source, R.id.right_base_view, "field 'rightBaseView'", ViewGroup.class);
    target.leftNewsImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftNewsImage'", ImageView.class);
    target.rightNewsImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightNewsImage'", ImageView.class);
    target.leftNewsTitle = Utils.findRequiredViewAsType(source, R.id.left_news_title, "field 'leftNewsTitle'", TextView.class);
    target.rightNewsTitle = Utils.findRequiredViewAsType(source, R.id.right_news_title, "field 'rightNewsTitle'", TextView.class);
    target.leftLock = Utils.findRequiredViewAsType(source, R.id.left_lock, "field 'leftLock'", LockImageView.class);
    target.rightLock = Utils.findRequiredViewAsType(source, R.id.right_lock, "field 'rightLock'", LockImageView.class);
    target.leftPublisher = Utils.findRequiredViewAsType(source, R.id.left_publisher, "field 'leftPublisher'", TextView.class);
    target.rightPublisher = Utils.findRequiredViewAsType(source, R.id.right_publisher, "field 'rightPublisher'", TextView.class);
    target.leftPickCount = Utils.findRequiredViewAsType(source, R.id.left_pick_count, "field 'leftPickCount'", TextView.class);
    target.rightPickCount = Utils.findRequiredViewAsType(source, R.id.right_pick_count, "field 'rightPickCount'", TextView.class);
    target.leftPickCountUnit = Utils.findRequiredViewAsType(source, R.id.left_pick_count_unit, "field 'leftPickCountUnit'", TextView.class);
    target.rightPickCountUnit = Utils.findRequiredViewAsType(source, R.id.right_pick_count_unit, "field 'rightPickCountUnit'", TextView.class);
    // Only the divider is optional: it stays null when the layout has no such id, so any code
    // using it must check for null.
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MyNewsAdapter.RecommendSideBySideNewsViewHolder target = this.target;
    // A second unbind call lands here and fails, instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping the views
    // alive.
    target.leftBaseView = null;
    target.rightBaseView = null;
    target.leftNewsImage = null;
    target.rightNewsImage = null;
    target.leftNewsTitle = null;
    target.rightNewsTitle = null;
    target.leftLock = null;
    target.rightLock = null;
    target.leftPublisher = null;
    target.rightPublisher = null;
    target.leftPickCount = null;
    target.rightPickCount = null;
    target.leftPickCountUnit = null;
    target.rightPickCountUnit = null;
    target.divider = null;
  }
}
