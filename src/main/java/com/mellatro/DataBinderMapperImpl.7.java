package com.mellatro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatro.databinding.RowLogSearchResultBindingImpl;
import com.mellatro.databinding.RowLogSearchResultEmptyBindingImpl;
import com.mellatro.databinding.RowLogSearchTitleBindingImpl;
import com.mellatro.databinding.RowMyPickesNewsBindingImpl;
import com.mellatro.databinding.RowNearFutureListBindingImpl;
import com.mellatro.databinding.RowNewArrivalListBindingImpl;
import com.mellatro.databinding.RowNewArrivalVerticalListBindingImpl;
import com.mellatro.databinding.RowNewsBodyHeaderBindingImpl;
import com.mellatro.databinding.RowNewsCommentBindingImpl;
import com.mellatro.databinding.RowNewsCommentFooterBindingImpl;
import com.mellatro.databinding.RowNewsPickBindingImpl;
import com.mellatro.databinding.RowNewsRoomListBindingImpl;
import com.mellatro.databinding.RowNewsSummaryCommentBindingImpl;
import com.mellatro.databinding.RowNewsSummaryCommunityNewsBindingImpl;
import com.mellatro.databinding.RowNewsSummaryCommunityNewsNoticeBindingImpl;
import com.mellatro.databinding.RowNewsSummaryCommunityNoCommentsBindingImpl;
import com.mellatro.databinding.RowNewsSummaryCommunityOriginalNewsBindingImpl;
import com.mellatro.databinding.RowNewsSummaryNocommentBindingImpl;
import com.mellatro.databinding.RowNewsSummaryProgressBindingImpl;
import com.mellatro.databinding.RowNewsSummaryReadmoreBindingImpl;
import com.mellatro.databinding.RowNewsSummaryRelationMoviesBindingImpl;
import com.mellatro.databinding.RowNewsSummaryReloadBindingImpl;
import com.mellatro.databinding.RowNewsSummarySectionBindingImpl;
import com.mellatro.databinding.RowNewsSummaryTopicBindingImpl;
import com.mellatro.databinding.RowNewsletterSettingHeaderBindingImpl;
import com.mellatro.databinding.RowNotificationSettingsBindingImpl;
import com.mellatro.databinding.RowOnairVideoBindingImpl;
import com.mellatro.databinding.RowOnboardingCompleteBindingImpl;
import com.mellatro.databinding.RowOnboardingListBindingImpl;
import com.mellatro.databinding.RowOnboardingPickerBindingImpl;
import com.mellatro.databinding.RowOnboardingPickerFollowBindingImpl;
import com.mellatro.databinding.RowOnboardingPickerSectionHeaderBindingImpl;
import com.mellatro.databinding.RowOnboardingSettingPremiumBindingImpl;
import com.mellatro.databinding.RowOnboardingSimpleProfileBindingImpl;
import com.mellatro.databinding.RowOnboardingTopBindingImpl;
import com.mellatro.databinding.RowOnboardingTopicFollowBindingImpl;
import com.mellatro.databinding.RowOriginalBindingImpl;
import com.mellatro.databinding.RowOriginalListBindingImpl;
import com.mellatro.databinding.RowPaymentSpacerBindingImpl;
import com.mellatro.databinding.RowPickedNewsBindingImpl;
import com.mellatro.databinding.RowPolicyTextBindingImpl;
import com.mellatro.databinding.RowPremiumBrandSeriesContentBindingImpl;
import com.mellatro.databinding.RowPremiumBrandSeriesListBindingImpl;
import com.mellatro.databinding.RowPremiumMediaListBindingImpl;
import com.mellatro.databinding.RowPriceCheckBoxItemBindingImpl;
import com.mellatro.databinding.RowPriceFooterItemBindingImpl;
import com.mellatro.databinding.RowPriceItemBindingImpl;
import com.mellatro.databinding.RowPriceUpdateItemBindingImpl;
import com.mellatro.databinding.RowPushSettingHeaderBindingImpl;
import com.mellatro.databinding.RowQueryNewsListBindingImpl;

