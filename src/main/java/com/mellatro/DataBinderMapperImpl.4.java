package com.mellatro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatro.databinding.FragmentMypicksBottomSheetDialogBindingImpl;
import com.mellatro.databinding.FragmentNewsSummaryBottomSheetBindingImpl;
import com.mellatro.databinding.FragmentNonSendLogContentsBindingImpl;
import com.mellatro.databinding.FragmentNotificationBindingImpl;
import com.mellatro.databinding.FragmentOfflineMovieBindingImpl;
import com.mellatro.databinding.FragmentOnboardingDialogBindingImpl;
import com.mellatro.databinding.FragmentOndemandMovieBindingImpl;
import com.mellatro.databinding.FragmentOnefeedBindingImpl;
import com.mellatro.databinding.FragmentOrganaizationItemBindingImpl;
import com.mellatro.databinding.FragmentOrganizationWelcomeBindingImpl;
import com.mellatro.databinding.FragmentPickedListDialogBindingImpl;
import com.mellatro.databinding.FragmentPremiumContentsBindingImpl;
import com.mellatro.databinding.FragmentPromoteAuthorizationDialogBindingImpl;
import com.mellatro.databinding.FragmentRealNameFbRegistrationBindingImpl;
import com.mellatro.databinding.FragmentRealNameUploadRegistrationBindingImpl;
import com.mellatro.databinding.FragmentReceiveLiveNotificationBindingImpl;
import com.mellatro.databinding.FragmentRecommendPickerSelectBindingImpl;
import com.mellatro.databinding.FragmentSearchHistoryBindingImpl;
import com.mellatro.databinding.FragmentSearchInterestBindingImpl;
import com.mellatro.databinding.FragmentSearchResultBindingImpl;
import com.mellatro.databinding.FragmentSearchResultCommentBindingImpl;
import com.mellatro.databinding.FragmentSearchResultMovieBindingImpl;
import com.mellatro.databinding.FragmentSearchResultNewsBindingImpl;
import com.mellatro.databinding.FragmentSearchResultUserBindingImpl;
import com.mellatro.databinding.FragmentSettingEditAccountBindingImpl;
import com.mellatro.databinding.FragmentSettingPremiumBindingImpl;
import com.mellatro.databinding.FragmentSettingSocialConnectBindingImpl;
import com.mellatro.databinding.FragmentSignleSignOnLoginBindingImpl;
import com.mellatro.databinding.FragmentSimpleBottomSheetDialogBindingImpl;
import com.mellatro.databinding.FragmentSimplifiedProfileDialogBindingImpl;
import com.mellatro.databinding.FragmentSubscriptionDefaultBindingImpl;
import com.mellatro.databinding.FragmentSubscriptionDefaultTypeBBindingImpl;
import com.mellatro.databinding.FragmentUserListBindingImpl;
import com.mellatro.databinding.FragmentVerifyGuideBindingImpl;
import com.mellatro.databinding.FragmentVideoFullListBindingImpl;
import com.mellatro.databinding.FragmentVideoProgramBindingImpl;
import com.mellatro.databinding.FragmentWatchCommentBindingImpl;
import com.mellatro.databinding.FragmentWatchNewsBindingImpl;
import com.mellatro.databinding.FragmentYearPickerDialogBindingImpl;
import com.mellatro.databinding.PartsSubscriptionCheckBoxBindingImpl;
import com.mellatro.databinding.RowArchivesListBindingImpl;
import com.mellatro.databinding.RowArticleListBindingImpl;
import com.mellatro.databinding.RowAudioEpisodeSummaryBindingImpl;
import com.mellatro.databinding.RowAudioLineupListBindingImpl;
import com.mellatro.databinding.RowAudioListBindingImpl;
import com.mellatro.databinding.RowAudioPickBindingImpl;
import com.mellatro.databinding.RowBrandSeriesContentBindingImpl;
import com.mellatro.databinding.RowBrandSeriesListBindingImpl;
import com.mellatro.databinding.RowBrowsingHistoryBindingImpl;
import com.mellatro.databinding.RowBrowsingHistoryListBindingImpl;

