package com.mellatro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatro.databinding.ActivityTrancelucentNewsBindingImpl;
import com.mellatro.databinding.ActivityUrlPickBindingImpl;
import com.mellatro.databinding.ActivityUrlPostBindingImpl;
import com.mellatro.databinding.ActivityUserBindingImpl;
import com.mellatro.databinding.ActivityWatchBindingImpl;
import com.mellatro.databinding.ActivityWatchKeywordRegisterBindingImpl;
import com.mellatro.databinding.ButtonSocialPickLargeBindingImpl;
import com.mellatro.databinding.ColBriefingTitleBindingImpl;
import com.mellatro.databinding.ColDateSubTitleBindingImpl;
import com.mellatro.databinding.ColProviderNameBindingImpl;
import com.mellatro.databinding.ColTopNewsTitleBindingImpl;
import com.mellatro.databinding.DialogCommunityPickBindingImpl;
import com.mellatro.databinding.DialogPickLightBindingImpl;
import com.mellatro.databinding.DialogSelectTabBindingImpl;
import com.mellatro.databinding.DialogShareBindingImpl;
import com.mellatro.databinding.FragmentAccountPageBindingImpl;
import com.mellatro.databinding.FragmentAddRecommendKeywordBindingImpl;
import com.mellatro.databinding.FragmentApplicationHistoryBindingImpl;
import com.mellatro.databinding.FragmentAuthenticationBindingImpl;
import com.mellatro.databinding.FragmentBookSummaryBindingImpl;
import com.mellatro.databinding.FragmentBrowsingHistoryBindingImpl;
import com.mellatro.databinding.FragmentCareerSettingBindingImpl;
import com.mellatro.databinding.FragmentCatalogButtonBindingImpl;
import com.mellatro.databinding.FragmentCatalogDetailBindingImpl;
import com.mellatro.databinding.FragmentCatalogListBindingImpl;
import com.mellatro.databinding.FragmentCatalogNewsFeedBindingImpl;
import com.mellatro.databinding.FragmentCatalogNewsFeedSectionListBindingImpl;
import com.mellatro.databinding.FragmentCatalogTopicsTabBindingImpl;
import com.mellatro.databinding.FragmentCommentPickBottomSheetDialogBindingImpl;
import com.mellatro.databinding.FragmentCommentPickReasonModifyBottomSheetDialogBindingImpl;
import com.mellatro.databinding.FragmentCommunityDetailBindingImpl;
import com.mellatro.databinding.FragmentCommunityNewsBindingImpl;
import com.mellatro.databinding.FragmentCreateAccountByMailBindingImpl;
import com.mellatro.databinding.FragmentDiscoverBindingImpl;
import com.mellatro.databinding.FragmentDiscoveryBindingImpl;
import com.mellatro.databinding.FragmentEditRecruitSettingBindingImpl;
import com.mellatro.databinding.FragmentEnterpriseFeedBindingImpl;
import com.mellatro.databinding.FragmentFeaturedArticleListBindingImpl;
import com.mellatro.databinding.FragmentFeaturedBindingImpl;
import com.mellatro.databinding.FragmentFeedBindingImpl;
import com.mellatro.databinding.FragmentInvitationWelcomeCommonBindingImpl;
import com.mellatro.databinding.FragmentLabelValueBotomSheetDialogBindingImpl;
import com.mellatro.databinding.FragmentLiveMovieBindingImpl;
import com.mellatro.databinding.FragmentLiveMovieCommentBindingImpl;
import com.mellatro.databinding.FragmentLiveScheduleBindingImpl;
import com.mellatro.databinding.FragmentLogSearchBindingImpl;
import com.mellatro.databinding.FragmentLogSearchResultBindingImpl;
import com.mellatro.databinding.FragmentLoginByMailBindingImpl;
import com.mellatro.databinding.FragmentMailVerificationRequestDialogBindingImpl;
import com.mellatro.databinding.FragmentMovieDownloadListBindingImpl;

