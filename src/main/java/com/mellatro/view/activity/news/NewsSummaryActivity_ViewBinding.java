/*
 * Connects a NewsSummaryActivity to its views. The constructor finds each required view under the
 * source, stores it in the activity's fields, and wires the two footer buttons to the activity's
 * click handlers. unbind() reverses this by nulling the fields and removing both listeners. The
 * constructor must run after the activity's content view is set, because each lookup throws if its
 * id is missing or the view has the wrong class. unbind() may run only once.
 */
package com.mellatro.view.activity.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.live.view.MovieFooterMenuView;
import com.mellatro.live.view.MovieQualityFooterMenuView;
import com.mellatro.live.view.PlayBackRateFooterMenuView;
import com.mellatro.view.widget.NonSwipeableFadeViewPager;

public class NewsSummaryActivity_ViewBinding implements Unbinder {
    private NewsSummaryActivity target;

    /**
     * Kept so unbind() can remove the click listener from the same view it was set on, even after
     * the activity's conversionButton field has been nulled.
     */
    private View viewConversionButton;

    private View viewCommunityPickButton;

    @UiThread
    public NewsSummaryActivity_ViewBinding(NewsSummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsSummaryActivity_ViewBinding(final NewsSummaryActivity target, View source) {
        this.target = target;

        View view;
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ViewGroup.class);
        // The view is first fetched untyped, so the same instance can be cast into the field,
        // saved for unbind(), and given the listener.
        view = Utils.findRequiredView(source, R.id.conversion_button, "field 'conversionButton'");
        target.conversionButton = Utils.castView(view, R.id.conversion_button, "field 'conversionButton'", ViewGroup.class);
        viewConversionButton = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // forwards to the activity's handler through the captured final target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickConversionButton();
            }
        });
        // Same pattern as the conversion button: one lookup provides the field, the saved view and
        // the click target for onClickCommunityPickButton.
        view = Utils.findRequiredView(source, R.id.community_share_button, "field 'communityPickButton'");
        target.communityPickButton = Utils.castView(view, R.id.community_share_button, "field 'communityPickButton'", ViewGroup.class);
        viewCommunityPickButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCommunityPickButton();
            }
        });
        target.conversionButtonTitle = Utils.findRequiredViewAsType(source, R.id.conversion_button_title, "field 'conversionButtonTitle'", TextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableFadeViewPager.class);
        target.qualityMenu = Utils.findRequiredViewAsType(source, R.id.quality_menu, "field 'qualityMenu'", MovieQualityFooterMenuView.class);
        target.movieFooterMenu = Utils.findRequiredViewAsType(source, R.id.movie_footer_menu, "field 'movieFooterMenu'", MovieFooterMenuView.class);
        target.playBackRateFooterMenuView = Utils.findRequiredViewAsType(source, R.id.playback_rate_menu, "field 'playBackRateFooterMenuView'", PlayBackRateFooterMenuView.class);
        target.footerMenuShowingCover = Utils.findRequiredViewAsType(source, R.id.footer_menu_showing_cover, "field 'footerMenuShowingCover'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NewsSummaryActivity target = this.target;
        // Clearing target before anything else makes any later unbind() throw here, instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.footer = null;
        target.conversionButton = null;
        target.communityPickButton = null;
        target.conversionButtonTitle = null;
        target.pager = null;
        target.qualityMenu = null;
        target.movieFooterMenu = null;
        target.playBackRateFooterMenuView = null;
        target.footerMenuShowingCover = null;

        // Removing the listeners breaks the link from each view back to the activity, which the
        // anonymous listeners hold as the final target.
        viewConversionButton.setOnClickListener(null);
        viewConversionButton = null;
        viewCommunityPickButton.setOnClickListener(null);
        viewCommunityPickButton = null;
    }
}
