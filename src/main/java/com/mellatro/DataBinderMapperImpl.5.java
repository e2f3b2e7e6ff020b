package com.mellatro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatro.databinding.RowCardItemBindingImpl;
import com.mellatro.databinding.RowCatalogItemArrowBindingImpl;
import com.mellatro.databinding.RowCatalogTitleBindingImpl;
import com.mellatro.databinding.RowCategoryListDividerBindingImpl;
import com.mellatro.databinding.RowCategoryMoviePickBindingImpl;
import com.mellatro.databinding.RowCategoryNewsBindingImpl;
import com.mellatro.databinding.RowCategorySponsoredDescriptionBindingImpl;
import com.mellatro.databinding.RowCommentBottomSheetEmptyBindingImpl;
import com.mellatro.databinding.RowCommentOrderBindingImpl;
import com.mellatro.databinding.RowCommentPickBindingImpl;
import com.mellatro.databinding.RowCommunityMoviePickNewsBindingImpl;
import com.mellatro.databinding.RowCommunityNewsBindingImpl;
import com.mellatro.databinding.RowCommunityNewsSortHeaderBindingImpl;
import com.mellatro.databinding.RowConditionsSearchChildBindingImpl;
import com.mellatro.databinding.RowConditionsSearchChildDatePickBindingImpl;
import com.mellatro.databinding.RowConditionsSearchParentBindingImpl;
import com.mellatro.databinding.RowDailyBriefingBindingImpl;
import com.mellatro.databinding.RowDisclaimerTextBindingImpl;
import com.mellatro.databinding.RowDiscoveryCommentRankingContentsBindingImpl;
import com.mellatro.databinding.RowDiscoveryCommentRankingListBindingImpl;
import com.mellatro.databinding.RowDiscoveryProPickerContentsBindingImpl;
import com.mellatro.databinding.RowDiscoveryProPickerListBindingImpl;
import com.mellatro.databinding.RowDiscoveryReadMoreBindingImpl;
import com.mellatro.databinding.RowDiscoveryTitleBindingImpl;
import com.mellatro.databinding.RowDiscoveryTopicPostContentsBindingImpl;
import com.mellatro.databinding.RowDiscoveryTopicPostListBindingImpl;
import com.mellatro.databinding.RowDiscoveryUserRankingContentsBindingImpl;
import com.mellatro.databinding.RowDiscoveryUserRankingListBindingImpl;
import com.mellatro.databinding.RowDividerBindingImpl;
import com.mellatro.databinding.RowDownloadMovieSummaryBindingImpl;
import com.mellatro.databinding.RowDownloadMovieSummaryOfflineBindingImpl;
import com.mellatro.databinding.RowDummyBindingImpl;
import com.mellatro.databinding.RowEpisodeAudioHeaderBindingImpl;
import com.mellatro.databinding.RowEpisodeCastBindingImpl;
import com.mellatro.databinding.RowEpisodeHeaderBindingImpl;
import com.mellatro.databinding.RowEpisodePerformerBindingImpl;
import com.mellatro.databinding.RowEpisodeSummaryBindingImpl;
import com.mellatro.databinding.RowEpisodeSummaryListBindingImpl;
import com.mellatro.databinding.RowEyeCatchHeaderBindingImpl;
import com.mellatro.databinding.RowFaqItemBindingImpl;
import com.mellatro.databinding.RowFaqRowItemBindingImpl;
import com.mellatro.databinding.RowFeaturePickContentBindingImpl;
import com.mellatro.databinding.RowFeatureSeriesListBindingImpl;
import com.mellatro.databinding.RowFeaturedArchiveListBindingImpl;
import com.mellatro.databinding.RowFeaturedArticleListBindingImpl;
import com.mellatro.databinding.RowFeaturedArticlesListBindingImpl;
import com.mellatro.databinding.RowFeaturedBookContentsBindingImpl;
import com.mellatro.databinding.RowFeaturedCommentBindingImpl;
import com.mellatro.databinding.RowFeaturedDailyRankingBindingImpl;
import com.mellatro.databinding.RowFeaturedFooterBindingImpl;

