/*
 * Connects the main screen's layout to MainActivity. The constructor finds each required view by
 * id, casts it to its widget type and stores it on the activity. It also attaches debounced click
 * listeners for the follow-setting, overlay OK and pick-promote buttons, and reads the pager page
 * margin from resources. unbind reverses this by nulling every view field and detaching the three
 * listeners, and it can run once per binding.
 */
package com.mellatro.view.activity.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellatro.R;
import com.mellatro.view.widget.DigBackgroundFrameLayout;
import com.mellatro.view.widget.LoopViewPager;
import com.mellatro.view.widget.NonSwipeableFadeViewPager;
import com.mellatro.view.widget.header.TopHeader;

public final class MainActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null while the binding is live. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MainActivity target;

  /**
   * The three clickable views are held here because unbind must remove their listeners. Only the
   * first of them is also an activity field.
   */
  private View myNewsSettingButtonView;

  private View overlayOkButtonView;

  private View pickPromoteButtonView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not of the named class, so layout and
    // field types must change together.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", LoopViewPager.class);
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", TopHeader.class);
    // mainHeaderShadow and dummyFab are plain View fields, so no cast is made.
    target.mainHeaderShadow = Utils.findRequiredView(source, R.id.main_header_shadow, "field 'mainHeaderShadow'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ViewGroup.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", ViewGroup.class);
    target.firstMyPickOverlay = Utils.findRequiredViewAsType(source, R.id.first_mypick_overlay, "field 'firstMyPickOverlay'", ViewGroup.class);
    target.dummyFab = Utils.findRequiredView(source, R.id.dummy_fab, "field 'dummyFab'");
    target.pickPromoteContainer = Utils.findRequiredViewAsType(source, R.id.pick_promote_container, "field 'pickPromoteContainer'", DigBackgroundFrameLayout.class);
    target.pickPromote = Utils.findRequiredViewAsType(source, R.id.pick_promote_bubble, "field 'pickPromote'", ViewGroup.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.bottomViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager_container, "field 'bottomViewPagerContainer'", ViewGroup.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", NonSwipeableFadeViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.notificationButton = Utils.findRequiredViewAsType(source, R.id.notification_button, "field 'notificationButton'", ViewGroup.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuButton'", ViewGroup.class);
    target.pickButton = Utils.findRequiredViewAsType(source, R.id.pick_button, "field 'pickButton'", ViewGroup.class);
    target.feedbackButton2 = Utils.findRequiredViewAsType(source, R.id.feed_back_button2, "field 'feedbackButton2'", Button.class);
    target.logButton2 = Utils.findRequiredViewAsType(source, R.id.log_button2, "field 'logButton2'", Button.class);
    // The field npLogo is bound from the id logo_image; the field name and the id do not have to
    // match.
    target.npLogo = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'npLogo'", ImageView.class);
    target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_page_top, "field 'mediaRouteButton'", MediaRouteButton.class);
    target.environmentText = Utils.findRequiredViewAsType(source, R.id.environment_text, "field 'environmentText'", TextView.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", ViewGroup.class);
    target.headerBadgeView = Utils.findRequiredViewAsType(source, R.id.header_notification_badge_container, "field 'headerBadgeView'", ViewGroup.class);
    target.headerBadge = Utils.findRequiredViewAsType(source, R.id.header_badge, "field 'headerBadge'", ImageView.class);
    target.headerUnReadText = Utils.findRequiredViewAsType(source, R.id.header_unread_text, "field 'headerUnReadText'", TextView.class);
    target.postUrlButton = Utils.findRequiredViewAsType(source, R.id.post_url_button, "field 'postUrlButton'", FloatingActionButton.class);
    // One view serves as both the myNewsSettingButton field and the click source. It is found
    // once, cast for the field, and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.followSettingButton, "field 'myNewsSettingButton' and method 'onClickMyNewsFab'");
    target.myNewsSettingButton = Utils.castView(view, R.id.followSettingButton, "field 'myNewsSettingButton'", FloatingActionButton.class);
    myNewsSettingButtonView = view;
    // Debouncing drops a second tap that lands before the listener re-enables itself on the main
    // thread, so a fast double tap calls onClickMyNewsFab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyNewsFab();
      }
    });
    // This view is bound only for its click; the activity keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.overlay_ok_button, "method 'onClickOverlayOk'");
    overlayOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverlayOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_promote_button, "method 'onClickPickPromoteButton'");
    pickPromoteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPickPromoteButton();
      }
    });

    // The dimension is read through the source view's context. getDimensionPixelSize converts it
    // to whole pixels, and any non-zero size gives at least one pixel.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.pagerPageMargin = res.getDimensionPixelSize(R.dimen.pager_page_margin);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity holds no views after unbinding. pagerPageMargin
    // is an int and keeps its value.
    target.viewPager = null;
    target.topHeader = null;
    target.mainHeaderShadow = null;
    target.tabLayout = null;
    target.top = null;
    target.topContainer = null;
    target.firstMyPickOverlay = null;
    target.dummyFab = null;
    target.pickPromoteContainer = null;
    target.pickPromote = null;
    target.bottomNavigationView = null;
    target.bottomViewPagerContainer = null;
    target.bottomViewPager = null;
    target.appBarLayout = null;
    target.notificationButton = null;
    target.menuButton = null;
    target.pickButton = null;
    target.feedbackButton2 = null;
    target.logButton2 = null;
    target.npLogo = null;
    target.mediaRouteButton = null;
    target.environmentText = null;
    target.searchContainer = null;
    target.headerBadgeView = null;
    target.headerBadge = null;
    target.headerUnReadText = null;
    target.postUrlButton = null;
    target.myNewsSettingButton = null;

    // Listeners are removed through the stored views because myNewsSettingButton was cleared just
    // above and the other two buttons were never fields.
    myNewsSettingButtonView.setOnClickListener(null);
    myNewsSettingButtonView = null;
    overlayOkButtonView.setOnClickListener(null);
    overlayOkButtonView = null;
    pickPromoteButtonView.setOnClickListener(null);
    pickPromoteButtonView = null;
  }
}
