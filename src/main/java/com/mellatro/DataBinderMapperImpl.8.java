package com.mellatro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatro.databinding.RowRecommedContentListBindingImpl;
import com.mellatro.databinding.RowRecommendMovieBindingImpl;
import com.mellatro.databinding.RowRecommendPickBindingImpl;
import com.mellatro.databinding.RowRecommendTopicBindingImpl;
import com.mellatro.databinding.RowRecommendTopicListBindingImpl;
import com.mellatro.databinding.RowResumeAudioPlayEpisodeBindingImpl;
import com.mellatro.databinding.RowResumePlayEpisodeBindingImpl;
import com.mellatro.databinding.RowSearchHistoryBindingImpl;
import com.mellatro.databinding.RowSearchNetworkErrorBindingImpl;
import com.mellatro.databinding.RowSearchNoResultBindingImpl;
import com.mellatro.databinding.RowSearchOptionBindingImpl;
import com.mellatro.databinding.RowSearchRecommendedBookBindingImpl;
import com.mellatro.databinding.RowSearchResultMovieBindingImpl;
import com.mellatro.databinding.RowSearchResultProgressBindingImpl;
import com.mellatro.databinding.RowSearchTopNewsBindingImpl;
import com.mellatro.databinding.RowSearchcommentBindingImpl;
import com.mellatro.databinding.RowSearchnewsBindingImpl;
import com.mellatro.databinding.RowSerialStoriesListBindingImpl;
import com.mellatro.databinding.RowSimilarNewsBindingImpl;
import com.mellatro.databinding.RowSimpleBottomSheetCancelBindingImpl;
import com.mellatro.databinding.RowSimpleBottomSheetFollowKeywordBindingImpl;
import com.mellatro.databinding.RowSimpleBottomSheetFollowUserBindingImpl;
import com.mellatro.databinding.RowSimpleBottomSheetHeaderBindingImpl;
import com.mellatro.databinding.RowSimpleBottomSheetLikeBindingImpl;
import com.mellatro.databinding.RowSimpleBottomSheetTextOnlyBindingImpl;
import com.mellatro.databinding.RowSimpleBottomSheetTextWithImageBindingImpl;
import com.mellatro.databinding.RowSimpleProfileBodyBindingImpl;
import com.mellatro.databinding.RowSimpleProfileFooterBindingImpl;
import com.mellatro.databinding.RowSimpleProfileHeaderBindingImpl;
import com.mellatro.databinding.RowSlidePickBindingImpl;
import com.mellatro.databinding.RowSortHeaderBindingImpl;
import com.mellatro.databinding.RowSponsoredDividerBindingImpl;
import com.mellatro.databinding.RowSponsoredDividerTopBindingImpl;
import com.mellatro.databinding.RowSwipeContentListBindingImpl;
import com.mellatro.databinding.RowSwipeContentsFooterBindingImpl;
import com.mellatro.databinding.RowSwipeContentsHeaderBindingImpl;
import com.mellatro.databinding.RowTermsLeadItemBindingImpl;
import com.mellatro.databinding.RowTextArrowBindingImpl;
import com.mellatro.databinding.RowTextCountArrowBindingImpl;
import com.mellatro.databinding.RowThemeBindingImpl;
import com.mellatro.databinding.RowThemeListBindingImpl;
import com.mellatro.databinding.RowTopNews2BindingImpl;
import com.mellatro.databinding.RowTopNewsCarousel2BindingImpl;
import com.mellatro.databinding.RowTopNewsCarouselBindingImpl;
import com.mellatro.databinding.RowTopNewsFooterBindingImpl;
import com.mellatro.databinding.RowTopNewsMiniBindingImpl;
import com.mellatro.databinding.RowTopNewsVertical2BindingImpl;
import com.mellatro.databinding.RowTopicBindingImpl;
import com.mellatro.databinding.RowTopicListBindingImpl;
import com.mellatro.databinding.RowTopicPostBindingImpl;

