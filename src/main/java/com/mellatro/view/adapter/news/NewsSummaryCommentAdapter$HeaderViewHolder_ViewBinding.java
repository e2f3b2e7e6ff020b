/*
 * Wires the twenty views of the news summary header into its holder and later clears them.
 * Construction looks up each view by id within the header view and assigns it to the matching
 * holder field. The tappable areas are typed as ViewGroup, and the app's own widget classes are
 * used where the layout declares them. unbind() nulls the same twenty fields and the holder
 * reference, so it may run once per binding, and a repeat throws IllegalStateException.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.HeaderViewHolder;
import com.mellatro.view.widget.BlueFrameFollowButton;
import com.mellatro.view.widget.PRView;
import com.mellatro.view.widget.PassedTimeTextView;

public final class NewsSummaryCommentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    /**
     * Each lookup throws IllegalStateException with the quoted field name if the id is missing or
     * the view is not of the requested class. A missing view therefore surfaces here rather than
     * as a null later in the adapter.
     */
    public NewsSummaryCommentAdapter$HeaderViewHolder_ViewBinding(HeaderViewHolder headerViewHolder, View view) {
        this.target = headerViewHolder;
        headerViewHolder.summaryViewBase = Utils.findRequiredViewAsType(view, R.id.summary_view_base, "field 'summaryViewBase'", ViewGroup.class);
        headerViewHolder.newsSummarySection = Utils.findRequiredViewAsType(view, R.id.news_summary_section, "field 'newsSummarySection'", LinearLayout.class);
        headerViewHolder.newsTitleText = Utils.findRequiredViewAsType(view, R.id.news_title_text, "field 'newsTitleText'", TextView.class);
        // The cast requires the layout to declare a PassedTimeTextView, or a subclass of it, under
        // passed_time_text_view.
        headerViewHolder.passedTimeTextView = Utils.findRequiredViewAsType(view, R.id.passed_time_text_view, "field 'passedTimeTextView'", PassedTimeTextView.class);
        headerViewHolder.goBodyButton = Utils.findRequiredViewAsType(view, R.id.goBodyButton, "field 'goBodyButton'", ViewGroup.class);
        // Field goFollowToReadButton is bound to id goFollowToRead. The two names differ, so
        // search by the id when editing the layout.
        headerViewHolder.goFollowToReadButton = Utils.findRequiredViewAsType(view, R.id.goFollowToRead, "field 'goFollowToReadButton'", ViewGroup.class);
        headerViewHolder.goPremiumButton = Utils.findRequiredViewAsType(view, R.id.goPremiumButton, "field 'goPremiumButton'", ViewGroup.class);
        headerViewHolder.publisherIcon = Utils.findRequiredViewAsType(view, R.id.publisherIcon, "field 'publisherIcon'", ImageView.class);
        headerViewHolder.publisherNameText = Utils.findRequiredViewAsType(view, R.id.publisherNameText, "field 'publisherNameText'", TextView.class);
        // prView reads id prViewForCommentAdapter, the same id the movie pick header binding uses,
        // so both header layouts must declare a PRView under it.
        headerViewHolder.prView = Utils.findRequiredViewAsType(view, R.id.prViewForCommentAdapter, "field 'prView'", PRView.class);
        headerViewHolder.sponsoredText = Utils.findRequiredViewAsType(view, R.id.sponsoredText, "field 'sponsoredText'", TextView.class);
        // publisherFollowButton must be the app's BlueFrameFollowButton widget. A plain button
        // under this id fails the type check at construction.
        headerViewHolder.publisherFollowButton = Utils.findRequiredViewAsType(view, R.id.publisherFollowButton, "field 'publisherFollowButton'", BlueFrameFollowButton.class);
        headerViewHolder.jobListButton = Utils.findRequiredViewAsType(view, R.id.jobListButton, "field 'jobListButton'", ViewGroup.class);
        headerViewHolder.publisherBaseView = Utils.findRequiredViewAsType(view, R.id.publisher_base_view, "field 'publisherBaseView'", ViewGroup.class);
        headerViewHolder.linkButtonBase = Utils.findRequiredViewAsType(view, R.id.link_button_base, "field 'linkButtonBase'", ViewGroup.class);
        headerViewHolder.publisherButtonBase = Utils.findRequiredViewAsType(view, R.id.publisher_button_base, "field 'publisherButtonBase'", ViewGroup.class);
        headerViewHolder.needToFollowBaseView = Utils.findRequiredViewAsType(view, R.id.need_to_follow_base_view, "field 'needToFollowBaseView'", ViewGroup.class);
        headerViewHolder.needToFollowIcon = Utils.findRequiredViewAsType(view, R.id.need_to_follow_icon, "field 'needToFollowIcon'", ImageView.class);
        headerViewHolder.needToFollowText = Utils.findRequiredViewAsType(view, R.id.need_to_follow_text, "field 'needToFollowText'", TextView.class);
        headerViewHolder.summaryText = Utils.findRequiredViewAsType(view, R.id.summary_text, "field 'summaryText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        HeaderViewHolder headerViewHolder = this.target;
        if (headerViewHolder != null) {
            // Nulling target first means a second unbind finds null and throws, instead of
            // clearing the fields again.
            this.target = null;
            headerViewHolder.summaryViewBase = null;
            headerViewHolder.newsSummarySection = null;
            headerViewHolder.newsTitleText = null;
            headerViewHolder.passedTimeTextView = null;
            headerViewHolder.goBodyButton = null;
            headerViewHolder.goFollowToReadButton = null;
            headerViewHolder.goPremiumButton = null;
            headerViewHolder.publisherIcon = null;
            headerViewHolder.publisherNameText = null;
            headerViewHolder.prView = null;
            headerViewHolder.sponsoredText = null;
            headerViewHolder.publisherFollowButton = null;
            headerViewHolder.jobListButton = null;
            headerViewHolder.publisherBaseView = null;
            headerViewHolder.linkButtonBase = null;
            headerViewHolder.publisherButtonBase = null;
            headerViewHolder.needToFollowBaseView = null;
            headerViewHolder.needToFollowIcon = null;
            headerViewHolder.needToFollowText = null;
            headerViewHolder.summaryText = null;
            return;
        }
        // Thrown only on repeat calls, once target has been cleared by an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