/**
 * Maps a view and its tag to the binding class of one layout. The lookup shown here covers
 * internal ids 101 through 150. Each id is tied to exactly one layout name and one BindingImpl
 * class, and the expected tag is always "layout/" plus that name plus "_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a new binding for view, choosing the class by internalId and confirming the choice with
   * the root tag. There are three outcomes: a fresh binding when id and tag agree,
   * IllegalArgumentException when the id is known but the tag is not the expected string, and null
   * when the id has no case here. component is passed unchanged to every constructor. Each call
   * constructs a new instance and nothing is cached, so calling twice for one view yields two
   * separate bindings.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case is its own braced block ending in either return or throw, so control never falls
    // into the next case. A new case must keep that shape. Without the throw, a bad tag would run
    // the following case's check and report the wrong layout name in its error.
    switch(internalId) {
      case 101: {
        // The constant string sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, whose message reads "Received:
        // null". The match is exact and case-sensitive, and the "layout/" prefix and "_0" suffix
        // are part of it. A tag with any other prefix or suffix, such as
        // "layout/fragment_notification_1" under id 104, is rejected.
        if ("layout/fragment_mypicks_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentMypicksBottomSheetDialogBindingImpl(component, view);
        }
        // Reached when the id is known but the tag differs or is null. The message names the
        // layout this id expects and echoes the tag actually received. When a view is paired with
        // the wrong id, both sides of the mismatch show up in the error.
        throw new IllegalArgumentException("The tag for fragment_mypicks_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_news_summary_bottom_sheet_0".equals(tag)) {
          return new FragmentNewsSummaryBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_summary_bottom_sheet is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_non_send_log_contents_0".equals(tag)) {
          return new FragmentNonSendLogContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_send_log_contents is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_offline_movie_0".equals(tag)) {
          return new FragmentOfflineMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_movie is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_onboarding_dialog_0".equals(tag)) {
          return new FragmentOnboardingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_dialog is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_ondemand_movie_0".equals(tag)) {
          return new FragmentOndemandMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_movie is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_onefeed_0".equals(tag)) {
          return new FragmentOnefeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onefeed is invalid. Received: " + tag);
      }
      case 109: {
        // The tag string must carry the layout name exactly as spelled here, "organaization". The
        // tag for case 110, which is spelled "organization", belongs to a different layout and is
        // rejected under this id.
        if ("layout/fragment_organaization_item_0".equals(tag)) {
          return new FragmentOrganaizationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organaization_item is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_organization_welcome_0".equals(tag)) {
          return new FragmentOrganizationWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organization_welcome is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_picked_list_dialog_0".equals(tag)) {
          return new FragmentPickedListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picked_list_dialog is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_premium_contents_0".equals(tag)) {
          return new FragmentPremiumContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_contents is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_promote_authorization_dialog_0".equals(tag)) {
          return new FragmentPromoteAuthorizationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_authorization_dialog is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_real_name_fb_registration_0".equals(tag)) {
          return new FragmentRealNameFbRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_fb_registration is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_real_name_upload_registration_0".equals(tag)) {
          return new FragmentRealNameUploadRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_upload_registration is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_receive_live_notification_0".equals(tag)) {
          return new FragmentReceiveLiveNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_live_notification is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_recommend_picker_select_0".equals(tag)) {
          return new FragmentRecommendPickerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_picker_select is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_search_interest_0".equals(tag)) {
          return new FragmentSearchInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_interest is invalid. Received: " + tag);
      }
      case 120: {
        // fragment_search_result is a prefix of the four layout names in cases 121 to 124. Because
        // the check uses equals rather than a prefix test, a tag such as
        // "layout/fragment_search_result_news_0" is rejected under this id instead of building the
        // wrong binding.
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_search_result_comment_0".equals(tag)) {
          return new FragmentSearchResultCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_comment is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_search_result_movie_0".equals(tag)) {
          return new FragmentSearchResultMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_movie is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_search_result_news_0".equals(tag)) {
          return new FragmentSearchResultNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_news is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_search_result_user_0".equals(tag)) {
          return new FragmentSearchResultUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_user is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_setting_edit_account_0".equals(tag)) {
          return new FragmentSettingEditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_edit_account is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_setting_premium_0".equals(tag)) {
          return new FragmentSettingPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_premium is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_setting_social_connect_0".equals(tag)) {
          return new FragmentSettingSocialConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_social_connect is invalid. Received: " + tag);
      }
      case 128: {
        // As with every case, the expected tag must match the layout name character for character,
        // "signle" included. Changing the spelling here without changing the tag on the view makes
        // every inflation of this layout throw.
        if ("layout/fragment_signle_sign_on_login_0".equals(tag)) {
          return new FragmentSignleSignOnLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signle_sign_on_login is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_simple_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentSimpleBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_simplified_profile_dialog_0".equals(tag)) {
          return new FragmentSimplifiedProfileDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simplified_profile_dialog is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_subscription_default_0".equals(tag)) {
          return new FragmentSubscriptionDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_default is invalid. Received: " + tag);
      }
      case 132: {
        // This layout differs from case 131 only by the "_type_b" part of its name. The two are
        // separate layouts with separate ids and classes, and a tag for one is rejected under the
        // other's id.
        if ("layout/fragment_subscription_default_type_b_0".equals(tag)) {
          return new FragmentSubscriptionDefaultTypeBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_default_type_b is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_user_list_0".equals(tag)) {
          return new FragmentUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_verify_guide_0".equals(tag)) {
          return new FragmentVerifyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_guide is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_video_full_list_0".equals(tag)) {
          return new FragmentVideoFullListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_full_list is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_video_program_0".equals(tag)) {
          return new FragmentVideoProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_program is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_watch_comment_0".equals(tag)) {
          return new FragmentWatchCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_comment is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_watch_news_0".equals(tag)) {
          return new FragmentWatchNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_news is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_year_picker_dialog_0".equals(tag)) {
          return new FragmentYearPickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_year_picker_dialog is invalid. Received: " + tag);
      }
      case 140: {
        // This is the one layout in this range whose name starts with neither fragment_ nor row_.
        // The same exact-tag rule applies regardless of prefix.
        if ("layout/parts_subscription_check_box_0".equals(tag)) {
          return new PartsSubscriptionCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_subscription_check_box is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/row_archives_list_0".equals(tag)) {
          return new RowArchivesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_archives_list is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/row_article_list_0".equals(tag)) {
          return new RowArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_list is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/row_audio_episode_summary_0".equals(tag)) {
          return new RowAudioEpisodeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_audio_episode_summary is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/row_audio_lineup_list_0".equals(tag)) {
          return new RowAudioLineupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_audio_lineup_list is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/row_audio_list_0".equals(tag)) {
          return new RowAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_audio_list is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/row_audio_pick_0".equals(tag)) {
          return new RowAudioPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_audio_pick is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/row_brand_series_content_0".equals(tag)) {
          return new RowBrandSeriesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_brand_series_content is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/row_brand_series_list_0".equals(tag)) {
          return new RowBrandSeriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_brand_series_list is invalid. Received: " + tag);
      }
      case 149: {
        // row_browsing_history is also a prefix of the layout in case 150. Exact equality keeps
        // the two apart, so each tag is accepted only under its own id.
        if ("layout/row_browsing_history_0".equals(tag)) {
          return new RowBrowsingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_browsing_history is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/row_browsing_history_list_0".equals(tag)) {
          return new RowBrowsingHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_browsing_history_list is invalid. Received: " + tag);
      }
    }
    // Only ids with no case in this switch reach this line, that is anything outside 101 through
    // 150. They get null, not an exception. A null result therefore means this method has no entry
    // for the id, which is distinct from the IllegalArgumentException thrown for a known id whose
    // tag does not match.
    return null;
  }

}
