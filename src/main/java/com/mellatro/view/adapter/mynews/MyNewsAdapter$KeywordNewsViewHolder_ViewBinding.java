/*
 * Binds the views of a keyword news row to a MyNewsAdapter.KeywordNewsViewHolder and releases them
 * on unbind. The constructor runs one lookup per holder field against the row view. Most lookups
 * are required and throw if their id is missing. One is optional and may leave its field null.
 * Five icon lookups are gathered into a single list. unbind nulls the binding's target first and
 * then every holder field, and it throws if called twice.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PRView;
import com.mellatro.view.widget.PassedTimeTextView;

public final class MyNewsAdapter$KeywordNewsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; it being null means the bindings are gone.
   */
  private MyNewsAdapter.KeywordNewsViewHolder target;

  public MyNewsAdapter$KeywordNewsViewHolder_ViewBinding(MyNewsAdapter.KeywordNewsViewHolder target,
      View source) {
    this.target = target;

    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", ViewGroup.class);
    // The holder's icon field takes the same comment_user_icon id that other holders bind as
    // userIcon.
    target.icon = Utils.findRequiredViewAsType(source, R.id.comment_user_icon, "field 'icon'", ImageView.class);
    target.newsImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'newsImage'", ImageView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", LockImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.updatedAt = Utils.findRequiredViewAsType(source, R.id.updated_at, "field 'updatedAt'", PassedTimeTextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    // This view is found by a literal id rather than an R.id name. NewsViewHolder's binding uses
    // the same literal, so both layouts must carry it.
    target.newsTitle = Utils.findRequiredViewAsType(source, 2131299028, "field 'newsTitle'", TextView.class);
    target.pickCount = Utils.findRequiredViewAsType(source, R.id.face_etc_count, "field 'pickCount'", TextView.class);
    target.pickCountUnit = Utils.findRequiredViewAsType(source, R.id.face_etc_count_unit, "field 'pickCountUnit'", TextView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, R.id.badge_base, "field 'badgeView'", BadgeView.class);
    // findRequiredView does no cast, so pickButton is a plain View and any widget with this id
    // satisfies the lookup.
    target.pickButton = Utils.findRequiredView(source, R.id.pick_button, "field 'pickButton'");
    target.otherUserBase = Utils.findRequiredViewAsType(source, R.id.other_user_base, "field 'otherUserBase'", ViewGroup.class);
    target.newsPublishTimeText = Utils.findRequiredViewAsType(source, 2131298345, "field 'newsPublishTimeText'", PassedTimeTextView.class);
    target.prView = Utils.findRequiredViewAsType(source, 2131298251, "field 'prView'", PRView.class);
    target.textDot = Utils.findRequiredViewAsType(source, R.id.text_dot, "field 'textDot'", TextView.class);
    target.queryContainer = Utils.findRequiredViewAsType(source, R.id.query_container, "field 'queryContainer'", ViewGroup.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'commentContainer'", ViewGroup.class);
    target.communityBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_community_container, "field 'communityBannerContainer'", LinearLayout.class);
    target.communityIcon = Utils.findRequiredViewAsType(source, R.id.icon_community, "field 'communityIcon'", ImageView.class);
    // This is the only optional lookup here. If the layout has no banner_community,
    // communityBanner stays null, so code that uses it must check for null. Its container and icon
    // above are still required.
    target.communityBanner = Utils.findOptionalViewAsType(source, R.id.banner_community, "field 'communityBanner'", TextView.class);
    // All five icon lookups are required, so none can return null. The null filter therefore
    // always yields a list of exactly five ImageViews, in id order from 2131297203 to 2131297207.
    target.userIcons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, 2131297203, "field 'userIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, 2131297204, "field 'userIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, 2131297205, "field 'userIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, 2131297206, "field 'userIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, 2131297207, "field 'userIcons'", ImageView.class));
  }

  @Override
  public void unbind() {
    MyNewsAdapter.KeywordNewsViewHolder target = this.target;
    // Prevents a double unbind, which would otherwise null fields already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on every later call.
    this.target = null;

    target.baseView = null;
    target.icon = null;
    target.newsImage = null;
    target.lock = null;
    target.name = null;
    target.title = null;
    target.updatedAt = null;
    target.comment = null;
    target.newsTitle = null;
    target.pickCount = null;
    target.pickCountUnit = null;
    target.publisher = null;
    target.badgeView = null;
    target.pickButton = null;
    target.otherUserBase = null;
    target.newsPublishTimeText = null;
    target.prView = null;
    target.textDot = null;
    target.queryContainer = null;
    target.commentContainer = null;
    target.communityBannerContainer = null;
    target.communityIcon = null;
    target.communityBanner = null;
    // The whole list reference is dropped, not the individual icons in it.
    target.userIcons = null;
  }
}
