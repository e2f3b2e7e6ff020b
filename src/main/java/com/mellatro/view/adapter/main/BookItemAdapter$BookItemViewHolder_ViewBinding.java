/*
 * Fills the view fields of a BookItemAdapter.BookItemViewHolder from its inflated row, and nulls
 * them again in unbind. The constructor looks each field up in source by id. Required lookups
 * throw when the view is missing or has the wrong type. commentUserName, commentUserBadge,
 * commentUserTitle and likeButton use optional lookups and stay null when absent, which is why
 * BookItemAdapter checks those four for null before use. unbind may run only once per binding.
 */
package com.mellatro.view.adapter.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LikeButton;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PassedTimeTextView;

public final class BookItemAdapter$BookItemViewHolder_ViewBinding implements Unbinder {
  private BookItemAdapter.BookItemViewHolder target;

  /**
   * The string passed with each lookup names the field in the error thrown when a required view is
   * missing.
   */
  public BookItemAdapter$BookItemViewHolder_ViewBinding(BookItemAdapter.BookItemViewHolder target,
      View source) {
    this.target = target;

    target.baseView = Utils.findRequiredViewAsType(source, R.id.book_item_base_view, "field 'baseView'", ViewGroup.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", LockImageView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131299028, "field 'title'", TextView.class);
    target.published = Utils.findRequiredViewAsType(source, R.id.published, "field 'published'", PassedTimeTextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.face_etc_count, "field 'count'", TextView.class);
    target.countUnit = Utils.findRequiredViewAsType(source, R.id.face_etc_count_unit, "field 'countUnit'", TextView.class);
    target.commnetUserIcon = Utils.findRequiredViewAsType(source, R.id.comment_user_icon, "field 'commnetUserIcon'", ImageView.class);
    target.commentUserName = Utils.findOptionalViewAsType(source, R.id.comment_user_name, "field 'commentUserName'", TextView.class);
    target.commentUserBadge = Utils.findOptionalViewAsType(source, R.id.comment_user_badge, "field 'commentUserBadge'", BadgeView.class);
    target.commentUserTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'commentUserTitle'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.pickButton = Utils.findRequiredView(source, R.id.pick, "field 'pickButton'");
    target.likeButton = Utils.findOptionalViewAsType(source, R.id.like, "field 'likeButton'", LikeButton.class);
    // All five face lookups are required, so this list always holds five views in face1 to face5
    // order. BookItemAdapter fills them by picker index in that order.
    target.faces = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.face1, "field 'faces'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.face2, "field 'faces'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.face3, "field 'faces'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.face4, "field 'faces'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.face5, "field 'faces'", ImageView.class));
  }

  @Override
  public void unbind() {
    BookItemAdapter.BookItemViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first so this binding no longer holds it; then every field
    // is nulled.
    this.target = null;

    target.baseView = null;
    target.image = null;
    target.lock = null;
    target.title = null;
    target.published = null;
    target.count = null;
    target.countUnit = null;
    target.commnetUserIcon = null;
    target.commentUserName = null;
    target.commentUserBadge = null;
    target.commentUserTitle = null;
    target.comment = null;
    target.pickButton = null;
    target.likeButton = null;
    target.faces = null;
  }
}