/**
 * Each case pairs three things that must stay in step: an integer layout ID, the exact tag string
 * expected on the inflated root view, and the binding class constructed for it. Changing any one
 * of the three without the others breaks binding for that layout. Within this block the IDs rise
 * in the alphabetical order of the layout names, from row_card_item at 151 to row_featured_footer
 * at 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 151 to 200 to their binding implementations, checking each layout tag
   * and returning null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case body is wrapped in braces and ends in either a return or a throw. Control
    // therefore never falls through into the next case, and no break statements are needed. A new
    // case added to this switch must keep that shape, or an unmatched tag would silently run the
    // next layout's check.
    switch (internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here. It simply fails the match and reaches the throw below, which then reports
        // "Received: null". The match is exact and case-sensitive, including the "layout/" prefix
        // and the "_0" suffix. A view whose root tag names the right layout but differs in any
        // character is rejected rather than bound.
        if ("layout/row_card_item_0".equals(tag)) {
          // A new binding object is created on every call, with no caching or reuse. Two calls for
          // the same view produce two distinct instances, each given the same component and view.
          return new RowCardItemBindingImpl(component, view);
        }
        // Throwing here, instead of falling out to the final return, separates two failures. An ID
        // inside this block's range with a mismatched tag is an error. An ID outside the range
        // gives null. The message drops the "layout/" prefix and "_0" suffix, so it names the
        // layout as written in its file while quoting the full received tag.
        throw new IllegalArgumentException("The tag for row_card_item is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/row_catalog_item_arrow_0".equals(tag)) {
          return new RowCatalogItemArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_catalog_item_arrow is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/row_catalog_title_0".equals(tag)) {
          return new RowCatalogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_catalog_title is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/row_category_list_divider_0".equals(tag)) {
          return new RowCategoryListDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_list_divider is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/row_category_movie_pick_0".equals(tag)) {
          return new RowCategoryMoviePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_movie_pick is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/row_category_news_0".equals(tag)) {
          return new RowCategoryNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_news is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/row_category_sponsored_description_0".equals(tag)) {
          return new RowCategorySponsoredDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_sponsored_description is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/row_comment_bottom_sheet_empty_0".equals(tag)) {
          return new RowCommentBottomSheetEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_bottom_sheet_empty is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/row_comment_order_0".equals(tag)) {
          return new RowCommentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_order is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/row_comment_pick_0".equals(tag)) {
          return new RowCommentPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_pick is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/row_community_movie_pick_news_0".equals(tag)) {
          return new RowCommunityMoviePickNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_community_movie_pick_news is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/row_community_news_0".equals(tag)) {
          return new RowCommunityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_community_news is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/row_community_news_sort_header_0".equals(tag)) {
          return new RowCommunityNewsSortHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_community_news_sort_header is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/row_conditions_search_child_0".equals(tag)) {
          return new RowConditionsSearchChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_conditions_search_child is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/row_conditions_search_child_date_pick_0".equals(tag)) {
          return new RowConditionsSearchChildDatePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_conditions_search_child_date_pick is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/row_conditions_search_parent_0".equals(tag)) {
          return new RowConditionsSearchParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_conditions_search_parent is invalid. Received: " + tag);
      }
      // row_conditions_search_child and row_conditions_search_child_date_pick at 165 share a
      // prefix. The full tag comparison, not a prefix test, keeps them apart.
      case 167: {
        if ("layout/row_daily_briefing_0".equals(tag)) {
          return new RowDailyBriefingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_daily_briefing is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/row_disclaimer_text_0".equals(tag)) {
          return new RowDisclaimerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_disclaimer_text is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/row_discovery_comment_ranking_contents_0".equals(tag)) {
          return new RowDiscoveryCommentRankingContentsBindingImpl(component, view);
        }
        // This layout and row_download_movie_summary_offline at 181 differ only by a suffix. Each
        // has its own case, tag and binding class, and the tag check keeps one from being bound
        // with the other's class.
        throw new IllegalArgumentException("The tag for row_discovery_comment_ranking_contents is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/row_discovery_comment_ranking_list_0".equals(tag)) {
          return new RowDiscoveryCommentRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_comment_ranking_list is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/row_discovery_pro_picker_contents_0".equals(tag)) {
          // row_faq_item here and row_faq_row_item at 191 are separate layouts with separate
          // binding classes. The tag strings differ only in the inner "row_" segment.
          return new RowDiscoveryProPickerContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_pro_picker_contents is invalid. Received: " + tag);
      }
      case 172: {
        // row_featured_article_list here and row_featured_articles_list at 196 differ by a single
        // letter. Each still maps to its own binding class, so an edit to one case must not be
        // copied onto the other.
        if ("layout/row_discovery_pro_picker_list_0".equals(tag)) {
          return new RowDiscoveryProPickerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_pro_picker_list is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/row_discovery_read_more_0".equals(tag)) {
          return new RowDiscoveryReadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_read_more is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/row_discovery_title_0".equals(tag)) {
          return new RowDiscoveryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_title is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/row_discovery_topic_post_contents_0".equals(tag)) {
          return new RowDiscoveryTopicPostContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_topic_post_contents is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/row_discovery_topic_post_list_0".equals(tag)) {
          return new RowDiscoveryTopicPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_topic_post_list is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/row_discovery_user_ranking_contents_0".equals(tag)) {
          return new RowDiscoveryUserRankingContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_user_ranking_contents is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/row_discovery_user_ranking_list_0".equals(tag)) {
          return new RowDiscoveryUserRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discovery_user_ranking_list is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/row_divider_0".equals(tag)) {
          return new RowDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_divider is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/row_download_movie_summary_0".equals(tag)) {
          return new RowDownloadMovieSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_download_movie_summary is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/row_download_movie_summary_offline_0".equals(tag)) {
          return new RowDownloadMovieSummaryOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_download_movie_summary_offline is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/row_dummy_0".equals(tag)) {
          return new RowDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dummy is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/row_episode_audio_header_0".equals(tag)) {
          return new RowEpisodeAudioHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_episode_audio_header is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/row_episode_cast_0".equals(tag)) {
          return new RowEpisodeCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_episode_cast is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/row_episode_header_0".equals(tag)) {
          return new RowEpisodeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_episode_header is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/row_episode_performer_0".equals(tag)) {
          return new RowEpisodePerformerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_episode_performer is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/row_episode_summary_0".equals(tag)) {
          return new RowEpisodeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_episode_summary is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/row_episode_summary_list_0".equals(tag)) {
          return new RowEpisodeSummaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_episode_summary_list is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/row_eye_catch_header_0".equals(tag)) {
          return new RowEyeCatchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_eye_catch_header is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/row_faq_item_0".equals(tag)) {
          return new RowFaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_faq_item is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/row_faq_row_item_0".equals(tag)) {
          return new RowFaqRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_faq_row_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/row_feature_pick_content_0".equals(tag)) {
          return new RowFeaturePickContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feature_pick_content is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/row_feature_series_list_0".equals(tag)) {
          return new RowFeatureSeriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feature_series_list is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/row_featured_archive_list_0".equals(tag)) {
          return new RowFeaturedArchiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_archive_list is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/row_featured_article_list_0".equals(tag)) {
          return new RowFeaturedArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_article_list is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/row_featured_articles_list_0".equals(tag)) {
          return new RowFeaturedArticlesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_articles_list is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/row_featured_book_contents_0".equals(tag)) {
          return new RowFeaturedBookContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_book_contents is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/row_featured_comment_0".equals(tag)) {
          return new RowFeaturedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_comment is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/row_featured_daily_ranking_0".equals(tag)) {
          return new RowFeaturedDailyRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_daily_ranking is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/row_featured_footer_0".equals(tag)) {
          return new RowFeaturedFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_featured_footer is invalid. Received: " + tag);
      }
    }
    // Only IDs with no matching case reach this line, because every case either returns a binding
    // or throws. So null here only ever means "not one of 151 to 200". It never means a tag check
    // failed, and callers can tell the two outcomes apart.
    return null;
  }

}