/**
 * Maps a numeric layout id and the root view's tag to the binding class for that layout. This part
 * covers ids 51 through 100 only; each case pairs one id with one tag string and one binding
 * class, and the three must stay together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding instance on every call; nothing is cached, so calling twice for the same
   * view builds two bindings. Returns null when the id is not in 51 to 100, and throws
   * IllegalArgumentException when the id is known but the tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The ids here rise in the same order as the layout names sort. For example, 84 is
    // fragment_discover and 85 is fragment_discovery, because the shorter prefix sorts first.
    // Moving a tag or class to a different case number breaks that pairing for both ids.
    switch(localizedLayoutId) {
      // Every case has the same shape: compare the tag with "layout/<name>_0", build the binding
      // on a match, otherwise throw. Only the "_0" form is accepted, so a tag with any other
      // suffix fails here.
      case  51: {
        // The literal is the receiver of equals, so a null tag yields false and falls through to
        // the throw below rather than causing a NullPointerException.
        if ("layout/activity_trancelucent_news_0".equals(tag)) {
          return new ActivityTrancelucentNewsBindingImpl(component, view);
        }
        // The message includes the received tag, so a wrong or null tag shows up in the exception
        // text. The layout name in the message must match the one in the tag string above it.
        throw new IllegalArgumentException("The tag for activity_trancelucent_news is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_url_pick_0".equals(tag)) {
          return new ActivityUrlPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url_pick is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_url_post_0".equals(tag)) {
          return new ActivityUrlPostBindingImpl(component, view);
        }
        // This tag has a double underscore after "pick", while the class name has no separator at
        // all. The string must be kept character for character, since it is compared exactly.
        // Because '_' sorts before 'b', this layout takes 79 and
        // fragment_comment_pick_bottom_sheet_dialog takes 80.
        throw new IllegalArgumentException("The tag for activity_url_post is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        // fragment_discover (84) and fragment_discovery (85) differ by one letter. A swapped tag
        // in either case would only fail at runtime with the exception below.
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_watch_0".equals(tag)) {
          // fragment_featured (88) sorts before fragment_featured_article_list (89) because it is
          // a prefix of it.
          return new ActivityWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_watch_keyword_register_0".equals(tag)) {
          return new ActivityWatchKeywordRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_keyword_register is invalid. Received: " + tag);
      }
      case  57: {
        // A tag that is valid for one case never matches another case. A view whose tag belongs to
        // a different layout id still throws, even though the tag itself is well formed.
        if ("layout/button_social_pick_large_0".equals(tag)) {
          return new ButtonSocialPickLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_social_pick_large is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/col_briefing_title_0".equals(tag)) {
          return new ColBriefingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for col_briefing_title is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/col_date_sub_title_0".equals(tag)) {
          return new ColDateSubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for col_date_sub_title is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/col_provider_name_0".equals(tag)) {
          return new ColProviderNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for col_provider_name is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/col_top_news_title_0".equals(tag)) {
          return new ColTopNewsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for col_top_news_title is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_community_pick_0".equals(tag)) {
          return new DialogCommunityPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_pick is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_pick_light_0".equals(tag)) {
          return new DialogPickLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_light is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_select_tab_0".equals(tag)) {
          return new DialogSelectTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_tab is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_account_page_0".equals(tag)) {
          return new FragmentAccountPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_page is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_add_recommend_keyword_0".equals(tag)) {
          return new FragmentAddRecommendKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_recommend_keyword is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_application_history_0".equals(tag)) {
          return new FragmentApplicationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_history is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new FragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_book_summary_0".equals(tag)) {
          return new FragmentBookSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_summary is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_browsing_history_0".equals(tag)) {
          return new FragmentBrowsingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browsing_history is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_career_setting_0".equals(tag)) {
          return new FragmentCareerSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_career_setting is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_catalog_button_0".equals(tag)) {
          return new FragmentCatalogButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_button is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_catalog_detail_0".equals(tag)) {
          return new FragmentCatalogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_detail is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_catalog_list_0".equals(tag)) {
          return new FragmentCatalogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_list is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_catalog_news_feed_0".equals(tag)) {
          return new FragmentCatalogNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_news_feed is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_catalog_news_feed_section_list_0".equals(tag)) {
          return new FragmentCatalogNewsFeedSectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_news_feed_section_list is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_catalog_topics_tab_0".equals(tag)) {
          return new FragmentCatalogTopicsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_topics_tab is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_comment_pick__reason_modify_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentCommentPickReasonModifyBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_pick__reason_modify_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_comment_pick_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentCommentPickBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_pick_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_community_detail_0".equals(tag)) {
          return new FragmentCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_community_news_0".equals(tag)) {
          return new FragmentCommunityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_news is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_create_account_by_mail_0".equals(tag)) {
          return new FragmentCreateAccountByMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_account_by_mail is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_edit_recruit_setting_0".equals(tag)) {
          return new FragmentEditRecruitSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_recruit_setting is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_enterprise_feed_0".equals(tag)) {
          return new FragmentEnterpriseFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_feed is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_featured_0".equals(tag)) {
          return new FragmentFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_featured_article_list_0".equals(tag)) {
          return new FragmentFeaturedArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_article_list is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_invitation_welcome_common_0".equals(tag)) {
          return new FragmentInvitationWelcomeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_welcome_common is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_label_value_botom_sheet_dialog_0".equals(tag)) {
          return new FragmentLabelValueBotomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_label_value_botom_sheet_dialog is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_live_movie_0".equals(tag)) {
          return new FragmentLiveMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_movie is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_live_movie_comment_0".equals(tag)) {
          return new FragmentLiveMovieCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_movie_comment is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_live_schedule_0".equals(tag)) {
          return new FragmentLiveScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_schedule is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_log_search_0".equals(tag)) {
          return new FragmentLogSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_search is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_log_search_result_0".equals(tag)) {
          return new FragmentLogSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_search_result is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_login_by_mail_0".equals(tag)) {
          return new FragmentLoginByMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_mail is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_mail_verification_request_dialog_0".equals(tag)) {
          return new FragmentMailVerificationRequestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_verification_request_dialog is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_movie_download_list_0".equals(tag)) {
          return new FragmentMovieDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_download_list is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 reach this point and produce null without any exception, so the caller
    // has to check for null. This is the only path that returns null. A matching id with a bad tag
    // always throws instead.
    return null;
  }

}
