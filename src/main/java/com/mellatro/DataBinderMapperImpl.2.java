package com.mellatro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.databinding.ActivityAdSettingsBindingImpl;
import com.mellatro.databinding.ActivityAuthenticationBindingImpl;
import com.mellatro.databinding.ActivityBookArticleBindingImpl;
import com.mellatro.databinding.ActivityBookCommentsBindingImpl;
import com.mellatro.databinding.ActivityBookInfoBindingImpl;
import com.mellatro.databinding.ActivityBootstrapBindingImpl;
import com.mellatro.databinding.ActivityBrowsingHistoryBindingImpl;
import com.mellatro.databinding.ActivityCatalogDetailBindingImpl;
import com.mellatro.databinding.ActivityCategoryDetailBindingImpl;
import com.mellatro.databinding.ActivityChartMarkerViewBindingImpl;
import com.mellatro.databinding.ActivityCommunityAllMemberBindingImpl;
import com.mellatro.databinding.ActivityCommunityDetailBindingImpl;
import com.mellatro.databinding.ActivityConfirmAccountBindingImpl;
import com.mellatro.databinding.ActivityCreateAcountByEmail2BindingImpl;
import com.mellatro.databinding.ActivityDaccountBindingImpl;
import com.mellatro.databinding.ActivityDebugMenuBindingImpl;
import com.mellatro.databinding.ActivityDeleteAccountBindingImpl;
import com.mellatro.databinding.ActivityDownloadMovieListBindingImpl;
import com.mellatro.databinding.ActivityEditCareerBindingImpl;
import com.mellatro.databinding.ActivityEditEmailBindingImpl;
import com.mellatro.databinding.ActivityEditPasswordBindingImpl;
import com.mellatro.databinding.ActivityEditProfileBindingImpl;
import com.mellatro.databinding.ActivityGoogleBindingImpl;
import com.mellatro.databinding.ActivityImportantNewsListBindingImpl;
import com.mellatro.databinding.ActivityKeywordNoticeSettingBindingImpl;
import com.mellatro.databinding.ActivityLandingBindingImpl;
import com.mellatro.databinding.ActivityLibraryBindingImpl;
import com.mellatro.databinding.ActivityLinkedInBindingImpl;
import com.mellatro.databinding.ActivityLiveMovieBindingImpl;
import com.mellatro.databinding.ActivityLoginByMailLogin2BindingImpl;
import com.mellatro.databinding.ActivityMainBindingImpl;
import com.mellatro.databinding.ActivityMuteBindingImpl;
import com.mellatro.databinding.ActivityNameVerifySelectBindingImpl;
import com.mellatro.databinding.ActivityNetworkSettingsBindingImpl;
import com.mellatro.databinding.ActivityNewsletterSettingsBindingImpl;
import com.mellatro.databinding.ActivityNotificationBindingImpl;
import com.mellatro.databinding.ActivityNotificationSettingsBindingImpl;
import com.mellatro.databinding.ActivityPremiumContentsBookBindingImpl;
import com.mellatro.databinding.ActivityPrivacySettingsBindingImpl;
import com.mellatro.databinding.ActivityPushSettingsBindingImpl;
import com.mellatro.databinding.ActivityRealNameConfirmAccountRenewBindingImpl;
import com.mellatro.databinding.ActivityRealNameRegistrationBindingImpl;
import com.mellatro.databinding.ActivityRecommendMoviesBindingImpl;
import com.mellatro.databinding.ActivitySearchBindingImpl;
import com.mellatro.databinding.ActivitySearchInterestBindingImpl;
import com.mellatro.databinding.ActivitySearchUserBindingImpl;
import com.mellatro.databinding.ActivitySettingsCommonBindingImpl;
import com.mellatro.databinding.ActivitySimilarChildNewsBindingImpl;
import com.mellatro.databinding.ActivitySimpleWebBindingImpl;
import com.mellatro.databinding.ActivitySocialBackgroundBindingImpl;

