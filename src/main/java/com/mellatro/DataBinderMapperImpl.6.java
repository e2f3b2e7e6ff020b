package com.mellatro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatro.databinding.RowFeaturedHeaderBindingImpl;
import com.mellatro.databinding.RowFeaturedHistoryContentsBindingImpl;
import com.mellatro.databinding.RowFeaturedHistoryListBindingImpl;
import com.mellatro.databinding.RowFeaturedLoadingBindingImpl;
import com.mellatro.databinding.RowFeaturedNewsRoomListBindingImpl;
import com.mellatro.databinding.RowFeaturedNewsSmallBindingImpl;
import com.mellatro.databinding.RowFeaturedPremiumMediaListBindingImpl;
import com.mellatro.databinding.RowFeaturedRankingContentsBindingImpl;
import com.mellatro.databinding.RowFeaturedSerialStoriesListBindingImpl;
import com.mellatro.databinding.RowFeaturedTitleBindingImpl;
import com.mellatro.databinding.RowFeaturedTopArticleBindingImpl;
import com.mellatro.databinding.RowFeaturedTopModuleBindingImpl;
import com.mellatro.databinding.RowFeaturedTopNextContentsBindingImpl;
import com.mellatro.databinding.RowFeaturedVerticalArticleBindingImpl;
import com.mellatro.databinding.RowFeaturedVideoListBindingImpl;
import com.mellatro.databinding.RowFeedLoadingBindingImpl;
import com.mellatro.databinding.RowFollowTopicBindingImpl;
import com.mellatro.databinding.RowFollowedTopicBindingImpl;
import com.mellatro.databinding.RowFollowingSettingBindingImpl;
import com.mellatro.databinding.RowHotNewsBindingImpl;
import com.mellatro.databinding.RowImageItemBindingImpl;
import com.mellatro.databinding.RowImportantNewsPickListBindingImpl;
import com.mellatro.databinding.RowInnerRecommendedKeywordBindingImpl;
import com.mellatro.databinding.RowInnerRecommendedPickerBindingImpl;
import com.mellatro.databinding.RowInnerRecommendedTopicBindingImpl;
import com.mellatro.databinding.RowItemTopicNewsCardBindingImpl;
import com.mellatro.databinding.RowJobOfferThemeBindingImpl;
import com.mellatro.databinding.RowKeywordNoticeSettingEmptyBindingImpl;
import com.mellatro.databinding.RowKeywordNoticeSettingHeaderBindingImpl;
import com.mellatro.databinding.RowKeywordNoticeSettingKeywordBindingImpl;
import com.mellatro.databinding.RowLabelValueBottomSheetTextOnlyBindingImpl;
import com.mellatro.databinding.RowLineupList2BindingImpl;
import com.mellatro.databinding.RowLineupListBindingImpl;
import com.mellatro.databinding.RowLiveCommentAndDownloadBindingImpl;
import com.mellatro.databinding.RowLiveCommentBindingImpl;
import com.mellatro.databinding.RowLiveDownloadedMovieBindingImpl;
import com.mellatro.databinding.RowLiveDownloadedTitleBindingImpl;
import com.mellatro.databinding.RowLiveMovieAboutProgramBindingImpl;
import com.mellatro.databinding.RowLiveMovieArchivedMovieBindingImpl;
import com.mellatro.databinding.RowLiveMovieLoadingFooterBindingImpl;
import com.mellatro.databinding.RowLiveMovieSectionBindingImpl;
import com.mellatro.databinding.RowLiveProgressBindingImpl;
import com.mellatro.databinding.RowLiveRelatedMovieBindingImpl;
import com.mellatro.databinding.RowLiveRelatedMovieTitleBindingImpl;
import com.mellatro.databinding.RowLiveRelatedScheduleBindingImpl;
import com.mellatro.databinding.RowLiveRelatedScheduleTitleBindingImpl;
import com.mellatro.databinding.RowLiveRoomDetailBindingImpl;
import com.mellatro.databinding.RowLiveScheduleAboutProgramTitleBindingImpl;
import com.mellatro.databinding.RowLiveScheduleHeaderBindingImpl;
import com.mellatro.databinding.RowLiveScheduleRelatedUserBindingImpl;