/**
 * Maps internal layout ids to their generated binding classes, checking each layout tag
 * and returning null for an unknown id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding for the layout ids 251 through 300. The id picks the expected layout, and
   * the view's tag must match that layout's tag exactly. A match returns a new binding built from
   * the given component and view. A mismatch throws. An id outside this range returns null. Each
   * matching call builds a fresh binding object, and nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below either returns or throws, so none falls through to the next. A new case
    // must keep that shape. Otherwise a mismatched tag would go on to be checked against the
    // following layout instead of failing.
    switch(internalId) {
      // Example: id 251 with tag "layout/row_log_search_result_0" gives a
      // RowLogSearchResultBindingImpl. The same id with tag "layout/row_log_search_title_0"
      // throws, even though that tag is the one expected for id 253. The id and the tag must name
      // the same layout.
      case 251: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException and ends in the exception below with "Received: null". A tag that
        // is not a String also compares false and throws the same way.
        if ("layout/row_log_search_result_0".equals(tag)) {
          return new RowLogSearchResultBindingImpl(component, view);
        }
        // The message names the layout this id expects and echoes the tag actually received, which
        // shows which id and which view disagreed.
        throw new IllegalArgumentException("The tag for row_log_search_result is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/row_log_search_result_empty_0".equals(tag)) {
          return new RowLogSearchResultEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_log_search_result_empty is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/row_log_search_title_0".equals(tag)) {
          return new RowLogSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_log_search_title is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/row_my_pickes_news_0".equals(tag)) {
          return new RowMyPickesNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_pickes_news is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/row_near_future_list_0".equals(tag)) {
          return new RowNearFutureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_near_future_list is invalid. Received: " + tag);
      }
      // Only the exact tag string with the "_0" ending is accepted. A tag that carries the same
      // layout name with any other ending is rejected for this id.
      case 256: {
        if ("layout/row_new_arrival_list_0".equals(tag)) {
          return new RowNewArrivalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_arrival_list is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/row_new_arrival_vertical_list_0".equals(tag)) {
          return new RowNewArrivalVerticalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_arrival_vertical_list is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/row_news_body_header_0".equals(tag)) {
          return new RowNewsBodyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_body_header is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/row_news_comment_0".equals(tag)) {
          return new RowNewsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_comment is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/row_news_comment_footer_0".equals(tag)) {
          return new RowNewsCommentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_comment_footer is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/row_news_pick_0".equals(tag)) {
          return new RowNewsPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_pick is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/row_news_room_list_0".equals(tag)) {
          return new RowNewsRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_room_list is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/row_news_summary_comment_0".equals(tag)) {
          return new RowNewsSummaryCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_comment is invalid. Received: " + tag);
      }
      case 264: {
        // The comparison is whole-string, so the tag of row_news_summary_community_news_notice,
        // which starts with this layout's name, does not match here and instead throws.
        if ("layout/row_news_summary_community_news_0".equals(tag)) {
          return new RowNewsSummaryCommunityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_community_news is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/row_news_summary_community_news_notice_0".equals(tag)) {
          return new RowNewsSummaryCommunityNewsNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_community_news_notice is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/row_news_summary_community_no_comments_0".equals(tag)) {
          return new RowNewsSummaryCommunityNoCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_community_no_comments is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/row_news_summary_community_original_news_0".equals(tag)) {
          return new RowNewsSummaryCommunityOriginalNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_community_original_news is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/row_news_summary_nocomment_0".equals(tag)) {
          return new RowNewsSummaryNocommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_nocomment is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/row_news_summary_progress_0".equals(tag)) {
          return new RowNewsSummaryProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_progress is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/row_news_summary_readmore_0".equals(tag)) {
          return new RowNewsSummaryReadmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_readmore is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/row_news_summary_relation_movies_0".equals(tag)) {
          return new RowNewsSummaryRelationMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_relation_movies is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/row_news_summary_reload_0".equals(tag)) {
          return new RowNewsSummaryReloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_reload is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/row_news_summary_section_0".equals(tag)) {
          return new RowNewsSummarySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_section is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/row_news_summary_topic_0".equals(tag)) {
          return new RowNewsSummaryTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_summary_topic is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/row_newsletter_setting_header_0".equals(tag)) {
          return new RowNewsletterSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_newsletter_setting_header is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/row_notification_settings_0".equals(tag)) {
          return new RowNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_settings is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/row_onair_video_0".equals(tag)) {
          return new RowOnairVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onair_video is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/row_onboarding_complete_0".equals(tag)) {
          return new RowOnboardingCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_complete is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/row_onboarding_list_0".equals(tag)) {
          return new RowOnboardingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_list is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/row_onboarding_picker_0".equals(tag)) {
          return new RowOnboardingPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_picker is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/row_onboarding_picker_follow_0".equals(tag)) {
          return new RowOnboardingPickerFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_picker_follow is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/row_onboarding_picker_section_header_0".equals(tag)) {
          return new RowOnboardingPickerSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_picker_section_header is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/row_onboarding_setting_premium_0".equals(tag)) {
          return new RowOnboardingSettingPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_setting_premium is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/row_onboarding_simple_profile_0".equals(tag)) {
          return new RowOnboardingSimpleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_simple_profile is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/row_onboarding_top_0".equals(tag)) {
          return new RowOnboardingTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_top is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/row_onboarding_topic_follow_0".equals(tag)) {
          return new RowOnboardingTopicFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_topic_follow is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/row_original_0".equals(tag)) {
          return new RowOriginalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_original is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/row_original_list_0".equals(tag)) {
          return new RowOriginalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_original_list is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/row_payment_spacer_0".equals(tag)) {
          return new RowPaymentSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_spacer is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/row_picked_news_0".equals(tag)) {
          return new RowPickedNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_picked_news is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/row_policy_text_0".equals(tag)) {
          return new RowPolicyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_policy_text is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/row_premium_brand_series_content_0".equals(tag)) {
          return new RowPremiumBrandSeriesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_premium_brand_series_content is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/row_premium_brand_series_list_0".equals(tag)) {
          return new RowPremiumBrandSeriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_premium_brand_series_list is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/row_premium_media_list_0".equals(tag)) {
          return new RowPremiumMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_premium_media_list is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/row_price_check_box_item_0".equals(tag)) {
          return new RowPriceCheckBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_check_box_item is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/row_price_footer_item_0".equals(tag)) {
          return new RowPriceFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_footer_item is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/row_price_item_0".equals(tag)) {
          return new RowPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_item is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/row_price_update_item_0".equals(tag)) {
          return new RowPriceUpdateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_update_item is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/row_push_setting_header_0".equals(tag)) {
          return new RowPushSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_push_setting_header is invalid. Received: " + tag);
      }
      // Last id in this method's range. An id of 301 or above has no case and reaches the null
      // return below.
      case 300: {
        if ("layout/row_query_news_list_0".equals(tag)) {
          return new RowQueryNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_query_news_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, that is, below 251 or above 300. A null
    // result means the id is not one this method maps, which is distinct from a bad tag on a known
    // id, which always throws.
    return null;
  }

}
