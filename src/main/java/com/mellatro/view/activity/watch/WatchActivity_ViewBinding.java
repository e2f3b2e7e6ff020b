/*
 * Binds the views of a WatchActivity screen to the activity's fields and wires click handling for
 * the header, the notice and follow buttons, and five footer options. The constructor fills each
 * field with a required lookup. For each clickable view it also keeps its own reference, so unbind
 * can later detach the listener. Every click listener is debouncing and simply forwards to the
 * matching onClick method on the activity. Unbind runs at most once: it nulls the activity fields,
 * then removes each listener and drops the kept view.
 */
package com.mellatro.view.activity.watch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class WatchActivity_ViewBinding implements Unbinder {
  private WatchActivity target;

  /**
   * These eight references exist only for unbind, which calls setOnClickListener(null) on each;
   * the footer views among them have no matching activity field, so this is the only place they
   * are held.
   */
  private View headerView;
  private View noticeButtonView;
  private View followButtonView;
  private View nothingFooterView;
  private View commentFooterView;
  private View articleFooterView;
  private View allFooterView;
  private View cancelFooterView;

  public WatchActivity_ViewBinding(WatchActivity target) {
    // Falls back to the window's decor view as the lookup root; call it only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its handlers.
   */
  public WatchActivity_ViewBinding(final WatchActivity target, View source) {
    this.target = target;

    View view;
    // The header is fetched once as a plain View so the same instance can be cast into the field,
    // remembered and given a listener; the description names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, 2131297434, "field 'header' and method 'onClickHeader'");
    target.header = Utils.castView(view, 2131297434, "field 'header'", Header.class);
    headerView = view;
    // Clicks are debounced: after one fires, further clicks on any debounced view are ignored
    // until the main thread runs the posted re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeader();
      }
    });
    // Plain field bindings each throw if the id is absent or the view is not of the stated type,
    // so the layout must contain every one of these views.
    target.viewPager = Utils.findRequiredViewAsType(source, 2131298130, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131298929, "field 'tabLayout'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.keyword_title, "field 'title'", TextView.class);
    target.minTitle = Utils.findRequiredViewAsType(source, R.id.min_keyword_title, "field 'minTitle'", TextView.class);
    target.footerMenuBg = Utils.findRequiredViewAsType(source, 2131297370, "field 'footerMenuBg'", ViewGroup.class);
    target.footerMenu = Utils.findRequiredViewAsType(source, 2131297369, "field 'footerMenu'", ViewGroup.class);
    target.followIcon = Utils.findRequiredViewAsType(source, 2131297304, "field 'followIcon'", ImageView.class);
    target.followText = Utils.findRequiredViewAsType(source, 2131297314, "field 'followText'", TextView.class);
    target.followProgress = Utils.findRequiredViewAsType(source, R.id.follow_progress, "field 'followProgress'", ProgressBar.class);
    // Same find, cast, remember and listen sequence as the header, repeated for the notice button.
    view = Utils.findRequiredView(source, R.id.notice_button, "field 'noticeButton' and method 'onClickNoticeButton'");
    target.noticeButton = Utils.castView(view, R.id.notice_button, "field 'noticeButton'", ViewGroup.class);
    noticeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNoticeButton();
      }
    });
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_button, "field 'followButton' and method 'onClickFollowButton'");
    target.followButton = Utils.castView(view, R.id.follow_button, "field 'followButton'", ViewGroup.class);
    followButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollowButton();
      }
    });
    target.allCheck = Utils.findRequiredViewAsType(source, 2131296385, "field 'allCheck'", ImageView.class);
    target.commentCheck = Utils.findRequiredViewAsType(source, 2131296753, "field 'commentCheck'", ImageView.class);
    target.articleCheck = Utils.findRequiredViewAsType(source, 2131296421, "field 'articleCheck'", ImageView.class);
    target.nothingCheck = Utils.findRequiredViewAsType(source, 2131298043, "field 'nothingCheck'", ImageView.class);
    target.newsUnreadIcon = Utils.findRequiredViewAsType(source, R.id.news_unread_icon, "field 'newsUnreadIcon'", ViewGroup.class);
    target.newsUnreadCountText = Utils.findRequiredViewAsType(source, R.id.news_unread_count, "field 'newsUnreadCountText'", TextView.class);
    target.commentUnreadIcon = Utils.findRequiredViewAsType(source, R.id.comment_unread_icon, "field 'commentUnreadIcon'", ViewGroup.class);
    target.commentUnreadCountText = Utils.findRequiredViewAsType(source, R.id.comment_unread_count, "field 'commentUnreadCountText'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.sub_header, "field 'subHeader'", ViewGroup.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", ViewGroup.class);
    // The footer options are looked up for their click handlers only; no activity field receives
    // them, so the view references held here are what unbind uses to clear them.
    view = Utils.findRequiredView(source, 2131297372, "method 'onClickNothingFooter'");
    nothingFooterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNothingFooter();
      }
    });
    view = Utils.findRequiredView(source, 2131297371, "method 'onClickCommentFooter'");
    commentFooterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCommentFooter();
      }
    });
    view = Utils.findRequiredView(source, 2131297368, "method 'onClickArticleFooter'");
    articleFooterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArticleFooter();
      }
    });
    view = Utils.findRequiredView(source, 2131297367, "method 'onClickAllFooter'");
    allFooterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAllFooter();
      }
    });
    view = Utils.findRequiredView(source, 2131297354, "method 'onClickCancelFooter'");
    cancelFooterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelFooter();
      }
    });
  }

  @Override
  public void unbind() {
    WatchActivity target = this.target;
    // Throws on a repeat call because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call throws, even if this one fails partway
    // through.
    this.target = null;

    target.header = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.title = null;
    target.minTitle = null;
    target.footerMenuBg = null;
    target.footerMenu = null;
    target.followIcon = null;
    target.followText = null;
    target.followProgress = null;
    target.noticeButton = null;
    target.noticeText = null;
    target.followButton = null;
    target.allCheck = null;
    target.commentCheck = null;
    target.articleCheck = null;
    target.nothingCheck = null;
    target.newsUnreadIcon = null;
    target.newsUnreadCountText = null;
    target.commentUnreadIcon = null;
    target.commentUnreadCountText = null;
    target.subHeader = null;
    target.topContainer = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity.
    headerView.setOnClickListener(null);
    headerView = null;
    noticeButtonView.setOnClickListener(null);
    noticeButtonView = null;
    followButtonView.setOnClickListener(null);
    followButtonView = null;
    nothingFooterView.setOnClickListener(null);
    nothingFooterView = null;
    commentFooterView.setOnClickListener(null);
    commentFooterView = null;
    articleFooterView.setOnClickListener(null);
    articleFooterView = null;
    allFooterView.setOnClickListener(null);
    allFooterView = null;
    cancelFooterView.setOnClickListener(null);
    cancelFooterView = null;
  }
}