/**
 * Maps a layout id, plus the tag found on the view, to the matching binding class. In this part
 * the ids run from 201 to 250, one per layout, in alphabetical order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one of the layout ids 201 to 250 from a view that is already inflated.
   * Each call constructs a new binding object and nothing is cached, so two calls for the same
   * view give two separate instances.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. A new entry must keep that shape. Otherwise an unmatched tag would run the following
    // case's check and fail with the wrong layout named in the message.
    switch(layoutId) {
      // The component argument is handed to the binding constructor unchanged in every case, and
      // this method never inspects it.
      case 201: {
        // The tag must equal this exact string, including the "layout/" prefix and the "_0"
        // suffix, so a tag that differs by any character is rejected. A null tag is rejected too,
        // because equals on a string literal returns false for null rather than throwing.
        if ("layout/row_featured_header_0".equals(tag)) {
          return new RowFeaturedHeaderBindingImpl(component, view);
        }
        // Reaching this line means the id was recognised but the view does not carry the matching
        // tag. The message names the expected layout and prints the received tag, which reads
        // "null" when the view has none.
        throw new IllegalArgumentException("The tag for row_featured_header is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/row_featured_history_contents_0".equals(tag)) {
          return new RowFeaturedHistoryContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_history_contents is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/row_featured_history_list_0".equals(tag)) {
          return new RowFeaturedHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_history_list is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/row_featured_loading_0".equals(tag)) {
          return new RowFeaturedLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_loading is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/row_featured_news_room_list_0".equals(tag)) {
          return new RowFeaturedNewsRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_news_room_list is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/row_featured_news_small_0".equals(tag)) {
          return new RowFeaturedNewsSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_news_small is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/row_featured_premium_media_list_0".equals(tag)) {
          return new RowFeaturedPremiumMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_premium_media_list is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/row_featured_ranking_contents_0".equals(tag)) {
          return new RowFeaturedRankingContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_ranking_contents is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/row_featured_serial_stories_list_0".equals(tag)) {
          return new RowFeaturedSerialStoriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_serial_stories_list is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/row_featured_title_0".equals(tag)) {
          return new RowFeaturedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_title is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/row_featured_top_article_0".equals(tag)) {
          return new RowFeaturedTopArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_top_article is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/row_featured_top_module_0".equals(tag)) {
          return new RowFeaturedTopModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_top_module is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/row_featured_top_next_contents_0".equals(tag)) {
          return new RowFeaturedTopNextContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_top_next_contents is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/row_featured_vertical_article_0".equals(tag)) {
          return new RowFeaturedVerticalArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_vertical_article is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/row_featured_video_list_0".equals(tag)) {
          return new RowFeaturedVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_video_list is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/row_feed_loading_0".equals(tag)) {
          return new RowFeedLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_loading is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/row_follow_topic_0".equals(tag)) {
          return new RowFollowTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_follow_topic is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/row_followed_topic_0".equals(tag)) {
          return new RowFollowedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_followed_topic is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/row_following_setting_0".equals(tag)) {
          return new RowFollowingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_following_setting is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/row_hot_news_0".equals(tag)) {
          return new RowHotNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_hot_news is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/row_image_item_0".equals(tag)) {
          return new RowImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_item is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/row_important_news_pick_list_0".equals(tag)) {
          return new RowImportantNewsPickListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_important_news_pick_list is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/row_inner_recommended_keyword_0".equals(tag)) {
          return new RowInnerRecommendedKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inner_recommended_keyword is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/row_inner_recommended_picker_0".equals(tag)) {
          return new RowInnerRecommendedPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inner_recommended_picker is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/row_inner_recommended_topic_0".equals(tag)) {
          return new RowInnerRecommendedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inner_recommended_topic is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/row_item_topic_news_card_0".equals(tag)) {
          return new RowItemTopicNewsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_topic_news_card is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/row_job_offer_theme_0".equals(tag)) {
          return new RowJobOfferThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_job_offer_theme is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/row_keyword_notice_setting_empty_0".equals(tag)) {
          return new RowKeywordNoticeSettingEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_keyword_notice_setting_empty is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/row_keyword_notice_setting_header_0".equals(tag)) {
          // row_lineup_list_2 takes the id right after row_lineup_list, following the name order
          // rather than the import order. An id and its tag string must always be changed
          // together, or the id will open a case whose tag check can never pass.
          return new RowKeywordNoticeSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_keyword_notice_setting_header is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/row_keyword_notice_setting_keyword_0".equals(tag)) {
          return new RowKeywordNoticeSettingKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_keyword_notice_setting_keyword is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/row_label_value_bottom_sheet_text_only_0".equals(tag)) {
          return new RowLabelValueBottomSheetTextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_label_value_bottom_sheet_text_only is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/row_lineup_list_0".equals(tag)) {
          return new RowLineupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lineup_list is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/row_lineup_list_2_0".equals(tag)) {
          return new RowLineupList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lineup_list_2 is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/row_live_comment_0".equals(tag)) {
          return new RowLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_comment is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/row_live_comment_and_download_0".equals(tag)) {
          return new RowLiveCommentAndDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_comment_and_download is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/row_live_downloaded_movie_0".equals(tag)) {
          return new RowLiveDownloadedMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_downloaded_movie is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/row_live_downloaded_title_0".equals(tag)) {
          return new RowLiveDownloadedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_downloaded_title is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/row_live_movie_about_program_0".equals(tag)) {
          return new RowLiveMovieAboutProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_movie_about_program is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/row_live_movie_archived_movie_0".equals(tag)) {
          return new RowLiveMovieArchivedMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_movie_archived_movie is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/row_live_movie_loading_footer_0".equals(tag)) {
          return new RowLiveMovieLoadingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_movie_loading_footer is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/row_live_movie_section_0".equals(tag)) {
          return new RowLiveMovieSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_movie_section is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/row_live_progress_0".equals(tag)) {
          return new RowLiveProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_progress is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/row_live_related_movie_0".equals(tag)) {
          return new RowLiveRelatedMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_related_movie is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/row_live_related_movie_title_0".equals(tag)) {
          return new RowLiveRelatedMovieTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_related_movie_title is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/row_live_related_schedule_0".equals(tag)) {
          return new RowLiveRelatedScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_related_schedule is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/row_live_related_schedule_title_0".equals(tag)) {
          return new RowLiveRelatedScheduleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_related_schedule_title is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/row_live_room_detail_0".equals(tag)) {
          return new RowLiveRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_room_detail is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/row_live_schedule_about_program_title_0".equals(tag)) {
          return new RowLiveScheduleAboutProgramTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_schedule_about_program_title is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/row_live_schedule_header_0".equals(tag)) {
          return new RowLiveScheduleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_schedule_header is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/row_live_schedule_related_user_0".equals(tag)) {
          return new RowLiveScheduleRelatedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_schedule_related_user is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 201 to 250 reaches this line and yields null instead of throwing. A
    // caller has to read null as "not handled by this range" and then look elsewhere or fail on
    // its own. Only a known id with a wrong tag raises an exception.
    return null;
  }

}
