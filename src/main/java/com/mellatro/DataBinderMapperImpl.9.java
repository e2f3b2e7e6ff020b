package com.mellatro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatro.databinding.RowTopicPostLikeBindingImpl;
import com.mellatro.databinding.RowTopicRecommendBindingImpl;
import com.mellatro.databinding.RowUserBindingImpl;
import com.mellatro.databinding.RowUserGuideBindingImpl;
import com.mellatro.databinding.RowUserPicksListBindingImpl;
import com.mellatro.databinding.RowVideoBindingImpl;
import com.mellatro.databinding.RowVideoListBindingImpl;
import com.mellatro.databinding.RowVideoPickBindingImpl;
import com.mellatro.databinding.RowVideoProgramAudioLineupListBindingImpl;
import com.mellatro.databinding.RowVideoProgramBrowsingHistoryListBindingImpl;
import com.mellatro.databinding.RowVideoProgramFeaturedListBindingImpl;
import com.mellatro.databinding.RowVideoProgramHeaderBindingImpl;
import com.mellatro.databinding.RowVideoProgramLineupListBindingImpl;
import com.mellatro.databinding.RowVideoProgramNearfutureListBindingImpl;
import com.mellatro.databinding.RowVideoProgramNewArrivalListBindingImpl;
import com.mellatro.databinding.RowVideoProgramSelectedAudioListBindingImpl;
import com.mellatro.databinding.RowVideoProgramSelectedListBindingImpl;
import com.mellatro.databinding.RowVideoTrailerBindingImpl;
import com.mellatro.databinding.RowWatchCommentBindingImpl;
import com.mellatro.databinding.RowWatchCommentSectionBindingImpl;
import com.mellatro.databinding.RowWatchLoadingBindingImpl;
import com.mellatro.databinding.RowWatchNewsBindingImpl;
import com.mellatro.databinding.ViewAccountPageIconSectionHeaderBindingImpl;
import com.mellatro.databinding.ViewAccountPageSectionHeaderBindingImpl;
import com.mellatro.databinding.ViewAccountSummaryBindingImpl;
import com.mellatro.databinding.ViewAccountTabBindingImpl;
import com.mellatro.databinding.ViewActivitiesEmptyChartBindingImpl;
import com.mellatro.databinding.ViewActivityChartBindingImpl;
import com.mellatro.databinding.ViewActivityPagerBindingImpl;
import com.mellatro.databinding.ViewActivitySummaryBindingImpl;
import com.mellatro.databinding.ViewCommentBottomSheetWrapperBindingImpl;
import com.mellatro.databinding.ViewCommonBottomSheetBindingImpl;
import com.mellatro.databinding.ViewCommunityMovieCanNotShareBottomSheetBindingImpl;
import com.mellatro.databinding.ViewCommunityMoviePickEmptyBottomSheetBindingImpl;
import com.mellatro.databinding.ViewCommunityNewsBindingImpl;
import com.mellatro.databinding.ViewCustomHeaderTitleBindingImpl;
import com.mellatro.databinding.ViewEmptyBindingImpl;
import com.mellatro.databinding.ViewExpandCollapseTextviewBindingImpl;
import com.mellatro.databinding.ViewFacesBindingImpl;
import com.mellatro.databinding.ViewFeedDailyBriefModuleSectionHeaderBindingImpl;
import com.mellatro.databinding.ViewFeedModuleSectionHeaderBindingImpl;
import com.mellatro.databinding.ViewForceFollowAndReadBindingImpl;
import com.mellatro.databinding.ViewForceFollowModalHeaderBindingImpl;
import com.mellatro.databinding.ViewGenericAdMoviePickFollowAndOpenLinkListHeaderBindingImpl;
import com.mellatro.databinding.ViewGenericAdMoviePickFollowAndReadMoreListHeaderBindingImpl;
import com.mellatro.databinding.ViewGenericAdMoviePickOpenLinkListHeaderBindingImpl;
import com.mellatro.databinding.ViewGenericAdMoviePickReadMoreListHeaderBindingImpl;
import com.mellatro.databinding.ViewGenericAdMoviePickUnknownListHeaderBindingImpl;
import com.mellatro.databinding.ViewGenericMoviePickSummaryListHeaderBindingImpl;
import com.mellatro.databinding.ViewGenericNewsAdMoviePickFollowListHeaderBindingImpl;

