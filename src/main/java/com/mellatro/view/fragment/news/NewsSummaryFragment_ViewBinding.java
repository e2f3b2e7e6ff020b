/*
 * Connects the views of the inflated news summary layout to fields of a NewsSummaryFragment and
 * routes taps on chosen views to its handler methods. The constructor looks up each id under the
 * given root view and casts it to the field's type. For each clickable view it keeps the view in a
 * private field and attaches a debouncing listener that calls the matching fragment method, then
 * it resolves three colors from the root view's context. unbind later nulls the fragment's view
 * fields and detaches the listeners it attached, so it must follow the constructor and can succeed
 * only once per instance.
 */
package com.mellatro.view.fragment.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.legacy.R;

/**
 * Holds the fragment being bound plus one reference per view that received a click listener, so
 * unbind can detach exactly those listeners.
 */
public class NewsSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already released.
   */
  private NewsSummaryFragment target;

  /**
   * Each click field stores the same View object that was handed to setOnClickListener; the back
   * button has only such a field and no counterpart on the fragment.
   */
  private View headerClick;
  private View footerMenuBgClick;
  private View footerRecommendClick;
  private View shareClick;
  private View footerTimeOrderClick;
  private View footerMuteClick;
  private View footerReportClick;
  private View footerRemoveCommunityCommentClick;
  private View footerCopyCommentClick;
  private View footerCancelClick;
  private View footerEditClick;
  private View footerRemoveClick;
  private View footerCopyUrlClick;
  private View footerOpenBrowserClick;
  private View footerShareViaClick;
  private View footerCommunityPickClick;
  private View deleteNewsClick;
  private View backClick;

  /**
   * Expects source to be the inflated root that contains every listed id. findRequiredView throws
   * IllegalStateException when an id is missing, and castView throws when the found view is not of
   * the requested class; the description strings only feed those error messages. Binding stops at
   * the first failure, so fields bound before it stay set on the fragment and the rest stay unset.
   */
  public NewsSummaryFragment_ViewBinding(final NewsSummaryFragment target, View source) {
    this.target = target;

    // Reused scratch variable: for each view that is both a field and a click target, it holds the
    // found view while that view is cast into the field, stored in its click field and given a
    // listener.
    View view;
    // header is looked up through the imported com.mellatro.legacy.R, while every other id here
    // is qualified with com.mellatro.R.
    view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'onClickHeader'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", ViewGroup.class);
    headerClick = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind replaces the listener with null. DebouncingOnClickListener ignores clicks while it is
    // disabled after a previous click, so rapid repeated taps normally reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers take no arguments and p0 is ignored, so the fragment knows which control was
        // pressed only from which method is called.
        target.onClickHeader();
      }
    });
    // Views with no click handler are looked up directly; findRequiredViewAsType combines lookup
    // and cast, and headerShadow is kept as a plain View with no cast at all.
    target.headerShadow = Utils.findRequiredView(source, com.mellatro.R.id.header_shadow, "field 'headerShadow'");
    target.recyclerView = Utils.findRequiredViewAsType(source, com.mellatro.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.footerMenuBaseView = Utils.findRequiredViewAsType(source, com.mellatro.R.id.footer_menu_base, "field 'footerMenuBaseView'", ViewGroup.class);
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_menu_bg, "field 'footerMenuBgView' and method 'onClickFooterBg'");
    target.footerMenuBgView = Utils.castView(view, com.mellatro.R.id.footer_menu_bg, "field 'footerMenuBgView'", ViewGroup.class);
    footerMenuBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterBg();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_comment_mode_recomment_button, "field 'footerRecommendButton' and method 'onClickFooterRecommend'");
    target.footerRecommendButton = Utils.castView(view, com.mellatro.R.id.footer_comment_mode_recomment_button, "field 'footerRecommendButton'", ViewGroup.class);
    footerRecommendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterRecommend();
      }
    });
    target.footerRecommendIcon = Utils.findRequiredViewAsType(source, com.mellatro.R.id.footer_comment_mode_recomment_icon, "field 'footerRecommendIcon'", ImageView.class);
    view = Utils.findRequiredView(source, com.mellatro.R.id.share_button, "field 'shareButton' and method 'onClickShareButton'");
    target.shareButton = Utils.castView(view, com.mellatro.R.id.share_button, "field 'shareButton'", ImageView.class);
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_comment_mode_time_order_button, "field 'footerTimeOrderButton' and method 'onClickFooterTimeOrder'");
    target.footerTimeOrderButton = Utils.castView(view, com.mellatro.R.id.footer_comment_mode_time_order_button, "field 'footerTimeOrderButton'", ViewGroup.class);
    footerTimeOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterTimeOrder();
      }
    });
    target.footerTimeOrderIcon = Utils.findRequiredViewAsType(source, com.mellatro.R.id.footer_comment_mode_time_order_icon, "field 'footerTimeOrderIcon'", ImageView.class);
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_mute_button, "field 'footerMuteButton' and method 'onClickFooterMuteButton'");
    target.footerMuteButton = Utils.castView(view, com.mellatro.R.id.footer_mute_button, "field 'footerMuteButton'", ViewGroup.class);
    footerMuteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterMuteButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_report_button, "field 'footerReportButton' and method 'onClickFooterReportButton'");
    target.footerReportButton = Utils.castView(view, com.mellatro.R.id.footer_report_button, "field 'footerReportButton'", ViewGroup.class);
    footerReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterReportButton();
      }
    });
    // Here the id, the field and the handler carry three different names, so a rename has to keep
    // all three in step with the layout and the fragment.
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_remove_comment_for_b_button, "field 'footerRemoveCommunityCommentButton' and method 'onClickDeleteCommunityCommentButton'");
    target.footerRemoveCommunityCommentButton = Utils.castView(view, com.mellatro.R.id.footer_remove_comment_for_b_button, "field 'footerRemoveCommunityCommentButton'", ViewGroup.class);
    footerRemoveCommunityCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteCommunityCommentButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_copy_comment_button, "field 'footerCopyCommentButton' and method 'onClickFooterCopyButton'");
    target.footerCopyCommentButton = Utils.castView(view, com.mellatro.R.id.footer_copy_comment_button, "field 'footerCopyCommentButton'", ViewGroup.class);
    footerCopyCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterCopyButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_cancel_button, "field 'footerCancelButton' and method 'onClickFooterCancelButton'");
    target.footerCancelButton = Utils.castView(view, com.mellatro.R.id.footer_cancel_button, "field 'footerCancelButton'", ViewGroup.class);
    footerCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterCancelButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_edit_button, "field 'footerEditCommentButton' and method 'onClickEditCommentButton'");
    target.footerEditCommentButton = Utils.castView(view, com.mellatro.R.id.footer_edit_button, "field 'footerEditCommentButton'", ViewGroup.class);
    footerEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditCommentButton();
      }
    });
    target.footerEditCommentButtonText = Utils.findRequiredViewAsType(source, com.mellatro.R.id.footer_edit_button_text, "field 'footerEditCommentButtonText'", TextView.class);
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_remove_button, "field 'footerRemoveCommentButton' and method 'onClickRemoveCommentButton'");
    target.footerRemoveCommentButton = Utils.castView(view, com.mellatro.R.id.footer_remove_button, "field 'footerRemoveCommentButton'", ViewGroup.class);
    footerRemoveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveCommentButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_copy_url_button, "field 'footerCopyUrlButton' and method 'onClickCopyUrlButton'");
    target.footerCopyUrlButton = Utils.castView(view, com.mellatro.R.id.footer_copy_url_button, "field 'footerCopyUrlButton'", ViewGroup.class);
    footerCopyUrlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyUrlButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_open_browser_button, "field 'footerOpenBrowserButton' and method 'onClickOpenBrowserButton'");
    target.footerOpenBrowserButton = Utils.castView(view, com.mellatro.R.id.footer_open_browser_button, "field 'footerOpenBrowserButton'", ViewGroup.class);
    footerOpenBrowserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenBrowserButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_share_via_button, "field 'footerShareViaButton' and method 'onClickShareViaButton'");
    target.footerShareViaButton = Utils.castView(view, com.mellatro.R.id.footer_share_via_button, "field 'footerShareViaButton'", ViewGroup.class);
    footerShareViaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareViaButton();
      }
    });
    view = Utils.findRequiredView(source, com.mellatro.R.id.footer_community_pick_button, "field 'footerCommunityPickButton' and method 'onClickCommunityPickButton'");
    target.footerCommunityPickButton = Utils.castView(view, com.mellatro.R.id.footer_community_pick_button, "field 'footerCommunityPickButton'", ViewGroup.class);
    footerCommunityPickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommunityPickButton();
      }
    });
    // These containers and the banner text get no listener; of the remaining views only
    // deleteNewsImage below has one.
    target.muteNotificationView = Utils.findRequiredViewAsType(source, com.mellatro.R.id.mute_notification, "field 'muteNotificationView'", ViewGroup.class);
    target.communityBannerLayout = Utils.findRequiredViewAsType(source, com.mellatro.R.id.communityBannerLayout, "field 'communityBannerLayout'", ViewGroup.class);
    target.communityBannerText = Utils.findRequiredViewAsType(source, com.mellatro.R.id.communityBannerText, "field 'communityBannerText'", TextView.class);
    target.movieContainer = Utils.findRequiredViewAsType(source, com.mellatro.R.id.movie_container, "field 'movieContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.mellatro.R.id.delete_news, "field 'deleteNewsImage' and method 'onClickDeleteNewsImage'");
    target.deleteNewsImage = Utils.castView(view, com.mellatro.R.id.delete_news, "field 'deleteNewsImage'", ImageView.class);
    deleteNewsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteNewsImage();
      }
    });
    // The back button is looked up as a plain View and never stored on the fragment, so backClick
    // is its only reference and unbind only needs to remove its listener.
    view = Utils.findRequiredView(source, com.mellatro.R.id.back_button, "method 'onClickBackButton'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton();
      }
    });

    // Colors are resolved once from the root view's context, so they reflect that context's
    // configuration at binding time. They are plain ints and unbind leaves them in place.
    Context context = source.getContext();
    target.dialogBgColor = ContextCompat.getColor(context, com.mellatro.R.color.NP_BG_TRANSPARENT);
    target.transparentColor = ContextCompat.getColor(context, com.mellatro.R.color.clear);
    target.npBlueColor = ContextCompat.getColor(context, com.mellatro.R.color.NP_BLUE);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still has the
    // fragment to work on.
    NewsSummaryFragment target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the fragment, which lets the view hierarchy be
    // collected while the fragment object lives on.
    target.header = null;
    target.headerShadow = null;
    target.recyclerView = null;
    target.footerMenuBaseView = null;
    target.footerMenuBgView = null;
    target.footerRecommendButton = null;
    target.footerRecommendIcon = null;
    target.shareButton = null;
    target.footerTimeOrderButton = null;
    target.footerTimeOrderIcon = null;
    target.footerMuteButton = null;
    target.footerReportButton = null;
    target.footerRemoveCommunityCommentButton = null;
    target.footerCopyCommentButton = null;
    target.footerCancelButton = null;
    target.footerEditCommentButton = null;
    target.footerEditCommentButtonText = null;
    target.footerRemoveCommentButton = null;
    target.footerCopyUrlButton = null;
    target.footerOpenBrowserButton = null;
    target.footerShareViaButton = null;
    target.footerCommunityPickButton = null;
    target.muteNotificationView = null;
    target.communityBannerLayout = null;
    target.communityBannerText = null;
    target.movieContainer = null;
    target.deleteNewsImage = null;

    // Replacing each listener with null drops the anonymous listener and with it the captured
    // fragment, and clearing the click field drops this object's own hold on the view. All of
    // these fields are non-null here because the constructor either assigned each one or threw
    // before the object existed.
    headerClick.setOnClickListener(null);
    headerClick = null;
    footerMenuBgClick.setOnClickListener(null);
    footerMenuBgClick = null;
    footerRecommendClick.setOnClickListener(null);
    footerRecommendClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    footerTimeOrderClick.setOnClickListener(null);
    footerTimeOrderClick = null;
    footerMuteClick.setOnClickListener(null);
    footerMuteClick = null;
    footerReportClick.setOnClickListener(null);
    footerReportClick = null;
    footerRemoveCommunityCommentClick.setOnClickListener(null);
    footerRemoveCommunityCommentClick = null;
    footerCopyCommentClick.setOnClickListener(null);
    footerCopyCommentClick = null;
    footerCancelClick.setOnClickListener(null);
    footerCancelClick = null;
    footerEditClick.setOnClickListener(null);
    footerEditClick = null;
    footerRemoveClick.setOnClickListener(null);
    footerRemoveClick = null;
    footerCopyUrlClick.setOnClickListener(null);
    footerCopyUrlClick = null;
    footerOpenBrowserClick.setOnClickListener(null);
    footerOpenBrowserClick = null;
    footerShareViaClick.setOnClickListener(null);
    footerShareViaClick = null;
    footerCommunityPickClick.setOnClickListener(null);
    footerCommunityPickClick = null;
    deleteNewsClick.setOnClickListener(null);
    deleteNewsClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
