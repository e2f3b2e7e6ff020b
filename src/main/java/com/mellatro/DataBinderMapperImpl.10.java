package com.mellatro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatro.databinding.ViewCommunityMovieCanNotShareBottomSheetBindingImpl;
import com.mellatro.databinding.ViewCommunityMoviePickEmptyBottomSheetBindingImpl;
import com.mellatro.databinding.ViewJobAndUpdateBindingImpl;
import com.mellatro.databinding.ViewJobOfferBindingImpl;
import com.mellatro.databinding.ViewLiveCommentUserDetailViewBindingImpl;
import com.mellatro.databinding.ViewLiveCommentUserFooterBindingImpl;
import com.mellatro.databinding.ViewLoadingProgressBindingImpl;
import com.mellatro.databinding.ViewLockImageBindingImpl;
import com.mellatro.databinding.ViewMovieBindingImpl;
import com.mellatro.databinding.ViewMovieDetailBindingImpl;
import com.mellatro.databinding.ViewMovieMenuBindingImpl;
import com.mellatro.databinding.ViewMoviePickCommentHeaderBindingImpl;
import com.mellatro.databinding.ViewMoviePickEmptyBottomSheetBindingImpl;
import com.mellatro.databinding.ViewMoviePickNewsBindingImpl;
import com.mellatro.databinding.ViewMoviePlaybackRateMenuBindingImpl;
import com.mellatro.databinding.ViewMovieQualityMenuBindingImpl;
import com.mellatro.databinding.ViewMovieSectionHeaderBindingImpl;
import com.mellatro.databinding.ViewNetworkErrorBindingImpl;
import com.mellatro.databinding.ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBindingImpl;
import com.mellatro.databinding.ViewNewsAdMoviePickFollowAndReadMoreListHeaderBindingImpl;
import com.mellatro.databinding.ViewNewsAdMoviePickFollowListHeaderBindingImpl;
import com.mellatro.databinding.ViewNewsAdMoviePickOpenLinkListHeaderBindingImpl;
import com.mellatro.databinding.ViewNewsAdMoviePickReadMoreListHeaderBindingImpl;
import com.mellatro.databinding.ViewNewsAdMoviePickUnknownListHeaderBindingImpl;
import com.mellatro.databinding.ViewNewsArticleBindingImpl;
import com.mellatro.databinding.ViewNewsMoviePickSummaryListHeaderBindingImpl;
import com.mellatro.databinding.ViewNewsSummaryPaywallBindingImpl;
import com.mellatro.databinding.ViewNoDataBindingImpl;
import com.mellatro.databinding.ViewOfferSummaryBindingImpl;
import com.mellatro.databinding.ViewOnboardingSimpleProfileBottomsheetBindingImpl;
import com.mellatro.databinding.ViewOndemandSeekbarBindingImpl;
import com.mellatro.databinding.ViewProfileBindingImpl;
import com.mellatro.databinding.ViewReloadBindingImpl;
import com.mellatro.databinding.ViewSearchPicksBindingImpl;
import com.mellatro.databinding.ViewSectionHeaderBindingImpl;
import com.mellatro.databinding.ViewSimpleProfileBindingImpl;
import com.mellatro.databinding.ViewSubscribingTopicsBindingImpl;
import com.mellatro.databinding.ViewSubscriptionBoxBindingImpl;
import com.mellatro.databinding.ViewTabContainerBindingImpl;
import com.mellatro.databinding.ViewTabItemBindingImpl;
import com.mellatro.databinding.ViewUserRankBindingImpl;
import com.mellatro.databinding.ViewVideoProgramListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps framework layout resource ids to binding classes for this module's layouts. Each layout id
 * goes through a dense local id in 1..440, and that local id picks the factory method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id and holding local ids 1..440. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not one of this module's layouts", and no layout may be given local
   * id 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(440);

  /**
   * Static holder class, so the tag-to-id table is built the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(440);
  }

  // Binding factory for localized layout ids 401-440.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only local ids 401..440 are handled here. Any other id returns null from the default branch
    // instead of throwing.
    switch(localizedLayoutId) {
      case  401: {
        // The view's tag must equal this exact string. A right id on a view inflated from another
        // layout throws here instead of returning a binding bound to the wrong views.
        if ("layout/view_job_and_update_0".equals(tag)) {
          return new ViewJobAndUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_job_and_update is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/view_job_offer_0".equals(tag)) {
          return new ViewJobOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_job_offer is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/view_live_comment_user_detail_view_0".equals(tag)) {
          return new ViewLiveCommentUserDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_comment_user_detail_view is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/view_live_comment_user_footer_0".equals(tag)) {
          return new ViewLiveCommentUserFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_comment_user_footer is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/view_loading_progress_0".equals(tag)) {
          return new ViewLoadingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_progress is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/view_lock_image_0".equals(tag)) {
          return new ViewLockImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lock_image is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/view_movie_0".equals(tag)) {
          return new ViewMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/view_movie_detail_0".equals(tag)) {
          return new ViewMovieDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_detail is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/view_movie_menu_0".equals(tag)) {
          return new ViewMovieMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_menu is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/view_movie_pick_comment_header_0".equals(tag)) {
          return new ViewMoviePickCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_pick_comment_header is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/view_movie_pick_empty_bottom_sheet_0".equals(tag)) {
          return new ViewMoviePickEmptyBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_pick_empty_bottom_sheet is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/view_movie_pick_news_0".equals(tag)) {
          return new ViewMoviePickNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_pick_news is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/view_movie_playback_rate_menu_0".equals(tag)) {
          return new ViewMoviePlaybackRateMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_playback_rate_menu is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/view_movie_quality_menu_0".equals(tag)) {
          return new ViewMovieQualityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_quality_menu is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/view_movie_section_header_0".equals(tag)) {
          return new ViewMovieSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_section_header is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/view_network_error_0".equals(tag)) {
          return new ViewNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/view_news_ad_movie_pick_follow_and_open_link_list_header_0".equals(tag)) {
          return new ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_ad_movie_pick_follow_and_open_link_list_header is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/view_news_ad_movie_pick_follow_and_read_more_list_header_0".equals(tag)) {
          return new ViewNewsAdMoviePickFollowAndReadMoreListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_ad_movie_pick_follow_and_read_more_list_header is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/view_news_ad_movie_pick_follow_list_header_0".equals(tag)) {
          return new ViewNewsAdMoviePickFollowListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_ad_movie_pick_follow_list_header is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/view_news_ad_movie_pick_open_link_list_header_0".equals(tag)) {
          return new ViewNewsAdMoviePickOpenLinkListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_ad_movie_pick_open_link_list_header is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/view_news_ad_movie_pick_read_more_list_header_0".equals(tag)) {
          return new ViewNewsAdMoviePickReadMoreListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_ad_movie_pick_read_more_list_header is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/view_news_ad_movie_pick_unknown_list_header_0".equals(tag)) {
          return new ViewNewsAdMoviePickUnknownListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_ad_movie_pick_unknown_list_header is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/view_news_article_0".equals(tag)) {
          return new ViewNewsArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_article is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/view_news_movie_pick_summary_list_header_0".equals(tag)) {
          return new ViewNewsMoviePickSummaryListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_movie_pick_summary_list_header is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/view_news_summary_paywall_0".equals(tag)) {
          return new ViewNewsSummaryPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_summary_paywall is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/view_no_data_0".equals(tag)) {
          return new ViewNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/view_offer_summary_0".equals(tag)) {
          return new ViewOfferSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offer_summary is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/view_onboarding_simple_profile_bottomsheet_0".equals(tag)) {
          return new ViewOnboardingSimpleProfileBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_simple_profile_bottomsheet is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/view_ondemand_seekbar_0".equals(tag)) {
          return new ViewOndemandSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ondemand_seekbar is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/view_profile_0".equals(tag)) {
          return new ViewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/view_reload_0".equals(tag)) {
          return new ViewReloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reload is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/view_search_picks_0".equals(tag)) {
          return new ViewSearchPicksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_picks is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/view_section_header_0".equals(tag)) {
          return new ViewSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_section_header is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/view_simple_profile_0".equals(tag)) {
          return new ViewSimpleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_profile is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/view_subscribing_topics_0".equals(tag)) {
          return new ViewSubscribingTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subscribing_topics is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/view_subscription_box_0".equals(tag)) {
          return new ViewSubscriptionBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subscription_box is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/view_tab_container_0".equals(tag)) {
          return new ViewTabContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_container is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/view_tab_item_0".equals(tag)) {
          return new ViewTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_item is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/view_user_rank_0".equals(tag)) {
          return new ViewUserRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_rank is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/view_video_program_list_0".equals(tag)) {
          return new ViewVideoProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_program_list is invalid. Received: " + tag);
      }
      // Reached for ids 441..450, which the block-of-50 dispatch also sends here. With no binding
      // defined for them, null is returned.
      default:
        return null;
    }
  }

  /**
   * Returns null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Throws when the id is
   * known but the root view has no tag, or has the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means unknown, as the lookup returns 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Keeps unknown layouts out of the tag check, so a view with no tag only fails for a layout
    // this mapper claims.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout this mapper claims needs a tag on its root view to verify against. A missing
      // tag is a hard failure, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method covers a block of 50 localized layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Local ids start at 1, hence the minus one. 1..50 map to 0, 51..100 map to 1, and 401
        // maps to 400 / 50 = 8. Local ids above 450 would give 9 and need a new case and factory
        // method.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        // Unreachable while local ids stop at 440. A larger id would fall through to the null
        // return.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. Only local ids 383 and 384 have
   * multi-view bindings. Every other known id returns null here, even though the single-view
   * method would accept it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so the views[0] read below never goes
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch. Known local ids other than 383 and 384 leave the switch and reach the
      // null return.
      switch(localizedLayoutId) {
        case  383: {
          if ("layout/view_community_movie_can_not_share_bottom_sheet_0".equals(tag)) {
            return new ViewCommunityMovieCanNotShareBottomSheetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_community_movie_can_not_share_bottom_sheet is invalid. Received: " + tag);
        }
        case  384: {
          if ("layout/view_community_movie_pick_empty_bottom_sheet_0".equals(tag)) {
            return new ViewCommunityMoviePickEmptyBottomSheetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_community_movie_pick_empty_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout id. 0 stands for "unknown", the same
   * convention INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map lookup and gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Boxed result. An absent key is null, which is mapped to 0 below instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever the lookup holds for localId, with no fallback. An id it lacks gives that
   * container's miss value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the modules this one depends on. A new list with new instances is built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. A new dependency only grows the list, so the
    // capacity is just a sizing hint.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mellatro.ui.DataBinderMapperImpl());
    return result;
  }
}