/**
 * Maps an internal layout id and the tag found on an inflated root view to the matching binding
 * class. Each id, tag string and binding class form one fixed triple. Changing one of them without
 * the others either throws on a valid view or builds the wrong binding type for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 in alphabetical order of layout name. There is no default branch, so 0,
    // a negative id or anything above 50 skips every case and reaches the null return at the end
    // instead of throwing.
    switch(internalId) {
      // A matching id is not enough on its own: the view's tag must match as well, so a view
      // inflated from a different layout is never wrapped in this binding.
      case  1: {
        // The literal is the receiver of equals, so a null or non-String tag compares false
        // instead of throwing NullPointerException, and ends up in the IllegalArgumentException
        // below. Only the tag ending in _0 is accepted: "layout/activity_ad_settings" and
        // "layout/activity_ad_settings_1" both throw.
        if ("layout/activity_ad_settings_0".equals(tag)) {
          return new ActivityAdSettingsBindingImpl(component, view);
        }
        // The message names the expected layout and echoes what was received. A null tag reads as
        // "Received: null", because string concatenation turns null into that text.
        throw new IllegalArgumentException("The tag for activity_ad_settings is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_book_article_0".equals(tag)) {
          return new ActivityBookArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_article is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_book_comments_0".equals(tag)) {
          return new ActivityBookCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_comments is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_book_info_0".equals(tag)) {
          return new ActivityBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_info is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_bootstrap_0".equals(tag)) {
          return new ActivityBootstrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bootstrap is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_browsing_history_0".equals(tag)) {
          return new ActivityBrowsingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browsing_history is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_catalog_detail_0".equals(tag)) {
          return new ActivityCatalogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catalog_detail is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_category_detail_0".equals(tag)) {
          return new ActivityCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_chart_marker_view_0".equals(tag)) {
          return new ActivityChartMarkerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart_marker_view is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_community_all_member_0".equals(tag)) {
          return new ActivityCommunityAllMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_all_member is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return new ActivityCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_confirm_account_0".equals(tag)) {
          return new ActivityConfirmAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_account is invalid. Received: " + tag);
      }
      case  14: {
        // The 2 is part of the layout name itself. The _0 after it is the same suffix every other
        // tag here carries, giving "layout/activity_create_acount_by_email2_0".
        if ("layout/activity_create_acount_by_email2_0".equals(tag)) {
          return new ActivityCreateAcountByEmail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_acount_by_email2 is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_daccount_0".equals(tag)) {
          return new ActivityDaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daccount is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_debug_menu_0".equals(tag)) {
          return new ActivityDebugMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_menu is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_download_movie_list_0".equals(tag)) {
          return new ActivityDownloadMovieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_movie_list is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_edit_career_0".equals(tag)) {
          return new ActivityEditCareerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_career is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_edit_email_0".equals(tag)) {
          return new ActivityEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_edit_password_0".equals(tag)) {
          return new ActivityEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_google_0".equals(tag)) {
          return new ActivityGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_important_news_list_0".equals(tag)) {
          return new ActivityImportantNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_important_news_list is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_keyword_notice_setting_0".equals(tag)) {
          return new ActivityKeywordNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyword_notice_setting is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_landing_0".equals(tag)) {
          return new ActivityLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_library_0".equals(tag)) {
          return new ActivityLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_linked_in_0".equals(tag)) {
          return new ActivityLinkedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linked_in is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_live_movie_0".equals(tag)) {
          return new ActivityLiveMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_movie is invalid. Received: " + tag);
      }
      case  30: {
        // As with id 14, login2 belongs to the layout name, and the tag still ends in _0.
        if ("layout/activity_login_by_mail_login2_0".equals(tag)) {
          return new ActivityLoginByMailLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_mail_login2 is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_mute_0".equals(tag)) {
          return new ActivityMuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mute is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_name_verify_select_0".equals(tag)) {
          return new ActivityNameVerifySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_verify_select is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_network_settings_0".equals(tag)) {
          return new ActivityNetworkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_settings is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_newsletter_settings_0".equals(tag)) {
          return new ActivityNewsletterSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsletter_settings is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_premium_contents_book_0".equals(tag)) {
          return new ActivityPremiumContentsBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_contents_book is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_privacy_settings_0".equals(tag)) {
          return new ActivityPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_push_settings_0".equals(tag)) {
          return new ActivityPushSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_settings is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_real_name_confirm_account_renew_0".equals(tag)) {
          return new ActivityRealNameConfirmAccountRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_confirm_account_renew is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_real_name_registration_0".equals(tag)) {
          return new ActivityRealNameRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_registration is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_recommend_movies_0".equals(tag)) {
          return new ActivityRecommendMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_movies is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_search_interest_0".equals(tag)) {
          return new ActivitySearchInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_interest is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_settings_common_0".equals(tag)) {
          return new ActivitySettingsCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_common is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_similar_child_news_0".equals(tag)) {
          return new ActivitySimilarChildNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_similar_child_news is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_simple_web_0".equals(tag)) {
          return new ActivitySimpleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_web is invalid. Received: " + tag);
      }
      case  50: {
        // Id 50 is the last case in this method; any higher id falls through to the null return.
        if ("layout/activity_social_background_0".equals(tag)) {
          return new ActivitySocialBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_background is invalid. Received: " + tag);
      }
    }
    // Null means there is no case for this id, not that a tag failed to match. Tag mismatches
    // always throw above, so a null result can only come from an id outside 1 to 50.
    return null;
  }
}