/**
 * A DataBinderMapper that turns an internal layout id, together with the tag found on a view, into
 * a new ViewDataBinding for that view. The same rule holds in every case: the id selects the
 * layout, the tag must confirm it, and a mismatch throws rather than attaching the wrong binding
 * class to the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids 301 to 350 to their generated binding implementations,
     * checking the layout tag of the view before construction.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Ids outside 301 to 350 match no case and reach the null return at the end. An id inside
        // the range never yields null: it either builds its binding or throws, so a caller can
        // read null as "not this range" and never as "wrong tag".
        switch(internalId) {
        // Within this method the ids rise with the layout names in ASCII order.
        // row_recommed_content_list takes 301 ahead of row_recommend_movie at 302 because at the
        // first difference 'd' sorts before 'n'.
        case 301: {
          // The literal is the receiver of equals, so a null or non-String tag fails the match and
          // reaches the throw below instead of raising a NullPointerException. Only the exact tag
          // ending in "_0" is accepted. Any other suffix or layout name is rejected, even when the
          // binding class would otherwise fit.
          if ("layout/row_recommed_content_list_0".equals(tag)) {
            // A new binding object is built on every call. Nothing in this method caches one per
            // view or hands back an earlier instance, so calling it twice for the same view gives
            // two separate bindings.
            return new RowRecommedContentListBindingImpl(component, view);
          }
          // Reached when the id is known but the view carries some other tag, for example a view
          // inflated from a different layout file or a variant with another suffix. The received
          // tag is appended to the message, and a null tag prints as "null". The same
          // check-then-throw shape repeats in every case below, and each message names its own
          // layout.
          throw new IllegalArgumentException("The tag for row_recommed_content_list is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/row_recommend_movie_0".equals(tag)) {
            return new RowRecommendMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recommend_movie is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/row_recommend_pick_0".equals(tag)) {
            return new RowRecommendPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recommend_pick is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/row_recommend_topic_0".equals(tag)) {
            return new RowRecommendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recommend_topic is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/row_recommend_topic_list_0".equals(tag)) {
            return new RowRecommendTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recommend_topic_list is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/row_resume_audio_play_episode_0".equals(tag)) {
            return new RowResumeAudioPlayEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_resume_audio_play_episode is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/row_resume_play_episode_0".equals(tag)) {
            return new RowResumePlayEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_resume_play_episode is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/row_search_history_0".equals(tag)) {
            return new RowSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_history is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/row_search_network_error_0".equals(tag)) {
            return new RowSearchNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_network_error is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/row_search_no_result_0".equals(tag)) {
            return new RowSearchNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_no_result is invalid. Received: " + tag);
        }
        case 311: {
          if ("layout/row_search_option_0".equals(tag)) {
            return new RowSearchOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_option is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/row_search_recommended_book_0".equals(tag)) {
            return new RowSearchRecommendedBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_recommended_book is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/row_search_result_movie_0".equals(tag)) {
            return new RowSearchResultMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_result_movie is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/row_search_result_progress_0".equals(tag)) {
            return new RowSearchResultProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_result_progress is invalid. Received: " + tag);
        }
        case 315: {
          if ("layout/row_search_top_news_0".equals(tag)) {
            return new RowSearchTopNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_top_news is invalid. Received: " + tag);
        }
        // Underscore (0x5F) sorts before 'c' (0x63), which is why row_search_top_news holds 315
        // and row_searchcomment follows at 316, with row_searchnews at 317.
        case 316: {
          if ("layout/row_searchcomment_0".equals(tag)) {
            return new RowSearchcommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_searchcomment is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/row_searchnews_0".equals(tag)) {
            return new RowSearchnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_searchnews is invalid. Received: " + tag);
        }
        case 318: {
          if ("layout/row_serial_stories_list_0".equals(tag)) {
            return new RowSerialStoriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_serial_stories_list is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/row_similar_news_0".equals(tag)) {
            return new RowSimilarNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_similar_news is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/row_simple_bottom_sheet_cancel_0".equals(tag)) {
            return new RowSimpleBottomSheetCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_bottom_sheet_cancel is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/row_simple_bottom_sheet_follow_keyword_0".equals(tag)) {
            return new RowSimpleBottomSheetFollowKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_bottom_sheet_follow_keyword is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/row_simple_bottom_sheet_follow_user_0".equals(tag)) {
            return new RowSimpleBottomSheetFollowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_bottom_sheet_follow_user is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/row_simple_bottom_sheet_header_0".equals(tag)) {
            return new RowSimpleBottomSheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_bottom_sheet_header is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/row_simple_bottom_sheet_like_0".equals(tag)) {
            return new RowSimpleBottomSheetLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_bottom_sheet_like is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/row_simple_bottom_sheet_text_only_0".equals(tag)) {
            return new RowSimpleBottomSheetTextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_bottom_sheet_text_only is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/row_simple_bottom_sheet_text_with_image_0".equals(tag)) {
            return new RowSimpleBottomSheetTextWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_bottom_sheet_text_with_image is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/row_simple_profile_body_0".equals(tag)) {
            return new RowSimpleProfileBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_profile_body is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/row_simple_profile_footer_0".equals(tag)) {
            return new RowSimpleProfileFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_profile_footer is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/row_simple_profile_header_0".equals(tag)) {
            return new RowSimpleProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_profile_header is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/row_slide_pick_0".equals(tag)) {
            return new RowSlidePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_slide_pick is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/row_sort_header_0".equals(tag)) {
            return new RowSortHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sort_header is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/row_sponsored_divider_0".equals(tag)) {
            return new RowSponsoredDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sponsored_divider is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/row_sponsored_divider_top_0".equals(tag)) {
            return new RowSponsoredDividerTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sponsored_divider_top is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/row_swipe_content_list_0".equals(tag)) {
            return new RowSwipeContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_swipe_content_list is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/row_swipe_contents_footer_0".equals(tag)) {
            return new RowSwipeContentsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_swipe_contents_footer is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/row_swipe_contents_header_0".equals(tag)) {
            return new RowSwipeContentsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_swipe_contents_header is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/row_terms_lead_item_0".equals(tag)) {
            return new RowTermsLeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_terms_lead_item is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/row_text_arrow_0".equals(tag)) {
            return new RowTextArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_text_arrow is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/row_text_count_arrow_0".equals(tag)) {
            return new RowTextCountArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_text_count_arrow is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/row_theme_0".equals(tag)) {
            return new RowThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_theme is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/row_theme_list_0".equals(tag)) {
            return new RowThemeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_theme_list is invalid. Received: " + tag);
        }
        // '2' (0x32) sorts before '_' (0x5F), so row_top_news2 gets 342, ahead of
        // row_top_news_carousel at 343 and row_top_news_carousel2 at 344.
        case 342: {
          if ("layout/row_top_news2_0".equals(tag)) {
            return new RowTopNews2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_news2 is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/row_top_news_carousel_0".equals(tag)) {
            return new RowTopNewsCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_news_carousel is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/row_top_news_carousel2_0".equals(tag)) {
            return new RowTopNewsCarousel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_news_carousel2 is invalid. Received: " + tag);
        }
        case 345: {
          if ("layout/row_top_news_footer_0".equals(tag)) {
            return new RowTopNewsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_news_footer is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/row_top_news_mini_0".equals(tag)) {
            return new RowTopNewsMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_news_mini is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/row_top_news_vertical2_0".equals(tag)) {
            return new RowTopNewsVertical2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_news_vertical2 is invalid. Received: " + tag);
        }
        // row_topic comes after row_top_news_vertical2 because the names first differ at the
        // eighth character, where '_' sorts before 'i'.
        case 348: {
          if ("layout/row_topic_0".equals(tag)) {
            return new RowTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_topic is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/row_topic_list_0".equals(tag)) {
            return new RowTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_topic_list is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/row_topic_post_0".equals(tag)) {
            return new RowTopicPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_topic_post is invalid. Received: " + tag);
        }
      }
      // Only ids with no case arrive here. Null means this method does not own the id; a bad tag
      // on an owned id has already thrown above, so the two failures never look alike.
      return null;
  }

}