/**
 * Maps layout tags to generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Resolves the bindings for the row and view layouts with ids 351 to 400.
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Only ids 351 through 400 are handled here. Any other id falls through the switch to the
        // null return at the end of the method, and nothing is thrown for it. Within this range
        // the ids follow the alphabetical order of the layout names, from row_topic_post_like up
        // to view_generic_news_ad_movie_pick_follow_list_header.
        switch (internalId) {
            case 351:
                // The constant string is the receiver of equals, so a null tag cannot cause a
                // NullPointerException. A null tag simply fails the match and reaches the throw
                // below, whose message then reads "Received: null". Every case in this switch uses
                // the same pattern.
                if ("layout/row_topic_post_like_0".equals(tag)) {
                    // Each call builds a new binding around the given view. Nothing is cached in
                    // this method, so two calls for the same view produce two separate binding
                    // objects.
                    return new RowTopicPostLikeBindingImpl(component, view);
                }
                // A known id paired with a tag that does not match is reported as an error. An
                // unknown id returns null instead. Callers can therefore tell "not in this range"
                // apart from "in this range but inconsistent with the view's tag". Each id accepts
                // exactly one tag, the one ending in "_0". Any other suffix for the same layout
                // name is rejected here just like an unrelated tag.
                throw new IllegalArgumentException("The tag for row_topic_post_like is invalid. Received: " + tag);
            case 352:
                if ("layout/row_topic_recommend_0".equals(tag)) {
                    return new RowTopicRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_topic_recommend is invalid. Received: " + tag);
            case 353:
                if ("layout/row_user_0".equals(tag)) {
                    return new RowUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_user is invalid. Received: " + tag);
            case 354:
                if ("layout/row_user_guide_0".equals(tag)) {
                    return new RowUserGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_user_guide is invalid. Received: " + tag);
            case 355:
                if ("layout/row_user_picks_list_0".equals(tag)) {
                    return new RowUserPicksListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_user_picks_list is invalid. Received: " + tag);
            case 356:
                if ("layout/row_video_0".equals(tag)) {
                    return new RowVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video is invalid. Received: " + tag);
            case 357:
                if ("layout/row_video_list_0".equals(tag)) {
                    return new RowVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_list is invalid. Received: " + tag);
            case 358:
                if ("layout/row_video_pick_0".equals(tag)) {
                    return new RowVideoPickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_pick is invalid. Received: " + tag);
            case 359:
                if ("layout/row_video_program_audio_lineup_list_0".equals(tag)) {
                    return new RowVideoProgramAudioLineupListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_audio_lineup_list is invalid. Received: " + tag);
            case 360:
                if ("layout/row_video_program_browsing_history_list_0".equals(tag)) {
                    return new RowVideoProgramBrowsingHistoryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_browsing_history_list is invalid. Received: " + tag);
            case 361:
                if ("layout/row_video_program_featured_list_0".equals(tag)) {
                    return new RowVideoProgramFeaturedListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_featured_list is invalid. Received: " + tag);
            case 362:
                if ("layout/row_video_program_header_0".equals(tag)) {
                    return new RowVideoProgramHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_header is invalid. Received: " + tag);
            case 363:
                if ("layout/row_video_program_lineup_list_0".equals(tag)) {
                    return new RowVideoProgramLineupListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_lineup_list is invalid. Received: " + tag);
            case 364:
                if ("layout/row_video_program_nearfuture_list_0".equals(tag)) {
                    return new RowVideoProgramNearfutureListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_nearfuture_list is invalid. Received: " + tag);
            case 365:
                if ("layout/row_video_program_new_arrival_list_0".equals(tag)) {
                    return new RowVideoProgramNewArrivalListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_new_arrival_list is invalid. Received: " + tag);
            case 366:
                if ("layout/row_video_program_selected_audio_list_0".equals(tag)) {
                    return new RowVideoProgramSelectedAudioListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_selected_audio_list is invalid. Received: " + tag);
            case 367:
                if ("layout/row_video_program_selected_list_0".equals(tag)) {
                    return new RowVideoProgramSelectedListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_program_selected_list is invalid. Received: " + tag);
            case 368:
                if ("layout/row_video_trailer_0".equals(tag)) {
                    return new RowVideoTrailerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_trailer is invalid. Received: " + tag);
            case 369:
                if ("layout/row_watch_comment_0".equals(tag)) {
                    return new RowWatchCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_watch_comment is invalid. Received: " + tag);
            case 370:
                if ("layout/row_watch_comment_section_0".equals(tag)) {
                    return new RowWatchCommentSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_watch_comment_section is invalid. Received: " + tag);
            case 371:
                if ("layout/row_watch_loading_0".equals(tag)) {
                    return new RowWatchLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_watch_loading is invalid. Received: " + tag);
            case 372:
                if ("layout/row_watch_news_0".equals(tag)) {
                    return new RowWatchNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_watch_news is invalid. Received: " + tag);
            case 373:
                if ("layout/view_account_page_icon_section_header_0".equals(tag)) {
                    return new ViewAccountPageIconSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_account_page_icon_section_header is invalid. Received: " + tag);
            case 374:
                if ("layout/view_account_page_section_header_0".equals(tag)) {
                    return new ViewAccountPageSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_account_page_section_header is invalid. Received: " + tag);
            case 375:
                if ("layout/view_account_summary_0".equals(tag)) {
                    return new ViewAccountSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_account_summary is invalid. Received: " + tag);
            case 376:
                if ("layout/view_account_tab_0".equals(tag)) {
                    return new ViewAccountTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_account_tab is invalid. Received: " + tag);
            case 377:
                if ("layout/view_activities_empty_chart_0".equals(tag)) {
                    return new ViewActivitiesEmptyChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_activities_empty_chart is invalid. Received: " + tag);
            case 378:
                if ("layout/view_activity_chart_0".equals(tag)) {
                    return new ViewActivityChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_activity_chart is invalid. Received: " + tag);
            case 379:
                if ("layout/view_activity_pager_0".equals(tag)) {
                    return new ViewActivityPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_activity_pager is invalid. Received: " + tag);
            case 380:
                if ("layout/view_activity_summary_0".equals(tag)) {
                    return new ViewActivitySummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_activity_summary is invalid. Received: " + tag);
            case 381:
                if ("layout/view_comment_bottom_sheet_wrapper_0".equals(tag)) {
                    return new ViewCommentBottomSheetWrapperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_comment_bottom_sheet_wrapper is invalid. Received: " + tag);
            case 382:
                if ("layout/view_common_bottom_sheet_0".equals(tag)) {
                    return new ViewCommonBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_common_bottom_sheet is invalid. Received: " + tag);
            // Ids 383 and 384 are the only cases in this range whose bindings are built from a
            // View array rather than a single View.
            case 383:
                if ("layout/view_community_movie_can_not_share_bottom_sheet_0".equals(tag)) {
                    // This binding's constructor takes its root views as an array, so the single
                    // view passed in is wrapped in a one-element array. Passing the bare view
                    // would not match the constructor this case calls.
                    return new ViewCommunityMovieCanNotShareBottomSheetBindingImpl(component, new View[] {view});
                }
                throw new IllegalArgumentException("The tag for view_community_movie_can_not_share_bottom_sheet is invalid. Received: " + tag);
            case 384:
                if ("layout/view_community_movie_pick_empty_bottom_sheet_0".equals(tag)) {
                    // This uses the same one-element array wrapping as case 383, because this
                    // binding also takes its roots as a View array.
                    return new ViewCommunityMoviePickEmptyBottomSheetBindingImpl(component, new View[] {view});
                }
                throw new IllegalArgumentException("The tag for view_community_movie_pick_empty_bottom_sheet is invalid. Received: " + tag);
            case 385:
                if ("layout/view_community_news_0".equals(tag)) {
                    return new ViewCommunityNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_community_news is invalid. Received: " + tag);
            case 386:
                if ("layout/view_custom_header_title_0".equals(tag)) {
                    return new ViewCustomHeaderTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_custom_header_title is invalid. Received: " + tag);
            case 387:
                if ("layout/view_empty_0".equals(tag)) {
                    return new ViewEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
            case 388:
                if ("layout/view_expand_collapse_textview_0".equals(tag)) {
                    return new ViewExpandCollapseTextviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expand_collapse_textview is invalid. Received: " + tag);
            case 389:
                if ("layout/view_faces_0".equals(tag)) {
                    return new ViewFacesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_faces is invalid. Received: " + tag);
            case 390:
                if ("layout/view_feed_daily_brief_module_section_header_0".equals(tag)) {
                    return new ViewFeedDailyBriefModuleSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_feed_daily_brief_module_section_header is invalid. Received: " + tag);
            case 391:
                if ("layout/view_feed_module_section_header_0".equals(tag)) {
                    return new ViewFeedModuleSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_feed_module_section_header is invalid. Received: " + tag);
            case 392:
                if ("layout/view_force_follow_and_read_0".equals(tag)) {
                    return new ViewForceFollowAndReadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_force_follow_and_read is invalid. Received: " + tag);
            case 393:
                if ("layout/view_force_follow_modal_header_0".equals(tag)) {
                    return new ViewForceFollowModalHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_force_follow_modal_header is invalid. Received: " + tag);
            case 394:
                if ("layout/view_generic_ad_movie_pick_follow_and_open_link_list_header_0".equals(tag)) {
                    return new ViewGenericAdMoviePickFollowAndOpenLinkListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_ad_movie_pick_follow_and_open_link_list_header is invalid. Received: " + tag);
            case 395:
                if ("layout/view_generic_ad_movie_pick_follow_and_read_more_list_header_0".equals(tag)) {
                    return new ViewGenericAdMoviePickFollowAndReadMoreListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_ad_movie_pick_follow_and_read_more_list_header is invalid. Received: " + tag);
            case 396:
                if ("layout/view_generic_ad_movie_pick_open_link_list_header_0".equals(tag)) {
                    return new ViewGenericAdMoviePickOpenLinkListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_ad_movie_pick_open_link_list_header is invalid. Received: " + tag);
            case 397:
                if ("layout/view_generic_ad_movie_pick_read_more_list_header_0".equals(tag)) {
                    return new ViewGenericAdMoviePickReadMoreListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_ad_movie_pick_read_more_list_header is invalid. Received: " + tag);
            case 398:
                if ("layout/view_generic_ad_movie_pick_unknown_list_header_0".equals(tag)) {
                    return new ViewGenericAdMoviePickUnknownListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_ad_movie_pick_unknown_list_header is invalid. Received: " + tag);
            case 399:
                if ("layout/view_generic_movie_pick_summary_list_header_0".equals(tag)) {
                    return new ViewGenericMoviePickSummaryListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_movie_pick_summary_list_header is invalid. Received: " + tag);
            // This is the upper bound of the range. An id of 401 or above does not match any case
            // here and gets the null return below, even if its tag names a real layout.
            case 400:
                if ("layout/view_generic_news_ad_movie_pick_follow_list_header_0".equals(tag)) {
                    return new ViewGenericNewsAdMoviePickFollowListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_news_ad_movie_pick_follow_list_header is invalid. Received: " + tag);
        }
        // This is reached only when internalId is outside 351 to 400. A matching id either returns
        // a binding or throws, and never gets here. A null result therefore means this method does
        // not cover the id, not that the view or tag was bad.
        return null;
    }
}
