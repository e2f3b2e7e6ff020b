/*
 * Turns a layout resource id plus an inflated root view into the matching typed binding object for
 * each of the 174 data-bound layouts known here, and answers the reverse lookups the data binding
 * runtime asks for. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * dense private id from 1 to 174 and reads the view's tag. It then passes both to one of four
 * helper switches, each owning a run of 50 ids; each helper either builds the binding or throws
 * when the tag names another layout. getLayoutId and convertBrIdToString read two nested tables,
 * InnerLayoutIdLookup and InnerBrLookup. All three tables are filled in static initializers and
 * only read afterwards, so the only shared state is fixed once class initialization ends.
 */
package com.mellatro.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.databinding.ActivityDetailBindingImpl;
import com.mellatro.ui.databinding.ActivityModalBindingImpl;
import com.mellatro.ui.databinding.ActivityTitleOnlyBindingImpl;
import com.mellatro.ui.databinding.ActivityTopicDetailBindingImpl;
import com.mellatro.ui.databinding.FragmentBottomSheetCommentPickBindingImpl;
import com.mellatro.ui.databinding.FragmentBottomSheetItemSelectorBindingImpl;
import com.mellatro.ui.databinding.FragmentBottomSheetMenuCommentEnterpriseBindingImpl;
import com.mellatro.ui.databinding.FragmentBottomSheetMenuCommentTopicBindingImpl;
import com.mellatro.ui.databinding.FragmentBottomSheetWorkHistoryMenuBindingImpl;
import com.mellatro.ui.databinding.FragmentBottomSheetYearPickerBindingImpl;
import com.mellatro.ui.databinding.FragmentCategoryDisplayPreferenceBindingImpl;
import com.mellatro.ui.databinding.FragmentDialogCommunityPickBindingImpl;
import com.mellatro.ui.databinding.FragmentEnterpriseArchiveCategorizedNewsListBindingImpl;
import com.mellatro.ui.databinding.FragmentEnterpriseArchiveCommunityBindingImpl;
import com.mellatro.ui.databinding.FragmentEnterpriseCommentReplyBindingImpl;
import com.mellatro.ui.databinding.FragmentMenuCategoryFollowBindingImpl;
import com.mellatro.ui.databinding.FragmentMenuCommentPickBottomSheetBindingImpl;
import com.mellatro.ui.databinding.FragmentMenuCustomizeNewsBindingImpl;
import com.mellatro.ui.databinding.FragmentMenuLikeHistoryBindingImpl;
import com.mellatro.ui.databinding.FragmentMenuSettingsFollowBindingImpl;
import com.mellatro.ui.databinding.FragmentNameOptionalConfirmAccountBindingImpl;
import com.mellatro.ui.databinding.FragmentNewsFeedBindingImpl;
import com.mellatro.ui.databinding.FragmentNewsFeedCategoryTabBindingImpl;
import com.mellatro.ui.databinding.FragmentNewsFeedSectionListBindingImpl;
import com.mellatro.ui.databinding.FragmentNewsTabBindingImpl;
import com.mellatro.ui.databinding.FragmentPostLikedUserListBindingImpl;
import com.mellatro.ui.databinding.FragmentPromoteAuthorizationDialog2BindingImpl;
import com.mellatro.ui.databinding.FragmentReportBindingImpl;
import com.mellatro.ui.databinding.FragmentRuleAndPrivacyPolicyBindingImpl;
import com.mellatro.ui.databinding.FragmentSettingsPrivacyBindingImpl;
import com.mellatro.ui.databinding.FragmentSystemPreferenceBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicCommentBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicDetailBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicDetailMemberListBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicDetailPostedBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicEditProfileAndFollowBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicPostLikedUserListBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicPremiumEncourageDialog2BindingImpl;
import com.mellatro.ui.databinding.FragmentTopicReportBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicSubscribeDialog2BindingImpl;
import com.mellatro.ui.databinding.FragmentTopicTopBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicTopDiscoverBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicTopFollowingBindingImpl;
import com.mellatro.ui.databinding.FragmentTopicTopTabBindingImpl;
import com.mellatro.ui.databinding.FragmentUserReportBindingImpl;
import com.mellatro.ui.databinding.FragmentWebViewBindingImpl;
import com.mellatro.ui.databinding.IncludeListItemMenuBindingImpl;
import com.mellatro.ui.databinding.IncludeListItemMenuCategoryDisplayPreferenceBindingImpl;
import com.mellatro.ui.databinding.IncludeListItemMenuCategoryFollowBindingImpl;
import com.mellatro.ui.databinding.ListItemAdSectionBindingImpl;
import com.mellatro.ui.databinding.ListItemBookBindingImpl;
import com.mellatro.ui.databinding.ListItemCategoryFollowBindingImpl;
import com.mellatro.ui.databinding.ListItemCategoryFollowDisplayPreferenceBindingImpl;
import com.mellatro.ui.databinding.ListItemCommentReplyBindingImpl;
import com.mellatro.ui.databinding.ListItemCommentReplyTopBindingImpl;
import com.mellatro.ui.databinding.ListItemCommentReplyZeroBindingImpl;
import com.mellatro.ui.databinding.ListItemConfirmAccountAddWorkHistoryBindingImpl;
import com.mellatro.ui.databinding.ListItemConfirmAccountProfileBindingImpl;
import com.mellatro.ui.databinding.ListItemConfirmAccountRegisterBindingImpl;
import com.mellatro.ui.databinding.ListItemConfirmAccountWorkHistoryBindingImpl;
import com.mellatro.ui.databinding.ListItemDividerBindingImpl;
import com.mellatro.ui.databinding.ListItemDummyBindingImpl;
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveAllCategoriesBindingImpl;
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveAllCategoriesModuleBindingImpl;
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveCategoryBindingImpl;
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveCategoryModuleBindingImpl;
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveFeaturedBindingImpl;
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveFeaturedModuleBindingImpl;
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveNewsCategorizedImageBigBindingImpl;
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveNewsCategorizedImageSmallBindingImpl;
import com.mellatro.ui.databinding.ListItemFaceIcon20BindingImpl;
import com.mellatro.ui.databinding.ListItemFaceIconBindingImpl;
import com.mellatro.ui.databinding.ListItemLatestBooksLineupSectionBindingImpl;
import com.mellatro.ui.databinding.ListItemLikeHistoryBindingImpl;
import com.mellatro.ui.databinding.ListItemLoadingBindingImpl;
import com.mellatro.ui.databinding.ListItemMentionMemberBindingImpl;
import com.mellatro.ui.databinding.ListItemNewsFeedFeaturedBindingImpl;
import com.mellatro.ui.databinding.ListItemNewsFeedFeaturedDetailBindingImpl;
import com.mellatro.ui.databinding.ListItemNewsFeedSectionTitleBindingImpl;
import com.mellatro.ui.databinding.ListItemNewsFeedSeeMoreBindingImpl;
import com.mellatro.ui.databinding.ListItemNewsFeedShortContentsBindingImpl;
import com.mellatro.ui.databinding.ListItemNewsFeedTopicsBindingImpl;
import com.mellatro.ui.databinding.ListItemOnAirSectionBindingImpl;
import com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBindingImpl;
import com.mellatro.ui.databinding.ListItemSelectorContentBindingImpl;
import com.mellatro.ui.databinding.ListItemSelectorHeaderBindingImpl;
import com.mellatro.ui.databinding.ListItemSeriesSectionBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicCommentBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicCommentReadMoreBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicCommentReplyBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicDetailBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicDetailTopBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicLeadingCardModuleBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicMemberSectionModuleBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicModuleTitleBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicPostEmptyBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicSubscribingBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicSubscribingLastPostBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicSubscribingModuleBottomBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicSubscribingModuleTitleBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicUserBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicUserFollowStatusBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicUsersBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicsFollowingBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicsNoFollowBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicsSubscribeExplanationBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicsTopDiscoverBindingImpl;
import com.mellatro.ui.databinding.ListItemTopicsTopFollowingBindingImpl;
import com.mellatro.ui.databinding.ListItemUserGuideBindingImpl;
import com.mellatro.ui.databinding.ListItemUserIconBindingImpl;
import com.mellatro.ui.databinding.ListItemVideoTrailerSectionBindingImpl;
import com.mellatro.ui.databinding.NewsFeedItemDailyBriefingBindingImpl;
import com.mellatro.ui.databinding.PartsArticleBigThumbnailBindingImpl;
import com.mellatro.ui.databinding.PartsArticleBigThumbnailCardBindingImpl;
import com.mellatro.ui.databinding.PartsArticleBigThumbnailWithCommentBindingImpl;
import com.mellatro.ui.databinding.PartsArticleCommentBindingImpl;
import com.mellatro.ui.databinding.PartsArticleSmallThumbnailBindingImpl;
import com.mellatro.ui.databinding.PartsArticleSmallThumbnailWithCommentBindingImpl;
import com.mellatro.ui.databinding.PartsArticleSmallThumbnailWrapBindingImpl;
import com.mellatro.ui.databinding.PartsArticleTrendBindingImpl;
import com.mellatro.ui.databinding.PartsBottomSheetCommentBindingImpl;
import com.mellatro.ui.databinding.PartsBottomSheetCommentMineBindingImpl;
import com.mellatro.ui.databinding.PartsButtonFollowBindingImpl;
import com.mellatro.ui.databinding.PartsButtonFollowFeedBindingImpl;
import com.mellatro.ui.databinding.PartsCellBindingImpl;
import com.mellatro.ui.databinding.PartsCellTextOnlyBindingImpl;
import com.mellatro.ui.databinding.PartsCounterTappedButtonBindingImpl;
import com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBindingImpl;
import com.mellatro.ui.databinding.PartsDisabledBackgroundBindingImpl;
import com.mellatro.ui.databinding.PartsFeaturedUserBindingImpl;
import com.mellatro.ui.databinding.PartsIconBindingImpl;
import com.mellatro.ui.databinding.PartsIconWithWhiteBorderBindingImpl;
import com.mellatro.ui.databinding.PartsInputTextBindingImpl;
import com.mellatro.ui.databinding.PartsItemEmptyBindingImpl;
import com.mellatro.ui.databinding.PartsLoadingBindingImpl;
import com.mellatro.ui.databinding.PartsLoadingErrorBindingImpl;
import com.mellatro.ui.databinding.PartsMovieAutoPlayBindingImpl;
import com.mellatro.ui.databinding.PartsMovieBindingImpl;
import com.mellatro.ui.databinding.PartsNewsBigThumbnailBindingImpl;
import com.mellatro.ui.databinding.PartsNewsBigThumbnailCardBindingImpl;
import com.mellatro.ui.databinding.PartsNewsFeedUserBindingImpl;
import com.mellatro.ui.databinding.PartsNewsSmallThumbnailBindingImpl;
import com.mellatro.ui.databinding.PartsNewsSmallThumbnailCardBindingImpl;
import com.mellatro.ui.databinding.PartsNoDataBindingImpl;
import com.mellatro.ui.databinding.PartsNotEnteredBindingImpl;
import com.mellatro.ui.databinding.PartsPassedTimeTextBindingImpl;
import com.mellatro.ui.databinding.PartsPassedTimeTextWithoutHourMinuteBindingImpl;
import com.mellatro.ui.databinding.PartsPostButtonBindingImpl;
import com.mellatro.ui.databinding.PartsPostErrorBindingImpl;
import com.mellatro.ui.databinding.PartsPostFormBackgroundBindingImpl;
import com.mellatro.ui.databinding.PartsPostFormBindingImpl;
import com.mellatro.ui.databinding.PartsPostFormRealNameRegistrationHeaderBindingImpl;
import com.mellatro.ui.databinding.PartsPostFormReplyHeaderBindingImpl;
import com.mellatro.ui.databinding.PartsPublisherLabelBindingImpl;
import com.mellatro.ui.databinding.PartsShortContentBindingImpl;
import com.mellatro.ui.databinding.PartsSimpleProfileBindingImpl;
import com.mellatro.ui.databinding.PartsSponsoredBottomBindingImpl;
import com.mellatro.ui.databinding.PartsSwitchAutoplayBindingImpl;
import com.mellatro.ui.databinding.PartsThinDividerBindingImpl;
import com.mellatro.ui.databinding.PartsTitleAndUpdateBindingImpl;
import com.mellatro.ui.databinding.PartsTopicCellBindingImpl;
import com.mellatro.ui.databinding.PartsTopicCommentBindingImpl;
import com.mellatro.ui.databinding.PartsTopicPostCardContentsBindingImpl;
import com.mellatro.ui.databinding.PartsTopicSpeechBalloonBindingImpl;
import com.mellatro.ui.databinding.PartsTopicSpeechBalloonBindingV28Impl;
import com.mellatro.ui.databinding.PartsTopicUserComponentBindingImpl;
import com.mellatro.ui.databinding.PartsTopicUserFollowComponentBindingImpl;
import com.mellatro.ui.databinding.PartsTopicsIconBindingImpl;
import com.mellatro.ui.databinding.PartsTopicsOverviewBindingImpl;
import com.mellatro.ui.databinding.PartsTopicsOverviewDiscoverBindingImpl;
import com.mellatro.ui.databinding.PartsTopicsTitleAndOwnerBindingImpl;
import com.mellatro.ui.databinding.PartsTopicsTitleAndOwnerForFeedBindingImpl;
import com.mellatro.ui.databinding.PartsVideoProgramDescriptionBindingImpl;
import com.mellatro.ui.databinding.SnackbarFollowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way and all lookups go through
 * static tables here and in the two nested classes. Each data-bound layout needs four matching
 * pieces: a private constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose
 * 50-id block holds that constant, and a tag entry in InnerLayoutIdLookup. If any piece is absent,
 * lookups for that layout end in null, 0 or an exception, depending on which piece is absent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private ids start at 1 and rise by one in list order. 0 stays unused because
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder can treat any value
   * above 0 as a hit. The dense numbering also lets getDataBinder pick a helper by integer
   * division. Inserting a layout earlier in the order therefore shifts every later constant by one
   * and can push the case at a 50 boundary into the next helper.
   */
  private static final int LAYOUT_ACTIVITYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMODAL = 2;

  private static final int LAYOUT_ACTIVITYTITLEONLY = 3;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 4;

  /**
   * Fragment layouts occupy 5 to 46. The numbers mean nothing beyond position and are private, so
   * code elsewhere must work with R.layout ids. A layout added among these would shift every id
   * from here to 174.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCOMMENTPICK = 5;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETITEMSELECTOR = 6;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMENUCOMMENTENTERPRISE = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMENUCOMMENTTOPIC = 8;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETWORKHISTORYMENU = 9;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETYEARPICKER = 10;

  private static final int LAYOUT_FRAGMENTCATEGORYDISPLAYPREFERENCE = 11;

  private static final int LAYOUT_FRAGMENTDIALOGCOMMUNITYPICK = 12;

  private static final int LAYOUT_FRAGMENTENTERPRISEARCHIVECATEGORIZEDNEWSLIST = 13;

  private static final int LAYOUT_FRAGMENTENTERPRISEARCHIVECOMMUNITY = 14;

  private static final int LAYOUT_FRAGMENTENTERPRISECOMMENTREPLY = 15;

  private static final int LAYOUT_FRAGMENTMENUCATEGORYFOLLOW = 16;

  private static final int LAYOUT_FRAGMENTMENUCOMMENTPICKBOTTOMSHEET = 17;

  private static final int LAYOUT_FRAGMENTMENUCUSTOMIZENEWS = 18;

  private static final int LAYOUT_FRAGMENTMENULIKEHISTORY = 19;

  private static final int LAYOUT_FRAGMENTMENUSETTINGSFOLLOW = 20;

  private static final int LAYOUT_FRAGMENTNAMEOPTIONALCONFIRMACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTNEWSFEED = 22;

  private static final int LAYOUT_FRAGMENTNEWSFEEDCATEGORYTAB = 23;

  private static final int LAYOUT_FRAGMENTNEWSFEEDSECTIONLIST = 24;

  private static final int LAYOUT_FRAGMENTNEWSTAB = 25;

  private static final int LAYOUT_FRAGMENTPOSTLIKEDUSERLIST = 26;

  private static final int LAYOUT_FRAGMENTPROMOTEAUTHORIZATIONDIALOG2 = 27;

  private static final int LAYOUT_FRAGMENTREPORT = 28;

  private static final int LAYOUT_FRAGMENTRULEANDPRIVACYPOLICY = 29;

  private static final int LAYOUT_FRAGMENTSETTINGSPRIVACY = 30;

  private static final int LAYOUT_FRAGMENTSYSTEMPREFERENCE = 31;

  private static final int LAYOUT_FRAGMENTTOPICCOMMENT = 32;

  private static final int LAYOUT_FRAGMENTTOPICDETAIL = 33;

  private static final int LAYOUT_FRAGMENTTOPICDETAILMEMBERLIST = 34;

  private static final int LAYOUT_FRAGMENTTOPICDETAILPOSTED = 35;

  private static final int LAYOUT_FRAGMENTTOPICEDITPROFILEANDFOLLOW = 36;

  private static final int LAYOUT_FRAGMENTTOPICPOSTLIKEDUSERLIST = 37;

  private static final int LAYOUT_FRAGMENTTOPICPREMIUMENCOURAGEDIALOG2 = 38;

  private static final int LAYOUT_FRAGMENTTOPICREPORT = 39;

  private static final int LAYOUT_FRAGMENTTOPICSUBSCRIBEDIALOG2 = 40;

  private static final int LAYOUT_FRAGMENTTOPICTOP = 41;

  private static final int LAYOUT_FRAGMENTTOPICTOPDISCOVER = 42;

  private static final int LAYOUT_FRAGMENTTOPICTOPFOLLOWING = 43;

  private static final int LAYOUT_FRAGMENTTOPICTOPTAB = 44;

  private static final int LAYOUT_FRAGMENTUSERREPORT = 45;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 46;

  /**
   * The include_ layouts take 47 to 49, falling between the fragment and list_item_ runs purely by
   * name order. For that reason the first helper's block of 50 ends one entry into the list_item_
   * layouts rather than at a group edge.
   */
  private static final int LAYOUT_INCLUDELISTITEMMENU = 47;

  private static final int LAYOUT_INCLUDELISTITEMMENUCATEGORYDISPLAYPREFERENCE = 48;

  private static final int LAYOUT_INCLUDELISTITEMMENUCATEGORYFOLLOW = 49;

  /**
   * 50 is the last id the first helper covers, since (50 - 1) / 50 = 0. Its case must therefore
   * stay as the final case of internalGetViewDataBinding0 while this number holds; in the second
   * helper it would never be reached.
   */
  private static final int LAYOUT_LISTITEMADSECTION = 50;

  /**
   * 51 is the first id routed to the second helper, because (51 - 1) / 50 = 1. The case for
   * list_item_book therefore lives in internalGetViewDataBinding1. If this constant crossed the 50
   * line without its case moving with it, the helper that receives the id would find no case and
   * getDataBinder would return null for a valid layout.
   */
  private static final int LAYOUT_LISTITEMBOOK = 51;

  private static final int LAYOUT_LISTITEMCATEGORYFOLLOW = 52;

  private static final int LAYOUT_LISTITEMCATEGORYFOLLOWDISPLAYPREFERENCE = 53;

  private static final int LAYOUT_LISTITEMCOMMENTREPLY = 54;

  private static final int LAYOUT_LISTITEMCOMMENTREPLYTOP = 55;

  private static final int LAYOUT_LISTITEMCOMMENTREPLYZERO = 56;

  private static final int LAYOUT_LISTITEMCONFIRMACCOUNTADDWORKHISTORY = 57;

  private static final int LAYOUT_LISTITEMCONFIRMACCOUNTPROFILE = 58;

  private static final int LAYOUT_LISTITEMCONFIRMACCOUNTREGISTER = 59;

  private static final int LAYOUT_LISTITEMCONFIRMACCOUNTWORKHISTORY = 60;

  private static final int LAYOUT_LISTITEMDIVIDER = 61;

  private static final int LAYOUT_LISTITEMDUMMY = 62;

  private static final int LAYOUT_LISTITEMENTERPRISEARCHIVEALLCATEGORIES = 63;

  private static final int LAYOUT_LISTITEMENTERPRISEARCHIVEALLCATEGORIESMODULE = 64;

  private static final int LAYOUT_LISTITEMENTERPRISEARCHIVECATEGORY = 65;

  private static final int LAYOUT_LISTITEMENTERPRISEARCHIVECATEGORYMODULE = 66;

  private static final int LAYOUT_LISTITEMENTERPRISEARCHIVEFEATURED = 67;

  private static final int LAYOUT_LISTITEMENTERPRISEARCHIVEFEATUREDMODULE = 68;

  private static final int LAYOUT_LISTITEMENTERPRISEARCHIVENEWSCATEGORIZEDIMAGEBIG = 69;

  private static final int LAYOUT_LISTITEMENTERPRISEARCHIVENEWSCATEGORIZEDIMAGESMALL = 70;

  /**
   * The shorter file name list_item_face_icon is a prefix of list_item_face_icon_20, so in name
   * order it comes first and takes 71, with the _20 variant at 72. The import block lists the
   * classes the other way round, so the import order is not a guide to the numbering.
   */
  private static final int LAYOUT_LISTITEMFACEICON = 71;

  private static final int LAYOUT_LISTITEMFACEICON20 = 72;

  private static final int LAYOUT_LISTITEMLATESTBOOKSLINEUPSECTION = 73;

  private static final int LAYOUT_LISTITEMLIKEHISTORY = 74;

  private static final int LAYOUT_LISTITEMLOADING = 75;

  private static final int LAYOUT_LISTITEMMENTIONMEMBER = 76;

  private static final int LAYOUT_LISTITEMNEWSFEEDFEATURED = 77;

  private static final int LAYOUT_LISTITEMNEWSFEEDFEATUREDDETAIL = 78;

  private static final int LAYOUT_LISTITEMNEWSFEEDSECTIONTITLE = 79;

  private static final int LAYOUT_LISTITEMNEWSFEEDSEEMORE = 80;

  private static final int LAYOUT_LISTITEMNEWSFEEDSHORTCONTENTS = 81;

  private static final int LAYOUT_LISTITEMNEWSFEEDTOPICS = 82;

  private static final int LAYOUT_LISTITEMONAIRSECTION = 83;

  private static final int LAYOUT_LISTITEMPOPULARORIGINALVIDEOSSECTION = 84;

  private static final int LAYOUT_LISTITEMSELECTORCONTENT = 85;

  private static final int LAYOUT_LISTITEMSELECTORHEADER = 86;

  private static final int LAYOUT_LISTITEMSERIESSECTION = 87;

  private static final int LAYOUT_LISTITEMTOPIC = 88;

  private static final int LAYOUT_LISTITEMTOPICCOMMENT = 89;

  private static final int LAYOUT_LISTITEMTOPICCOMMENTREADMORE = 90;

  private static final int LAYOUT_LISTITEMTOPICCOMMENTREPLY = 91;

  private static final int LAYOUT_LISTITEMTOPICDETAIL = 92;

  private static final int LAYOUT_LISTITEMTOPICDETAILTOP = 93;

  private static final int LAYOUT_LISTITEMTOPICLEADINGCARDMODULE = 94;

  private static final int LAYOUT_LISTITEMTOPICMEMBERSECTIONMODULE = 95;

  private static final int LAYOUT_LISTITEMTOPICMODULETITLE = 96;

  private static final int LAYOUT_LISTITEMTOPICPOSTEMPTY = 97;

  private static final int LAYOUT_LISTITEMTOPICSUBSCRIBING = 98;

  private static final int LAYOUT_LISTITEMTOPICSUBSCRIBINGLASTPOST = 99;

  /**
   * 100 closes the second helper's range, since (100 - 1) / 50 = 1. The case for
   * list_item_topic_subscribing_module_bottom is therefore the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMTOPICSUBSCRIBINGMODULEBOTTOM = 100;

  /**
   * 101 opens the third helper, because (101 - 1) / 50 = 2.
   * list_item_topic_subscribing_module_title is thus the first case of
   * internalGetViewDataBinding2, although its neighbours with the same list_item_topic_subscribing
   * prefix end the previous helper.
   */
  private static final int LAYOUT_LISTITEMTOPICSUBSCRIBINGMODULETITLE = 101;

  private static final int LAYOUT_LISTITEMTOPICUSER = 102;

  private static final int LAYOUT_LISTITEMTOPICUSERFOLLOWSTATUS = 103;

  private static final int LAYOUT_LISTITEMTOPICUSERS = 104;

  /**
   * In name order '_' sorts before 's', so list_item_topic_users (104) precedes
   * list_item_topics_following (105) even though "topics" reads as the shorter word.
   */
  private static final int LAYOUT_LISTITEMTOPICSFOLLOWING = 105;

  private static final int LAYOUT_LISTITEMTOPICSNOFOLLOW = 106;

  private static final int LAYOUT_LISTITEMTOPICSSUBSCRIBEEXPLANATION = 107;

  private static final int LAYOUT_LISTITEMTOPICSTOPDISCOVER = 108;

  private static final int LAYOUT_LISTITEMTOPICSTOPFOLLOWING = 109;

  private static final int LAYOUT_LISTITEMUSERGUIDE = 110;

  private static final int LAYOUT_LISTITEMUSERICON = 111;

  private static final int LAYOUT_LISTITEMVIDEOTRAILERSECTION = 112;

  /**
   * news_feed_item_daily_briefing breaks the list_item_ and parts_ prefixes. It sits at 113
   * because "n" sorts after "l" and before "p", between the last list_item_ layout and the first
   * parts_ layout.
   */
  private static final int LAYOUT_NEWSFEEDITEMDAILYBRIEFING = 113;

  private static final int LAYOUT_PARTSARTICLEBIGTHUMBNAIL = 114;

  private static final int LAYOUT_PARTSARTICLEBIGTHUMBNAILCARD = 115;

  private static final int LAYOUT_PARTSARTICLEBIGTHUMBNAILWITHCOMMENT = 116;

  private static final int LAYOUT_PARTSARTICLECOMMENT = 117;

  private static final int LAYOUT_PARTSARTICLESMALLTHUMBNAIL = 118;

  private static final int LAYOUT_PARTSARTICLESMALLTHUMBNAILWITHCOMMENT = 119;

  private static final int LAYOUT_PARTSARTICLESMALLTHUMBNAILWRAP = 120;

  private static final int LAYOUT_PARTSARTICLETREND = 121;

  private static final int LAYOUT_PARTSBOTTOMSHEETCOMMENT = 122;

  private static final int LAYOUT_PARTSBOTTOMSHEETCOMMENTMINE = 123;

  private static final int LAYOUT_PARTSBUTTONFOLLOW = 124;

  private static final int LAYOUT_PARTSBUTTONFOLLOWFEED = 125;

  private static final int LAYOUT_PARTSCELL = 126;

  private static final int LAYOUT_PARTSCELLTEXTONLY = 127;

  private static final int LAYOUT_PARTSCOUNTERTAPPEDBUTTON = 128;

  private static final int LAYOUT_PARTSCOUNTERTAPPEDLIKEBUTTON = 129;

  private static final int LAYOUT_PARTSDISABLEDBACKGROUND = 130;

  private static final int LAYOUT_PARTSFEATUREDUSER = 131;

  private static final int LAYOUT_PARTSICON = 132;

  private static final int LAYOUT_PARTSICONWITHWHITEBORDER = 133;

  private static final int LAYOUT_PARTSINPUTTEXT = 134;

  private static final int LAYOUT_PARTSITEMEMPTY = 135;

  private static final int LAYOUT_PARTSLOADING = 136;

  private static final int LAYOUT_PARTSLOADINGERROR = 137;

  private static final int LAYOUT_PARTSMOVIE = 138;

  private static final int LAYOUT_PARTSMOVIEAUTOPLAY = 139;

  private static final int LAYOUT_PARTSNEWSBIGTHUMBNAIL = 140;

  private static final int LAYOUT_PARTSNEWSBIGTHUMBNAILCARD = 141;

  private static final int LAYOUT_PARTSNEWSFEEDUSER = 142;

  private static final int LAYOUT_PARTSNEWSSMALLTHUMBNAIL = 143;

  private static final int LAYOUT_PARTSNEWSSMALLTHUMBNAILCARD = 144;

  private static final int LAYOUT_PARTSNODATA = 145;

  private static final int LAYOUT_PARTSNOTENTERED = 146;

  private static final int LAYOUT_PARTSPASSEDTIMETEXT = 147;

  private static final int LAYOUT_PARTSPASSEDTIMETEXTWITHOUTHOURMINUTE = 148;

  private static final int LAYOUT_PARTSPOSTBUTTON = 149;

  /**
   * 150 is the last id sent to the third helper, since (150 - 1) / 50 = 2. parts_post_error
   * therefore closes internalGetViewDataBinding2, and the parts_post_form family that follows it
   * by name starts the next helper.
   */
  private static final int LAYOUT_PARTSPOSTERROR = 150;

  /**
   * 151 starts the fourth and final helper, because (151 - 1) / 50 = 3. That helper holds only 24
   * cases, 151 to 174, because the list ends well short of 200.
   */
  private static final int LAYOUT_PARTSPOSTFORM = 151;

  private static final int LAYOUT_PARTSPOSTFORMBACKGROUND = 152;

  private static final int LAYOUT_PARTSPOSTFORMREALNAMEREGISTRATIONHEADER = 153;

  private static final int LAYOUT_PARTSPOSTFORMREPLYHEADER = 154;

  private static final int LAYOUT_PARTSPUBLISHERLABEL = 155;

  private static final int LAYOUT_PARTSSHORTCONTENT = 156;

  private static final int LAYOUT_PARTSSIMPLEPROFILE = 157;

  private static final int LAYOUT_PARTSSPONSOREDBOTTOM = 158;

  private static final int LAYOUT_PARTSSWITCHAUTOPLAY = 159;

  private static final int LAYOUT_PARTSTHINDIVIDER = 160;

  private static final int LAYOUT_PARTSTITLEANDUPDATE = 161;

  private static final int LAYOUT_PARTSTOPICCELL = 162;

  private static final int LAYOUT_PARTSTOPICCOMMENT = 163;

  private static final int LAYOUT_PARTSTOPICPOSTCARDCONTENTS = 164;

  /**
   * One private id serves both the default and the layout-v28 variants of
   * parts_topic_speech_balloon. The two share one R.layout id, so INTERNAL_LAYOUT_ID_LOOKUP cannot
   * tell them apart, and internalGetViewDataBinding3 chooses between them only by the view's tag.
   */
  private static final int LAYOUT_PARTSTOPICSPEECHBALLOON = 165;

  private static final int LAYOUT_PARTSTOPICUSERCOMPONENT = 166;

  private static final int LAYOUT_PARTSTOPICUSERFOLLOWCOMPONENT = 167;

  private static final int LAYOUT_PARTSTOPICSICON = 168;

  private static final int LAYOUT_PARTSTOPICSOVERVIEW = 169;

  private static final int LAYOUT_PARTSTOPICSOVERVIEWDISCOVER = 170;

  private static final int LAYOUT_PARTSTOPICSTITLEANDOWNER = 171;

  private static final int LAYOUT_PARTSTOPICSTITLEANDOWNERFORFEED = 172;

  private static final int LAYOUT_PARTSVIDEOPROGRAMDESCRIPTION = 173;

  /**
   * 174 is the highest id and equals both the number of constants and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. It reaches the fourth helper because (174 - 1) / 50 = 3. Ids up to
   * 200 still divide to 3 at most, but a 201st layout would give (201 - 1) / 50 = 4, which needs a
   * fifth helper and a case 4 in getDataBinder.
   */
  private static final int LAYOUT_SNACKBARFOLLOW = 174;

  /**
   * Keyed by R.layout id, with the private id as the value. Resource ids are large and scattered,
   * so an array indexed by them directly would be mostly empty. SparseIntArray keeps its keys
   * sorted and finds them by binary search. The capacity of 174 lets the static block below add
   * every entry without reallocating.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. A layout with no put here makes the lookup return 0, so getDataBinder returns
    // null for it even if a helper has a case. A key put twice keeps only the later value, and
    // both uses would be sent to the later case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.activity_modal, LAYOUT_ACTIVITYMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.activity_title_only, LAYOUT_ACTIVITYTITLEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    // From here to 46 each fragment layout is registered against its own private id. The value
    // decides which helper is chosen, so a wrong constant here sends the layout to a case whose
    // tag check throws for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_bottom_sheet_comment_pick, LAYOUT_FRAGMENTBOTTOMSHEETCOMMENTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_bottom_sheet_item_selector, LAYOUT_FRAGMENTBOTTOMSHEETITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_bottom_sheet_menu_comment_enterprise, LAYOUT_FRAGMENTBOTTOMSHEETMENUCOMMENTENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_bottom_sheet_menu_comment_topic, LAYOUT_FRAGMENTBOTTOMSHEETMENUCOMMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_bottom_sheet_work_history_menu, LAYOUT_FRAGMENTBOTTOMSHEETWORKHISTORYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_bottom_sheet_year_picker, LAYOUT_FRAGMENTBOTTOMSHEETYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_category_display_preference, LAYOUT_FRAGMENTCATEGORYDISPLAYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_dialog_community_pick, LAYOUT_FRAGMENTDIALOGCOMMUNITYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_enterprise_archive_categorized_news_list, LAYOUT_FRAGMENTENTERPRISEARCHIVECATEGORIZEDNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_enterprise_archive_community, LAYOUT_FRAGMENTENTERPRISEARCHIVECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_enterprise_comment_reply, LAYOUT_FRAGMENTENTERPRISECOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_menu_category_follow, LAYOUT_FRAGMENTMENUCATEGORYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_menu_comment_pick_bottom_sheet, LAYOUT_FRAGMENTMENUCOMMENTPICKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_menu_customize_news, LAYOUT_FRAGMENTMENUCUSTOMIZENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_menu_like_history, LAYOUT_FRAGMENTMENULIKEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_menu_settings_follow, LAYOUT_FRAGMENTMENUSETTINGSFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_name_optional_confirm_account, LAYOUT_FRAGMENTNAMEOPTIONALCONFIRMACCOUNT);
    // Worked path: getDataBinder(component, view, R.layout.fragment_news_feed) reads 22 from this
    // entry. Since (22 - 1) / 50 = 0, internalGetViewDataBinding0 is chosen, and its case builds
    // FragmentNewsFeedBindingImpl when the view's tag is exactly "layout/fragment_news_feed_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_news_feed, LAYOUT_FRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_news_feed_category_tab, LAYOUT_FRAGMENTNEWSFEEDCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_news_feed_section_list, LAYOUT_FRAGMENTNEWSFEEDSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_news_tab, LAYOUT_FRAGMENTNEWSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_post_liked_user_list, LAYOUT_FRAGMENTPOSTLIKEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_promote_authorization_dialog2, LAYOUT_FRAGMENTPROMOTEAUTHORIZATIONDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_rule_and_privacy_policy, LAYOUT_FRAGMENTRULEANDPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_settings_privacy, LAYOUT_FRAGMENTSETTINGSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_system_preference, LAYOUT_FRAGMENTSYSTEMPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_comment, LAYOUT_FRAGMENTTOPICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_detail, LAYOUT_FRAGMENTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_detail_member_list, LAYOUT_FRAGMENTTOPICDETAILMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_detail_posted, LAYOUT_FRAGMENTTOPICDETAILPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_edit_profile_and_follow, LAYOUT_FRAGMENTTOPICEDITPROFILEANDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_post_liked_user_list, LAYOUT_FRAGMENTTOPICPOSTLIKEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_premium_encourage_dialog2, LAYOUT_FRAGMENTTOPICPREMIUMENCOURAGEDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_report, LAYOUT_FRAGMENTTOPICREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_subscribe_dialog2, LAYOUT_FRAGMENTTOPICSUBSCRIBEDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_top, LAYOUT_FRAGMENTTOPICTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_top_discover, LAYOUT_FRAGMENTTOPICTOPDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_top_following, LAYOUT_FRAGMENTTOPICTOPFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_topic_top_tab, LAYOUT_FRAGMENTTOPICTOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_user_report, LAYOUT_FRAGMENTUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // The three include_ entries use ids 47 to 49 and therefore also go to the first helper. A
    // view inflated from one of these layouts is looked up by its own R.layout id, the same as a
    // top-level screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.include_list_item_menu, LAYOUT_INCLUDELISTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.include_list_item_menu_category_display_preference, LAYOUT_INCLUDELISTITEMMENUCATEGORYDISPLAYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.include_list_item_menu_category_follow, LAYOUT_INCLUDELISTITEMMENUCATEGORYFOLLOW);
    // The value 50 is the last one the first helper accepts. A view from list_item_ad_section is
    // checked in internalGetViewDataBinding0, while its alphabetical neighbour list_item_book,
    // registered next, is checked in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_ad_section, LAYOUT_LISTITEMADSECTION);
    // 51 here sends list_item_book through (51 - 1) / 50 = 1 to internalGetViewDataBinding1, which
    // is where its case must be.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_book, LAYOUT_LISTITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_category_follow, LAYOUT_LISTITEMCATEGORYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_category_follow_display_preference, LAYOUT_LISTITEMCATEGORYFOLLOWDISPLAYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_comment_reply, LAYOUT_LISTITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_comment_reply_top, LAYOUT_LISTITEMCOMMENTREPLYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_comment_reply_zero, LAYOUT_LISTITEMCOMMENTREPLYZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_confirm_account_add_work_history, LAYOUT_LISTITEMCONFIRMACCOUNTADDWORKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_confirm_account_profile, LAYOUT_LISTITEMCONFIRMACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_confirm_account_register, LAYOUT_LISTITEMCONFIRMACCOUNTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_confirm_account_work_history, LAYOUT_LISTITEMCONFIRMACCOUNTWORKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_divider, LAYOUT_LISTITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_dummy, LAYOUT_LISTITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_enterprise_archive_all_categories, LAYOUT_LISTITEMENTERPRISEARCHIVEALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_enterprise_archive_all_categories_module, LAYOUT_LISTITEMENTERPRISEARCHIVEALLCATEGORIESMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_enterprise_archive_category, LAYOUT_LISTITEMENTERPRISEARCHIVECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_enterprise_archive_category_module, LAYOUT_LISTITEMENTERPRISEARCHIVECATEGORYMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_enterprise_archive_featured, LAYOUT_LISTITEMENTERPRISEARCHIVEFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_enterprise_archive_featured_module, LAYOUT_LISTITEMENTERPRISEARCHIVEFEATUREDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_enterprise_archive_news_categorized_image_big, LAYOUT_LISTITEMENTERPRISEARCHIVENEWSCATEGORIZEDIMAGEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_enterprise_archive_news_categorized_image_small, LAYOUT_LISTITEMENTERPRISEARCHIVENEWSCATEGORIZEDIMAGESMALL);
    // The two face icon layouts are registered in name order, 71 then 72. Both divide to 1, so
    // their cases sit next to each other in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_face_icon, LAYOUT_LISTITEMFACEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_face_icon_20, LAYOUT_LISTITEMFACEICON20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_latest_books_lineup_section, LAYOUT_LISTITEMLATESTBOOKSLINEUPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_like_history, LAYOUT_LISTITEMLIKEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_mention_member, LAYOUT_LISTITEMMENTIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_news_feed_featured, LAYOUT_LISTITEMNEWSFEEDFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_news_feed_featured_detail, LAYOUT_LISTITEMNEWSFEEDFEATUREDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_news_feed_section_title, LAYOUT_LISTITEMNEWSFEEDSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_news_feed_see_more, LAYOUT_LISTITEMNEWSFEEDSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_news_feed_short_contents, LAYOUT_LISTITEMNEWSFEEDSHORTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_news_feed_topics, LAYOUT_LISTITEMNEWSFEEDTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_on_air_section, LAYOUT_LISTITEMONAIRSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_popular_original_videos_section, LAYOUT_LISTITEMPOPULARORIGINALVIDEOSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_selector_content, LAYOUT_LISTITEMSELECTORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_selector_header, LAYOUT_LISTITEMSELECTORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_series_section, LAYOUT_LISTITEMSERIESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic, LAYOUT_LISTITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_comment, LAYOUT_LISTITEMTOPICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_comment_read_more, LAYOUT_LISTITEMTOPICCOMMENTREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_comment_reply, LAYOUT_LISTITEMTOPICCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_detail, LAYOUT_LISTITEMTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_detail_top, LAYOUT_LISTITEMTOPICDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_leading_card_module, LAYOUT_LISTITEMTOPICLEADINGCARDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_member_section_module, LAYOUT_LISTITEMTOPICMEMBERSECTIONMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_module_title, LAYOUT_LISTITEMTOPICMODULETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_post_empty, LAYOUT_LISTITEMTOPICPOSTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_subscribing, LAYOUT_LISTITEMTOPICSUBSCRIBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_subscribing_last_post, LAYOUT_LISTITEMTOPICSUBSCRIBINGLASTPOST);
    // 100 here and 101 on the next entry split the list_item_topic_subscribing layouts across two
    // helpers. Traced: (100 - 1) / 50 = 1 but (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_subscribing_module_bottom, LAYOUT_LISTITEMTOPICSUBSCRIBINGMODULEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_subscribing_module_title, LAYOUT_LISTITEMTOPICSUBSCRIBINGMODULETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_user, LAYOUT_LISTITEMTOPICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_user_follow_status, LAYOUT_LISTITEMTOPICUSERFOLLOWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topic_users, LAYOUT_LISTITEMTOPICUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topics_following, LAYOUT_LISTITEMTOPICSFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topics_no_follow, LAYOUT_LISTITEMTOPICSNOFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topics_subscribe_explanation, LAYOUT_LISTITEMTOPICSSUBSCRIBEEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topics_top_discover, LAYOUT_LISTITEMTOPICSTOPDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_topics_top_following, LAYOUT_LISTITEMTOPICSTOPFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_user_guide, LAYOUT_LISTITEMUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_user_icon, LAYOUT_LISTITEMUSERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.list_item_video_trailer_section, LAYOUT_LISTITEMVIDEOTRAILERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.news_feed_item_daily_briefing, LAYOUT_NEWSFEEDITEMDAILYBRIEFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_article_big_thumbnail, LAYOUT_PARTSARTICLEBIGTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_article_big_thumbnail_card, LAYOUT_PARTSARTICLEBIGTHUMBNAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_article_big_thumbnail_with_comment, LAYOUT_PARTSARTICLEBIGTHUMBNAILWITHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_article_comment, LAYOUT_PARTSARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_article_small_thumbnail, LAYOUT_PARTSARTICLESMALLTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_article_small_thumbnail_with_comment, LAYOUT_PARTSARTICLESMALLTHUMBNAILWITHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_article_small_thumbnail_wrap, LAYOUT_PARTSARTICLESMALLTHUMBNAILWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_article_trend, LAYOUT_PARTSARTICLETREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_bottom_sheet_comment, LAYOUT_PARTSBOTTOMSHEETCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_bottom_sheet_comment_mine, LAYOUT_PARTSBOTTOMSHEETCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_button_follow, LAYOUT_PARTSBUTTONFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_button_follow_feed, LAYOUT_PARTSBUTTONFOLLOWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_cell, LAYOUT_PARTSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_cell_text_only, LAYOUT_PARTSCELLTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_counter_tapped_button, LAYOUT_PARTSCOUNTERTAPPEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_counter_tapped_like_button, LAYOUT_PARTSCOUNTERTAPPEDLIKEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_disabled_background, LAYOUT_PARTSDISABLEDBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_featured_user, LAYOUT_PARTSFEATUREDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_icon, LAYOUT_PARTSICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_icon_with_white_border, LAYOUT_PARTSICONWITHWHITEBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_input_text, LAYOUT_PARTSINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_item_empty, LAYOUT_PARTSITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_loading, LAYOUT_PARTSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_loading_error, LAYOUT_PARTSLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_movie, LAYOUT_PARTSMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_movie_auto_play, LAYOUT_PARTSMOVIEAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_news_big_thumbnail, LAYOUT_PARTSNEWSBIGTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_news_big_thumbnail_card, LAYOUT_PARTSNEWSBIGTHUMBNAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_news_feed_user, LAYOUT_PARTSNEWSFEEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_news_small_thumbnail, LAYOUT_PARTSNEWSSMALLTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_news_small_thumbnail_card, LAYOUT_PARTSNEWSSMALLTHUMBNAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_no_data, LAYOUT_PARTSNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_not_entered, LAYOUT_PARTSNOTENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_passed_time_text, LAYOUT_PARTSPASSEDTIMETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_passed_time_text_without_hour_minute, LAYOUT_PARTSPASSEDTIMETEXTWITHOUTHOURMINUTE);
    // 149 and 150 route parts_post_button and parts_post_error to the third helper. The entry
    // after these, parts_post_form with 151, is the first to reach the fourth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_post_button, LAYOUT_PARTSPOSTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_post_error, LAYOUT_PARTSPOSTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_post_form, LAYOUT_PARTSPOSTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_post_form_background, LAYOUT_PARTSPOSTFORMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_post_form_real_name_registration_header, LAYOUT_PARTSPOSTFORMREALNAMEREGISTRATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_post_form_reply_header, LAYOUT_PARTSPOSTFORMREPLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_publisher_label, LAYOUT_PARTSPUBLISHERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_short_content, LAYOUT_PARTSSHORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_simple_profile, LAYOUT_PARTSSIMPLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_sponsored_bottom, LAYOUT_PARTSSPONSOREDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_switch_autoplay, LAYOUT_PARTSSWITCHAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_thin_divider, LAYOUT_PARTSTHINDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_title_and_update, LAYOUT_PARTSTITLEANDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topic_cell, LAYOUT_PARTSTOPICCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topic_comment, LAYOUT_PARTSTOPICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topic_post_card_contents, LAYOUT_PARTSTOPICPOSTCARDCONTENTS);
    // Only one put covers parts_topic_speech_balloon, although two binding classes exist for it.
    // Both variants come through the same R.layout id, and the choice between them is made later
    // from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topic_speech_balloon, LAYOUT_PARTSTOPICSPEECHBALLOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topic_user_component, LAYOUT_PARTSTOPICUSERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topic_user_follow_component, LAYOUT_PARTSTOPICUSERFOLLOWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topics_icon, LAYOUT_PARTSTOPICSICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topics_overview, LAYOUT_PARTSTOPICSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topics_overview_discover, LAYOUT_PARTSTOPICSOVERVIEWDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topics_title_and_owner, LAYOUT_PARTSTOPICSTITLEANDOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_topics_title_and_owner_for_feed, LAYOUT_PARTSTOPICSTITLEANDOWNERFORFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.parts_video_program_description, LAYOUT_PARTSVIDEOPROGRAMDESCRIPTION);
    // Last of the 174 puts, one per constant. With this entry every private id from 1 to 174
    // appears as a value, so each helper case can be reached from some R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.ui.R.layout.snackbar_follow, LAYOUT_SNACKBARFOLLOW);
  }

  /**
   * Builds bindings for private ids 1 to 50. getDataBinder has already checked that tag is
   * non-null, so each case can compare it directly. Every case either returns a new binding over
   * the given view or throws, so the final return is reached only for an id outside this helper's
   * block.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same shape: an exact comparison against the one tag string this
      // layout's root must carry, a constructor call that passes the component and root view to
      // the binding class, and a throw when the comparison fails. Adding a layout means adding
      // such a case in the helper whose block of 50 holds its constant.
      case  LAYOUT_ACTIVITYDETAIL: {
        // equals is called on the string literal rather than on tag. A tag that is not a String
        // therefore compares false and leads to the throw below instead of a ClassCastException or
        // NullPointerException.
        if ("layout/activity_detail_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached here, so two calls
          // with the same view produce two separate binding instances over that view.
          return new ActivityDetailBindingImpl(component, view);
        }
        // Reached when layoutId and the view's tag name different files. For example, if layoutId
        // is R.layout.activity_detail but the view is tagged "layout/activity_modal_0", this case
        // throws "The tag for activity_detail is invalid. Received: layout/activity_modal_0". The
        // message includes the received tag so the mismatched layout can be identified.
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODAL: {
        if ("layout/activity_modal_0".equals(tag)) {
          return new ActivityModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTITLEONLY: {
        if ("layout/activity_title_only_0".equals(tag)) {
          return new ActivityTitleOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title_only is invalid. Received: " + tag);
      }
      // Id 4 closes the activity_ group. The tag literal repeats the layout file name exactly, so
      // renaming the layout file means updating this literal, the message text and the
      // InnerLayoutIdLookup key together.
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      // Id 5 starts the fragment_bottom_sheet_ group. Its tag differs from its neighbours only in
      // the trailing words, and because equals compares whole strings, no prefix overlap can let
      // one layout's tag satisfy another's case.
      case  LAYOUT_FRAGMENTBOTTOMSHEETCOMMENTPICK: {
        if ("layout/fragment_bottom_sheet_comment_pick_0".equals(tag)) {
          return new FragmentBottomSheetCommentPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_comment_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETITEMSELECTOR: {
        if ("layout/fragment_bottom_sheet_item_selector_0".equals(tag)) {
          return new FragmentBottomSheetItemSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_item_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETMENUCOMMENTENTERPRISE: {
        if ("layout/fragment_bottom_sheet_menu_comment_enterprise_0".equals(tag)) {
          return new FragmentBottomSheetMenuCommentEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_menu_comment_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETMENUCOMMENTTOPIC: {
        if ("layout/fragment_bottom_sheet_menu_comment_topic_0".equals(tag)) {
          return new FragmentBottomSheetMenuCommentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_menu_comment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETWORKHISTORYMENU: {
        if ("layout/fragment_bottom_sheet_work_history_menu_0".equals(tag)) {
          return new FragmentBottomSheetWorkHistoryMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_work_history_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETYEARPICKER: {
        if ("layout/fragment_bottom_sheet_year_picker_0".equals(tag)) {
          return new FragmentBottomSheetYearPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_year_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYDISPLAYPREFERENCE: {
        if ("layout/fragment_category_display_preference_0".equals(tag)) {
          return new FragmentCategoryDisplayPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_display_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCOMMUNITYPICK: {
        if ("layout/fragment_dialog_community_pick_0".equals(tag)) {
          return new FragmentDialogCommunityPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_community_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISEARCHIVECATEGORIZEDNEWSLIST: {
        if ("layout/fragment_enterprise_archive_categorized_news_list_0".equals(tag)) {
          return new FragmentEnterpriseArchiveCategorizedNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_archive_categorized_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISEARCHIVECOMMUNITY: {
        if ("layout/fragment_enterprise_archive_community_0".equals(tag)) {
          return new FragmentEnterpriseArchiveCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_archive_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISECOMMENTREPLY: {
        if ("layout/fragment_enterprise_comment_reply_0".equals(tag)) {
          return new FragmentEnterpriseCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUCATEGORYFOLLOW: {
        if ("layout/fragment_menu_category_follow_0".equals(tag)) {
          return new FragmentMenuCategoryFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_category_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUCOMMENTPICKBOTTOMSHEET: {
        if ("layout/fragment_menu_comment_pick_bottom_sheet_0".equals(tag)) {
          return new FragmentMenuCommentPickBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_comment_pick_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUCUSTOMIZENEWS: {
        if ("layout/fragment_menu_customize_news_0".equals(tag)) {
          return new FragmentMenuCustomizeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_customize_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENULIKEHISTORY: {
        if ("layout/fragment_menu_like_history_0".equals(tag)) {
          return new FragmentMenuLikeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_like_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSETTINGSFOLLOW: {
        if ("layout/fragment_menu_settings_follow_0".equals(tag)) {
          return new FragmentMenuSettingsFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_settings_follow is invalid. Received: " + tag);
      }
      // Id 21. The words in the class name follow the file name word by word, so
      // fragment_name_optional_confirm_account maps to
      // FragmentNameOptionalConfirmAccountBindingImpl.
      case  LAYOUT_FRAGMENTNAMEOPTIONALCONFIRMACCOUNT: {
        if ("layout/fragment_name_optional_confirm_account_0".equals(tag)) {
          return new FragmentNameOptionalConfirmAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_name_optional_confirm_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSFEED: {
        if ("layout/fragment_news_feed_0".equals(tag)) {
          return new FragmentNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSFEEDCATEGORYTAB: {
        if ("layout/fragment_news_feed_category_tab_0".equals(tag)) {
          return new FragmentNewsFeedCategoryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed_category_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSFEEDSECTIONLIST: {
        if ("layout/fragment_news_feed_section_list_0".equals(tag)) {
          return new FragmentNewsFeedSectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTAB: {
        if ("layout/fragment_news_tab_0".equals(tag)) {
          return new FragmentNewsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTLIKEDUSERLIST: {
        if ("layout/fragment_post_liked_user_list_0".equals(tag)) {
          return new FragmentPostLikedUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_liked_user_list is invalid. Received: " + tag);
      }
      // The trailing 2 belongs to the layout name, so the expected tag is
      // "layout/fragment_promote_authorization_dialog2_0". A tag that left out either the 2 or the
      // final _0 would fail the comparison and make this case throw.
      case  LAYOUT_FRAGMENTPROMOTEAUTHORIZATIONDIALOG2: {
        if ("layout/fragment_promote_authorization_dialog2_0".equals(tag)) {
          return new FragmentPromoteAuthorizationDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_authorization_dialog2 is invalid. Received: " + tag);
      }
      // fragment_report, fragment_topic_report (39) and fragment_user_report (45) are three
      // separate layouts with three separate cases. Passing one layout's id with a view inflated
      // from another makes the receiving case throw, not fall through to the right one.
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRULEANDPRIVACYPOLICY: {
        if ("layout/fragment_rule_and_privacy_policy_0".equals(tag)) {
          return new FragmentRuleAndPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rule_and_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPRIVACY: {
        if ("layout/fragment_settings_privacy_0".equals(tag)) {
          return new FragmentSettingsPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMPREFERENCE: {
        if ("layout/fragment_system_preference_0".equals(tag)) {
          return new FragmentSystemPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICCOMMENT: {
        if ("layout/fragment_topic_comment_0".equals(tag)) {
          return new FragmentTopicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICDETAIL: {
        if ("layout/fragment_topic_detail_0".equals(tag)) {
          return new FragmentTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICDETAILMEMBERLIST: {
        if ("layout/fragment_topic_detail_member_list_0".equals(tag)) {
          return new FragmentTopicDetailMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_detail_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICDETAILPOSTED: {
        if ("layout/fragment_topic_detail_posted_0".equals(tag)) {
          return new FragmentTopicDetailPostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_detail_posted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICEDITPROFILEANDFOLLOW: {
        if ("layout/fragment_topic_edit_profile_and_follow_0".equals(tag)) {
          return new FragmentTopicEditProfileAndFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_edit_profile_and_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICPOSTLIKEDUSERLIST: {
        if ("layout/fragment_topic_post_liked_user_list_0".equals(tag)) {
          return new FragmentTopicPostLikedUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_post_liked_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICPREMIUMENCOURAGEDIALOG2: {
        if ("layout/fragment_topic_premium_encourage_dialog2_0".equals(tag)) {
          return new FragmentTopicPremiumEncourageDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_premium_encourage_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICREPORT: {
        if ("layout/fragment_topic_report_0".equals(tag)) {
          return new FragmentTopicReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICSUBSCRIBEDIALOG2: {
        if ("layout/fragment_topic_subscribe_dialog2_0".equals(tag)) {
          return new FragmentTopicSubscribeDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_subscribe_dialog2 is invalid. Received: " + tag);
      }
      // Four layouts share the fragment_topic_top prefix, at ids 41 to 44. Their tags differ only
      // after that prefix, and whole-string equality keeps each case from accepting a sibling's
      // view.
      case  LAYOUT_FRAGMENTTOPICTOP: {
        if ("layout/fragment_topic_top_0".equals(tag)) {
          return new FragmentTopicTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICTOPDISCOVER: {
        if ("layout/fragment_topic_top_discover_0".equals(tag)) {
          return new FragmentTopicTopDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_top_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICTOPFOLLOWING: {
        if ("layout/fragment_topic_top_following_0".equals(tag)) {
          return new FragmentTopicTopFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_top_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICTOPTAB: {
        if ("layout/fragment_topic_top_tab_0".equals(tag)) {
          return new FragmentTopicTopTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_top_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREPORT: {
        if ("layout/fragment_user_report_0".equals(tag)) {
          return new FragmentUserReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_report is invalid. Received: " + tag);
      }
      // Id 46, the last fragment layout. (46 - 1) / 50 = 0, so it stays in this helper along with
      // the four include and ad-section ids that follow.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 47. An included layout is bound through the same path as a screen layout: its own
      // R.layout id, its own root tag and its own binding class.
      case  LAYOUT_INCLUDELISTITEMMENU: {
        if ("layout/include_list_item_menu_0".equals(tag)) {
          return new IncludeListItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELISTITEMMENUCATEGORYDISPLAYPREFERENCE: {
        if ("layout/include_list_item_menu_category_display_preference_0".equals(tag)) {
          return new IncludeListItemMenuCategoryDisplayPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_item_menu_category_display_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELISTITEMMENUCATEGORYFOLLOW: {
        if ("layout/include_list_item_menu_category_follow_0".equals(tag)) {
          return new IncludeListItemMenuCategoryFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_item_menu_category_follow is invalid. Received: " + tag);
      }
      // Id 50, the final case of this helper, because (50 - 1) / 50 = 0. Any id above 50 is sent
      // elsewhere by getDataBinder, so a case placed here for such an id would never be reached.
      case  LAYOUT_LISTITEMADSECTION: {
        if ("layout/list_item_ad_section_0".equals(tag)) {
          return new ListItemAdSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ad_section is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder sends only ids 1 to 50
    // here, and each has a case, so under the current numbering this return is not taken.
    return null;
  }

  /**
   * Builds bindings for private ids 51 to 100, the list_item_ layouts from list_item_book through
   * list_item_topic_subscribing_module_bottom. Each case compares the tag and constructs the
   * binding or throws, in the same way as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this helper. Traced: R.layout.list_item_book looks up 51, (51 -
      // 1) / 50 = 1, and getDataBinder's case 1 calls this method, which matches here.
      case  LAYOUT_LISTITEMBOOK: {
        if ("layout/list_item_book_0".equals(tag)) {
          return new ListItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_book is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYFOLLOW: {
        if ("layout/list_item_category_follow_0".equals(tag)) {
          return new ListItemCategoryFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYFOLLOWDISPLAYPREFERENCE: {
        if ("layout/list_item_category_follow_display_preference_0".equals(tag)) {
          return new ListItemCategoryFollowDisplayPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_follow_display_preference is invalid. Received: " + tag);
      }
      // The three list_item_comment_reply layouts, 54 to 56, have separate binding classes. A view
      // from list_item_comment_reply_top passed with R.layout.list_item_comment_reply reaches this
      // case and throws, because its tag ends in _top_0.
      case  LAYOUT_LISTITEMCOMMENTREPLY: {
        if ("layout/list_item_comment_reply_0".equals(tag)) {
          return new ListItemCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENTREPLYTOP: {
        if ("layout/list_item_comment_reply_top_0".equals(tag)) {
          return new ListItemCommentReplyTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comment_reply_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENTREPLYZERO: {
        if ("layout/list_item_comment_reply_zero_0".equals(tag)) {
          return new ListItemCommentReplyZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comment_reply_zero is invalid. Received: " + tag);
      }
      // Four confirm_account list items follow at 57 to 60, each with its own tag and binding
      // class. They are matched independently, so one can be renamed without affecting the others
      // as long as all four of its pieces change together.
      case  LAYOUT_LISTITEMCONFIRMACCOUNTADDWORKHISTORY: {
        if ("layout/list_item_confirm_account_add_work_history_0".equals(tag)) {
          return new ListItemConfirmAccountAddWorkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_confirm_account_add_work_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONFIRMACCOUNTPROFILE: {
        if ("layout/list_item_confirm_account_profile_0".equals(tag)) {
          return new ListItemConfirmAccountProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_confirm_account_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONFIRMACCOUNTREGISTER: {
        if ("layout/list_item_confirm_account_register_0".equals(tag)) {
          return new ListItemConfirmAccountRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_confirm_account_register is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONFIRMACCOUNTWORKHISTORY: {
        if ("layout/list_item_confirm_account_work_history_0".equals(tag)) {
          return new ListItemConfirmAccountWorkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_confirm_account_work_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDIVIDER: {
        if ("layout/list_item_divider_0".equals(tag)) {
          return new ListItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDUMMY: {
        if ("layout/list_item_dummy_0".equals(tag)) {
          return new ListItemDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dummy is invalid. Received: " + tag);
      }
      // The eight enterprise_archive list items, 63 to 70, all fall in this helper. The _module
      // variants are distinct layouts, not alternate resource versions, so they carry their own
      // ids and tags rather than sharing one as the speech balloon variants do.
      case  LAYOUT_LISTITEMENTERPRISEARCHIVEALLCATEGORIES: {
        if ("layout/list_item_enterprise_archive_all_categories_0".equals(tag)) {
          return new ListItemEnterpriseArchiveAllCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_archive_all_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMENTERPRISEARCHIVEALLCATEGORIESMODULE: {
        if ("layout/list_item_enterprise_archive_all_categories_module_0".equals(tag)) {
          return new ListItemEnterpriseArchiveAllCategoriesModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_archive_all_categories_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMENTERPRISEARCHIVECATEGORY: {
        if ("layout/list_item_enterprise_archive_category_0".equals(tag)) {
          return new ListItemEnterpriseArchiveCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_archive_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMENTERPRISEARCHIVECATEGORYMODULE: {
        if ("layout/list_item_enterprise_archive_category_module_0".equals(tag)) {
          return new ListItemEnterpriseArchiveCategoryModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_archive_category_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMENTERPRISEARCHIVEFEATURED: {
        if ("layout/list_item_enterprise_archive_featured_0".equals(tag)) {
          return new ListItemEnterpriseArchiveFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_archive_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMENTERPRISEARCHIVEFEATUREDMODULE: {
        if ("layout/list_item_enterprise_archive_featured_module_0".equals(tag)) {
          return new ListItemEnterpriseArchiveFeaturedModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_archive_featured_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMENTERPRISEARCHIVENEWSCATEGORIZEDIMAGEBIG: {
        if ("layout/list_item_enterprise_archive_news_categorized_image_big_0".equals(tag)) {
          return new ListItemEnterpriseArchiveNewsCategorizedImageBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_archive_news_categorized_image_big is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMENTERPRISEARCHIVENEWSCATEGORIZEDIMAGESMALL: {
        if ("layout/list_item_enterprise_archive_news_categorized_image_small_0".equals(tag)) {
          return new ListItemEnterpriseArchiveNewsCategorizedImageSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_archive_news_categorized_image_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFACEICON: {
        if ("layout/list_item_face_icon_0".equals(tag)) {
          return new ListItemFaceIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_face_icon is invalid. Received: " + tag);
      }
      // Id 72. The tag is "layout/list_item_face_icon_20_0": the _20 belongs to the file name and
      // the final _0 follows it, so a tag of "layout/list_item_face_icon_0" belongs to id 71 and
      // fails here.
      case  LAYOUT_LISTITEMFACEICON20: {
        if ("layout/list_item_face_icon_20_0".equals(tag)) {
          return new ListItemFaceIcon20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_face_icon_20 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLATESTBOOKSLINEUPSECTION: {
        if ("layout/list_item_latest_books_lineup_section_0".equals(tag)) {
          return new ListItemLatestBooksLineupSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_latest_books_lineup_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIKEHISTORY: {
        if ("layout/list_item_like_history_0".equals(tag)) {
          return new ListItemLikeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_like_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOADING: {
        if ("layout/list_item_loading_0".equals(tag)) {
          return new ListItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMENTIONMEMBER: {
        if ("layout/list_item_mention_member_0".equals(tag)) {
          return new ListItemMentionMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mention_member is invalid. Received: " + tag);
      }
      // The news_feed list items take 77 to 82. As with every case, the binding class is
      // constructed directly over the passed view, so the view must be the root inflated from this
      // exact layout.
      case  LAYOUT_LISTITEMNEWSFEEDFEATURED: {
        if ("layout/list_item_news_feed_featured_0".equals(tag)) {
          return new ListItemNewsFeedFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_feed_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSFEEDFEATUREDDETAIL: {
        if ("layout/list_item_news_feed_featured_detail_0".equals(tag)) {
          return new ListItemNewsFeedFeaturedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_feed_featured_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSFEEDSECTIONTITLE: {
        if ("layout/list_item_news_feed_section_title_0".equals(tag)) {
          return new ListItemNewsFeedSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_feed_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSFEEDSEEMORE: {
        if ("layout/list_item_news_feed_see_more_0".equals(tag)) {
          return new ListItemNewsFeedSeeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_feed_see_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSFEEDSHORTCONTENTS: {
        if ("layout/list_item_news_feed_short_contents_0".equals(tag)) {
          return new ListItemNewsFeedShortContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_feed_short_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSFEEDTOPICS: {
        if ("layout/list_item_news_feed_topics_0".equals(tag)) {
          return new ListItemNewsFeedTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_feed_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONAIRSECTION: {
        if ("layout/list_item_on_air_section_0".equals(tag)) {
          return new ListItemOnAirSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_on_air_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPOPULARORIGINALVIDEOSSECTION: {
        if ("layout/list_item_popular_original_videos_section_0".equals(tag)) {
          return new ListItemPopularOriginalVideosSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_popular_original_videos_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTORCONTENT: {
        if ("layout/list_item_selector_content_0".equals(tag)) {
          return new ListItemSelectorContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selector_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTORHEADER: {
        if ("layout/list_item_selector_header_0".equals(tag)) {
          return new ListItemSelectorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selector_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSERIESSECTION: {
        if ("layout/list_item_series_section_0".equals(tag)) {
          return new ListItemSeriesSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_series_section is invalid. Received: " + tag);
      }
      // Whole-string equality means a tag such as "layout/list_item_topic_comment_0" does not
      // satisfy this case, even though it begins with the same text. That tag belongs to id 89,
      // and sending it here with id 88 ends in the throw below.
      case  LAYOUT_LISTITEMTOPIC: {
        if ("layout/list_item_topic_0".equals(tag)) {
          return new ListItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICCOMMENT: {
        if ("layout/list_item_topic_comment_0".equals(tag)) {
          return new ListItemTopicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICCOMMENTREADMORE: {
        if ("layout/list_item_topic_comment_read_more_0".equals(tag)) {
          return new ListItemTopicCommentReadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_comment_read_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICCOMMENTREPLY: {
        if ("layout/list_item_topic_comment_reply_0".equals(tag)) {
          return new ListItemTopicCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICDETAIL: {
        if ("layout/list_item_topic_detail_0".equals(tag)) {
          return new ListItemTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICDETAILTOP: {
        if ("layout/list_item_topic_detail_top_0".equals(tag)) {
          return new ListItemTopicDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICLEADINGCARDMODULE: {
        if ("layout/list_item_topic_leading_card_module_0".equals(tag)) {
          return new ListItemTopicLeadingCardModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_leading_card_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICMEMBERSECTIONMODULE: {
        if ("layout/list_item_topic_member_section_module_0".equals(tag)) {
          return new ListItemTopicMemberSectionModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_member_section_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICMODULETITLE: {
        if ("layout/list_item_topic_module_title_0".equals(tag)) {
          return new ListItemTopicModuleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_module_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICPOSTEMPTY: {
        if ("layout/list_item_topic_post_empty_0".equals(tag)) {
          return new ListItemTopicPostEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_post_empty is invalid. Received: " + tag);
      }
      // Ids 98 and 99 open the list_item_topic_subscribing group in this helper, while its
      // module_bottom and module_title members sit at 100 and 101 on either side of the helper
      // boundary.
      case  LAYOUT_LISTITEMTOPICSUBSCRIBING: {
        if ("layout/list_item_topic_subscribing_0".equals(tag)) {
          return new ListItemTopicSubscribingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_subscribing is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICSUBSCRIBINGLASTPOST: {
        if ("layout/list_item_topic_subscribing_last_post_0".equals(tag)) {
          return new ListItemTopicSubscribingLastPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_subscribing_last_post is invalid. Received: " + tag);
      }
      // Id 100, the last case of this helper: (100 - 1) / 50 = 1. The next id, 101, is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_LISTITEMTOPICSUBSCRIBINGMODULEBOTTOM: {
        if ("layout/list_item_topic_subscribing_module_bottom_0".equals(tag)) {
          return new ListItemTopicSubscribingModuleBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_subscribing_module_bottom is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder's division sends only 51 to 100
    // here and each has a case, so under the current numbering this return is not taken.
    return null;
  }

  /**
   * Builds bindings for private ids 101 to 150. This block runs from the last
   * list_item_topic_subscribing layout through the news-feed item and most of the parts_ layouts,
   * ending at parts_post_error.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case here. Traced: (101 - 1) / 50 = 2, so getDataBinder's case 2 calls
      // this helper, and the tag must be "layout/list_item_topic_subscribing_module_title_0".
      case  LAYOUT_LISTITEMTOPICSUBSCRIBINGMODULETITLE: {
        if ("layout/list_item_topic_subscribing_module_title_0".equals(tag)) {
          return new ListItemTopicSubscribingModuleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_subscribing_module_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICUSER: {
        if ("layout/list_item_topic_user_0".equals(tag)) {
          return new ListItemTopicUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICUSERFOLLOWSTATUS: {
        if ("layout/list_item_topic_user_follow_status_0".equals(tag)) {
          return new ListItemTopicUserFollowStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_user_follow_status is invalid. Received: " + tag);
      }
      // Id 104, list_item_topic_users, differs from id 102, list_item_topic_user, only by a
      // trailing s. Their tags differ the same way, and exact equality keeps each to its own
      // binding class.
      case  LAYOUT_LISTITEMTOPICUSERS: {
        if ("layout/list_item_topic_users_0".equals(tag)) {
          return new ListItemTopicUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_users is invalid. Received: " + tag);
      }
      // Id 105, the first list_item_topics_ layout. In name order it follows list_item_topic_users
      // because '_' sorts before 's'.
      case  LAYOUT_LISTITEMTOPICSFOLLOWING: {
        if ("layout/list_item_topics_following_0".equals(tag)) {
          return new ListItemTopicsFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topics_following is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICSNOFOLLOW: {
        if ("layout/list_item_topics_no_follow_0".equals(tag)) {
          return new ListItemTopicsNoFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topics_no_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICSSUBSCRIBEEXPLANATION: {
        if ("layout/list_item_topics_subscribe_explanation_0".equals(tag)) {
          return new ListItemTopicsSubscribeExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topics_subscribe_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICSTOPDISCOVER: {
        if ("layout/list_item_topics_top_discover_0".equals(tag)) {
          return new ListItemTopicsTopDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topics_top_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICSTOPFOLLOWING: {
        if ("layout/list_item_topics_top_following_0".equals(tag)) {
          return new ListItemTopicsTopFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topics_top_following is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERGUIDE: {
        if ("layout/list_item_user_guide_0".equals(tag)) {
          return new ListItemUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERICON: {
        if ("layout/list_item_user_icon_0".equals(tag)) {
          return new ListItemUserIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOTRAILERSECTION: {
        if ("layout/list_item_video_trailer_section_0".equals(tag)) {
          return new ListItemVideoTrailerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_trailer_section is invalid. Received: " + tag);
      }
      // Id 113, the only layout with the news_feed_item_ prefix. (113 - 1) / 50 = 2 places it in
      // this helper, between the list_item_ and parts_ layouts.
      case  LAYOUT_NEWSFEEDITEMDAILYBRIEFING: {
        if ("layout/news_feed_item_daily_briefing_0".equals(tag)) {
          return new NewsFeedItemDailyBriefingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_feed_item_daily_briefing is invalid. Received: " + tag);
      }
      // Id 114 starts the parts_ layouts, which continue to 174 across this helper and the next.
      // The article_ variants that follow differ only in trailing words, each with its own tag.
      case  LAYOUT_PARTSARTICLEBIGTHUMBNAIL: {
        if ("layout/parts_article_big_thumbnail_0".equals(tag)) {
          return new PartsArticleBigThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_article_big_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSARTICLEBIGTHUMBNAILCARD: {
        if ("layout/parts_article_big_thumbnail_card_0".equals(tag)) {
          return new PartsArticleBigThumbnailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_article_big_thumbnail_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSARTICLEBIGTHUMBNAILWITHCOMMENT: {
        if ("layout/parts_article_big_thumbnail_with_comment_0".equals(tag)) {
          return new PartsArticleBigThumbnailWithCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_article_big_thumbnail_with_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSARTICLECOMMENT: {
        if ("layout/parts_article_comment_0".equals(tag)) {
          return new PartsArticleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_article_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSARTICLESMALLTHUMBNAIL: {
        if ("layout/parts_article_small_thumbnail_0".equals(tag)) {
          return new PartsArticleSmallThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_article_small_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSARTICLESMALLTHUMBNAILWITHCOMMENT: {
        if ("layout/parts_article_small_thumbnail_with_comment_0".equals(tag)) {
          return new PartsArticleSmallThumbnailWithCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_article_small_thumbnail_with_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSARTICLESMALLTHUMBNAILWRAP: {
        if ("layout/parts_article_small_thumbnail_wrap_0".equals(tag)) {
          return new PartsArticleSmallThumbnailWrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_article_small_thumbnail_wrap is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSARTICLETREND: {
        if ("layout/parts_article_trend_0".equals(tag)) {
          return new PartsArticleTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_article_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSBOTTOMSHEETCOMMENT: {
        if ("layout/parts_bottom_sheet_comment_0".equals(tag)) {
          return new PartsBottomSheetCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_bottom_sheet_comment is invalid. Received: " + tag);
      }
      // Id 123, parts_bottom_sheet_comment_mine, is a separate layout from
      // parts_bottom_sheet_comment (122). Each tag has the _0 suffix after the full file name, so
      // the shorter name's tag cannot match the longer one.
      case  LAYOUT_PARTSBOTTOMSHEETCOMMENTMINE: {
        if ("layout/parts_bottom_sheet_comment_mine_0".equals(tag)) {
          return new PartsBottomSheetCommentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_bottom_sheet_comment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSBUTTONFOLLOW: {
        if ("layout/parts_button_follow_0".equals(tag)) {
          return new PartsButtonFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_button_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSBUTTONFOLLOWFEED: {
        if ("layout/parts_button_follow_feed_0".equals(tag)) {
          return new PartsButtonFollowFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_button_follow_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSCELL: {
        if ("layout/parts_cell_0".equals(tag)) {
          return new PartsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSCELLTEXTONLY: {
        if ("layout/parts_cell_text_only_0".equals(tag)) {
          return new PartsCellTextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_cell_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSCOUNTERTAPPEDBUTTON: {
        if ("layout/parts_counter_tapped_button_0".equals(tag)) {
          return new PartsCounterTappedButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_counter_tapped_button is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSCOUNTERTAPPEDLIKEBUTTON: {
        if ("layout/parts_counter_tapped_like_button_0".equals(tag)) {
          return new PartsCounterTappedLikeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_counter_tapped_like_button is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSDISABLEDBACKGROUND: {
        if ("layout/parts_disabled_background_0".equals(tag)) {
          return new PartsDisabledBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_disabled_background is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSFEATUREDUSER: {
        if ("layout/parts_featured_user_0".equals(tag)) {
          return new PartsFeaturedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_featured_user is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSICON: {
        if ("layout/parts_icon_0".equals(tag)) {
          return new PartsIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSICONWITHWHITEBORDER: {
        if ("layout/parts_icon_with_white_border_0".equals(tag)) {
          return new PartsIconWithWhiteBorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_icon_with_white_border is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSINPUTTEXT: {
        if ("layout/parts_input_text_0".equals(tag)) {
          return new PartsInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_input_text is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSITEMEMPTY: {
        if ("layout/parts_item_empty_0".equals(tag)) {
          return new PartsItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSLOADING: {
        if ("layout/parts_loading_0".equals(tag)) {
          return new PartsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSLOADINGERROR: {
        if ("layout/parts_loading_error_0".equals(tag)) {
          return new PartsLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_loading_error is invalid. Received: " + tag);
      }
      // Ids 138 and 139. parts_movie and parts_movie_auto_play have separate binding classes, and
      // a view from one passed with the other's R.layout id reaches the wrong case and throws.
      case  LAYOUT_PARTSMOVIE: {
        if ("layout/parts_movie_0".equals(tag)) {
          return new PartsMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSMOVIEAUTOPLAY: {
        if ("layout/parts_movie_auto_play_0".equals(tag)) {
          return new PartsMovieAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_movie_auto_play is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSNEWSBIGTHUMBNAIL: {
        if ("layout/parts_news_big_thumbnail_0".equals(tag)) {
          return new PartsNewsBigThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_news_big_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSNEWSBIGTHUMBNAILCARD: {
        if ("layout/parts_news_big_thumbnail_card_0".equals(tag)) {
          return new PartsNewsBigThumbnailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_news_big_thumbnail_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSNEWSFEEDUSER: {
        if ("layout/parts_news_feed_user_0".equals(tag)) {
          return new PartsNewsFeedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_news_feed_user is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSNEWSSMALLTHUMBNAIL: {
        if ("layout/parts_news_small_thumbnail_0".equals(tag)) {
          return new PartsNewsSmallThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_news_small_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSNEWSSMALLTHUMBNAILCARD: {
        if ("layout/parts_news_small_thumbnail_card_0".equals(tag)) {
          return new PartsNewsSmallThumbnailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_news_small_thumbnail_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSNODATA: {
        if ("layout/parts_no_data_0".equals(tag)) {
          return new PartsNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSNOTENTERED: {
        if ("layout/parts_not_entered_0".equals(tag)) {
          return new PartsNotEnteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_not_entered is invalid. Received: " + tag);
      }
      // Ids 147 and 148. The _without_hour_minute layout has its own tag and class, and it is not
      // matched as a resource variant of parts_passed_time_text.
      case  LAYOUT_PARTSPASSEDTIMETEXT: {
        if ("layout/parts_passed_time_text_0".equals(tag)) {
          return new PartsPassedTimeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_passed_time_text is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSPASSEDTIMETEXTWITHOUTHOURMINUTE: {
        if ("layout/parts_passed_time_text_without_hour_minute_0".equals(tag)) {
          return new PartsPassedTimeTextWithoutHourMinuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_passed_time_text_without_hour_minute is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSPOSTBUTTON: {
        if ("layout/parts_post_button_0".equals(tag)) {
          return new PartsPostButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_post_button is invalid. Received: " + tag);
      }
      // Id 150, the last case of this helper: (150 - 1) / 50 = 2. parts_post_form at 151 is
      // handled by internalGetViewDataBinding3.
      case  LAYOUT_PARTSPOSTERROR: {
        if ("layout/parts_post_error_0".equals(tag)) {
          return new PartsPostErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_post_error is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. Ids 101 to 150 each have a case, and
    // getDataBinder sends no others here.
    return null;
  }

  /**
   * Builds bindings for private ids 151 to 174, the last 24 layouts. This is the only helper where
   * one case chooses between two binding classes, for parts_topic_speech_balloon.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first case here. Traced: (151 - 1) / 50 = 3, so getDataBinder's case 3 calls
      // this method for R.layout.parts_post_form.
      case  LAYOUT_PARTSPOSTFORM: {
        if ("layout/parts_post_form_0".equals(tag)) {
          return new PartsPostFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_post_form is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSPOSTFORMBACKGROUND: {
        if ("layout/parts_post_form_background_0".equals(tag)) {
          return new PartsPostFormBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_post_form_background is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSPOSTFORMREALNAMEREGISTRATIONHEADER: {
        if ("layout/parts_post_form_real_name_registration_header_0".equals(tag)) {
          return new PartsPostFormRealNameRegistrationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_post_form_real_name_registration_header is invalid. Received: " + tag);
      }
      // Id 154. The two post-form header layouts, real_name_registration_header and reply_header,
      // are separate layouts with separate tags, not variants of parts_post_form.
      case  LAYOUT_PARTSPOSTFORMREPLYHEADER: {
        if ("layout/parts_post_form_reply_header_0".equals(tag)) {
          return new PartsPostFormReplyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_post_form_reply_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSPUBLISHERLABEL: {
        if ("layout/parts_publisher_label_0".equals(tag)) {
          return new PartsPublisherLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_publisher_label is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSSHORTCONTENT: {
        if ("layout/parts_short_content_0".equals(tag)) {
          return new PartsShortContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_short_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSSIMPLEPROFILE: {
        if ("layout/parts_simple_profile_0".equals(tag)) {
          return new PartsSimpleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_simple_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSSPONSOREDBOTTOM: {
        if ("layout/parts_sponsored_bottom_0".equals(tag)) {
          return new PartsSponsoredBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_sponsored_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSSWITCHAUTOPLAY: {
        if ("layout/parts_switch_autoplay_0".equals(tag)) {
          return new PartsSwitchAutoplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_switch_autoplay is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTHINDIVIDER: {
        if ("layout/parts_thin_divider_0".equals(tag)) {
          return new PartsThinDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_thin_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTITLEANDUPDATE: {
        if ("layout/parts_title_and_update_0".equals(tag)) {
          return new PartsTitleAndUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_title_and_update is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICCELL: {
        if ("layout/parts_topic_cell_0".equals(tag)) {
          return new PartsTopicCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topic_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICCOMMENT: {
        if ("layout/parts_topic_comment_0".equals(tag)) {
          return new PartsTopicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICPOSTCARDCONTENTS: {
        if ("layout/parts_topic_post_card_contents_0".equals(tag)) {
          return new PartsTopicPostCardContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topic_post_card_contents is invalid. Received: " + tag);
      }
      // Id 165 covers both resource variants of this layout. The tag records which directory the
      // root came from: "layout-v28/" for the version Android selects on API level 28 and above,
      // and "layout/" for the default.
      case  LAYOUT_PARTSTOPICSPEECHBALLOON: {
        // The v28 tag is tested first and yields PartsTopicSpeechBalloonBindingV28Impl. The two
        // literals differ in their directory part, so only one of them can equal a given tag and
        // the order of the two checks does not change the result.
        if ("layout-v28/parts_topic_speech_balloon_0".equals(tag)) {
          return new PartsTopicSpeechBalloonBindingV28Impl(component, view);
        }
        // The default-directory tag yields PartsTopicSpeechBalloonBindingImpl. Both classes are
        // bound for the same R.layout id, so code receiving the binding should rely only on the
        // type they share.
        if ("layout/parts_topic_speech_balloon_0".equals(tag)) {
          return new PartsTopicSpeechBalloonBindingImpl(component, view);
        }
        // Reached only when the tag matches neither directory form. For example,
        // "layout-v21/parts_topic_speech_balloon_0" is not accepted here even though it names the
        // same file.
        throw new IllegalArgumentException("The tag for parts_topic_speech_balloon is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICUSERCOMPONENT: {
        if ("layout/parts_topic_user_component_0".equals(tag)) {
          return new PartsTopicUserComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topic_user_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICUSERFOLLOWCOMPONENT: {
        if ("layout/parts_topic_user_follow_component_0".equals(tag)) {
          return new PartsTopicUserFollowComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topic_user_follow_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICSICON: {
        if ("layout/parts_topics_icon_0".equals(tag)) {
          return new PartsTopicsIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topics_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICSOVERVIEW: {
        if ("layout/parts_topics_overview_0".equals(tag)) {
          return new PartsTopicsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topics_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICSOVERVIEWDISCOVER: {
        if ("layout/parts_topics_overview_discover_0".equals(tag)) {
          return new PartsTopicsOverviewDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topics_overview_discover is invalid. Received: " + tag);
      }
      // Ids 171 and 172. parts_topics_title_and_owner_for_feed has a separate class from
      // parts_topics_title_and_owner, and the shorter name's tag ends in _owner_0, which cannot
      // equal the longer one's.
      case  LAYOUT_PARTSTOPICSTITLEANDOWNER: {
        if ("layout/parts_topics_title_and_owner_0".equals(tag)) {
          return new PartsTopicsTitleAndOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topics_title_and_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSTOPICSTITLEANDOWNERFORFEED: {
        if ("layout/parts_topics_title_and_owner_for_feed_0".equals(tag)) {
          return new PartsTopicsTitleAndOwnerForFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_topics_title_and_owner_for_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSVIDEOPROGRAMDESCRIPTION: {
        if ("layout/parts_video_program_description_0".equals(tag)) {
          return new PartsVideoProgramDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_video_program_description is invalid. Received: " + tag);
      }
      // Id 174, the last case overall: (174 - 1) / 50 = 3. Any layout added after snackbar_follow
      // continues this helper until id 200.
      case  LAYOUT_SNACKBARFOLLOW: {
        if ("layout/snackbar_follow_0".equals(tag)) {
          return new SnackbarFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_follow is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends 151 and up here, and every id
    // from 151 to 174 has a case.
    return null;
  }

  /**
   * Looks up the private id for layoutId and, for a known layout, reads the root view's tag and
   * passes both to the helper chosen by (id - 1) / 50. A layout this table does not know returns
   * null rather than throwing. A known layout with a null tag, or a tag naming another file,
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId has no entry, which is why no layout was given
    // the private id 0. Example: a resource id not registered in the static block gives 0, the
    // check below fails, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once and passed down, so the helper compares the same object the null check saw. Only
      // the root view's tag is consulted, and only after the layout is known to belong to this
      // table.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error rather than a miss. No case can be
      // chosen without a tag, so the method throws RuntimeException instead of returning null as
      // it does for unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal ids
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50; for example LAYOUT_ACTIVITYDETAIL, 1, gives (1 - 1) / 50 = 0. Subtracting 1
        // first keeps 50 in this block. Without it, 50 / 50 would be 1, and list_item_ad_section
        // would be sent to a helper that has no case for it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example, list_item_topic_subscribing_module_bottom, id 100, gives
        // (100 - 1) / 50 = 1, so it lands here rather than in the third helper.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150. For example, parts_post_error, id 150, gives (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 174. For example, snackbar_follow, id 174, gives (174 - 1) / 50 = 3. With 174
        // as the highest id, no quotient above 3 can occur.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached for
    // a quotient without a case, which the current id range rules out.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. It returns null for a null or empty
   * array. For a known layout it checks that the first view carries a tag and throws if it does
   * not. Every input that gets past that check returns null, since no helper is called on this
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null array does not cause a NullPointerException and
    // an empty array does not cause an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means absent. Layouts outside the table
    // skip the tag check and go straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the tags on the remaining views are not inspected
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every call that neither returned early nor threw: an unknown layout, or a known
    // layout whose first view has a tag.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id through InnerLayoutIdLookup. It returns 0 for a
   * null tag or a tag absent from the table. Example: "layout/parts_cell_0" yields
   * R.layout.parts_cell, while "layout/parts_cell_1" is not a key and yields 0. Both speech
   * balloon tags yield the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so the nested class is not
    // initialized just to answer a null. HashMap would accept a null key, but no such entry
    // exists, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Held as a boxed Integer so that a missing key shows up as null and is not confused with a
    // stored id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to the stored resource id and a miss becomes 0, so callers see the same 0
    // for a null tag and for an unknown one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, or null when localId is outside 0 to
   * 132, because SparseArray.get yields null for an absent key. Example: 116 returns "title", 0
   * returns "_all", and 133 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys triggers static initialization of InnerBrLookup, so the 133 names
    // are built only when a caller first asks for one.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one; the only entry is the base adapters
   * mapper from the androidx data binding library. A new list and a new mapper instance are
   * created on each call, so nothing here is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next step, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from numeric id to name string. It lives in its own nested class so the JVM
   * builds it only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 133 matches the entries 0 to 132 added below. Keys are consecutive from 0, so every
     * id in that range has a name and every id outside it returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(133);

    static {
      // Index 0 holds "_all". The named entries start at 1 and continue in case-sensitive
      // alphabetical order, so a new name added in the middle would shift every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "badgeUrl");
      sKeys.put(2, "boldTitle");
      sKeys.put(3, "boldTitleSize");
      sKeys.put(4, "buttonText");
      sKeys.put(5, "canDelete");
      sKeys.put(6, "canEdit");
      sKeys.put(7, "canReport");
      sKeys.put(8, "checked");
      sKeys.put(9, "comment");
      sKeys.put(10, "count");
      sKeys.put(11, "countDownTimeMillis");
      sKeys.put(12, "counterTextSize");
      sKeys.put(13, "date");
      sKeys.put(14, "displayName");
      sKeys.put(15, "displayTitle");
      sKeys.put(16, "drawableIcon");
      sKeys.put(17, "drawableRes");
      sKeys.put(18, "emptyImage");
      sKeys.put(19, "enabledComment");
      sKeys.put(20, "enabledReply");
      sKeys.put(21, "errorText");
      sKeys.put(22, "hasMenu");
      sKeys.put(23, "hasPostUserRoleLabel");
      sKeys.put(24, "hasVisibilityLabel");
      sKeys.put(25, "headers");
      sKeys.put(26, "hideBottomDivider");
      sKeys.put(27, "hintText");
      sKeys.put(28, "htmlConverter");
      sKeys.put(29, "iconCircleCover");
      sKeys.put(30, "iconHeight");
      sKeys.put(31, "iconImageUrl");
      sKeys.put(32, "iconRadius");
      sKeys.put(33, "iconUrl");
      sKeys.put(34, "iconWidth");
      sKeys.put(35, "imageUrl");
      sKeys.put(36, "inputText");
      sKeys.put(37, "isBold");
      sKeys.put(38, "isDark");
      sKeys.put(39, "isDefaultColor");
      sKeys.put(40, "isFollowing");
      sKeys.put(41, "isLiked");
      // The ids from 37 to 54 are the is-prefixed names in character order. isNeedBottomDivider
      // precedes isNeedDivider and isNeedTopDivider because "B" sorts before "D" and "T", and isOn
      // precedes isOnTextColor because it is a prefix of it.
      sKeys.put(42, "isListEnd");
      sKeys.put(43, "isNeedBottomDivider");
      sKeys.put(44, "isNeedDivider");
      sKeys.put(45, "isNeedTopDivider");
      sKeys.put(46, "isOffTextColor");
      sKeys.put(47, "isOn");
      sKeys.put(48, "isOnTextColor");
      sKeys.put(49, "isRadius12");
      sKeys.put(50, "isReply");
      sKeys.put(51, "isSponsored");
      sKeys.put(52, "isValidProBadge");
      sKeys.put(53, "isValidThumbnailUrl");
      sKeys.put(54, "isVisibleDelete");
      sKeys.put(55, "keyboardVisible");
      sKeys.put(56, "label");
      sKeys.put(57, "labelTextSize");
      sKeys.put(58, "labelVisible");
      sKeys.put(59, "likeCount");
      sKeys.put(60, "maxError");
      sKeys.put(61, "memberCounts");
      sKeys.put(62, "mentionListPaddingTop");
      sKeys.put(63, "mentionListVisible");
      sKeys.put(64, "movieTitle");
      sKeys.put(65, "name");
      sKeys.put(66, "needPlayIcon");
      sKeys.put(67, "needWhitePadding");
      // The onClick names fill 68 to 85. The bare "onClick" is a prefix of all the others and so
      // takes the first id of the run.
      sKeys.put(68, "onClick");
      sKeys.put(69, "onClickArticle");
      sKeys.put(70, "onClickCancel");
      sKeys.put(71, "onClickCopy");
      sKeys.put(72, "onClickDelete");
      sKeys.put(73, "onClickEdit");
      sKeys.put(74, "onClickHideKeyboard");
      sKeys.put(75, "onClickIncidentReport");
      sKeys.put(76, "onClickLike");
      sKeys.put(77, "onClickMenu");
      sKeys.put(78, "onClickMute");
      sKeys.put(79, "onClickNextMovie");
      sKeys.put(80, "onClickPost");
      sKeys.put(81, "onClickProfile");
      sKeys.put(82, "onClickRealNameRegistration");
      sKeys.put(83, "onClickReply");
      sKeys.put(84, "onClickReport");
      sKeys.put(85, "onClickUser");
      sKeys.put(86, "paddingBottom");
      sKeys.put(87, "paddingEnd");
      sKeys.put(88, "paddingStart");
      sKeys.put(89, "paddingTop");
      sKeys.put(90, "postButtonText");
      sKeys.put(91, "postUserIconUrl");
      sKeys.put(92, "postUserName");
      sKeys.put(93, "postUserRoleLabel");
      sKeys.put(94, "proBadgeUrl");
      sKeys.put(95, "publishDate");
      sKeys.put(96, "published");
      sKeys.put(97, "publisherName");
      sKeys.put(98, "ratioHeight");
      sKeys.put(99, "ratioWidth");
      sKeys.put(100, "repliedName");
      sKeys.put(101, "replyCount");
      sKeys.put(102, "seriesTitle");
      sKeys.put(103, "shouldHideDate");
      sKeys.put(104, "shouldShowRealNameRegistrationHeader");
      sKeys.put(105, "shouldShowReplyHeader");
      sKeys.put(106, "showFollowing");
      sKeys.put(107, "showSeparator");
      sKeys.put(108, "subTitle");
      sKeys.put(109, "subTitleSize");
      sKeys.put(110, "textColor");
      sKeys.put(111, "textOff");
      sKeys.put(112, "textOn");
      sKeys.put(113, "textRes");
      sKeys.put(114, "textSize");
      sKeys.put(115, "thumbnailUrl");
      // Worked example for convertBrIdToString: a call with 116 reads this entry and returns
      // "title".
      sKeys.put(116, "title");
      sKeys.put(117, "topicIconUrl");
      sKeys.put(118, "topicName");
      sKeys.put(119, "topicPostText");
      sKeys.put(120, "topicSubscriptionLimit");
      sKeys.put(121, "topicUserBadgeUrl");
      sKeys.put(122, "topicUserDate");
      sKeys.put(123, "topicUserIconCircleCover");
      sKeys.put(124, "topicUserIconUrl");
      sKeys.put(125, "topicUserName");
      sKeys.put(126, "topicUserTitle");
      sKeys.put(127, "type");
      sKeys.put(128, "userIconUrl");
      sKeys.put(129, "userTitle");
      sKeys.put(130, "viewModel");
      sKeys.put(131, "visibility");
      // Last entry, 132. It is one past "visibility" at 131, which it extends as a prefix, and it
      // is the highest id convertBrIdToString can resolve.
      sKeys.put(132, "visibilityLabel");
    }
  }

  /**
   * Reverse of the pairing the helpers check: tag string to R.layout id. Like InnerBrLookup, it is
   * a separate class, so its table is built on first use, which only getLayoutId triggers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 175 tag strings below: one per layout, plus an extra key for the layout-v28
     * speech balloon. HashMap rounds 175 up to a 256-bucket table whose default 0.75 load
     * threshold is 192, so the static block fills it without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(175);

    static {
      // Each key is the exact tag literal that a helper case compares against. A key changed here
      // without the matching case literal would make getLayoutId accept a tag that getDataBinder
      // rejects, or the other way round.
      sKeys.put("layout/activity_detail_0", com.mellatro.ui.R.layout.activity_detail);
      sKeys.put("layout/activity_modal_0", com.mellatro.ui.R.layout.activity_modal);
      sKeys.put("layout/activity_title_only_0", com.mellatro.ui.R.layout.activity_title_only);
      sKeys.put("layout/activity_topic_detail_0", com.mellatro.ui.R.layout.activity_topic_detail);
      sKeys.put("layout/fragment_bottom_sheet_comment_pick_0", com.mellatro.ui.R.layout.fragment_bottom_sheet_comment_pick);
      sKeys.put("layout/fragment_bottom_sheet_item_selector_0", com.mellatro.ui.R.layout.fragment_bottom_sheet_item_selector);
      sKeys.put("layout/fragment_bottom_sheet_menu_comment_enterprise_0", com.mellatro.ui.R.layout.fragment_bottom_sheet_menu_comment_enterprise);
      sKeys.put("layout/fragment_bottom_sheet_menu_comment_topic_0", com.mellatro.ui.R.layout.fragment_bottom_sheet_menu_comment_topic);
      sKeys.put("layout/fragment_bottom_sheet_work_history_menu_0", com.mellatro.ui.R.layout.fragment_bottom_sheet_work_history_menu);
      sKeys.put("layout/fragment_bottom_sheet_year_picker_0", com.mellatro.ui.R.layout.fragment_bottom_sheet_year_picker);
      sKeys.put("layout/fragment_category_display_preference_0", com.mellatro.ui.R.layout.fragment_category_display_preference);
      sKeys.put("layout/fragment_dialog_community_pick_0", com.mellatro.ui.R.layout.fragment_dialog_community_pick);
      sKeys.put("layout/fragment_enterprise_archive_categorized_news_list_0", com.mellatro.ui.R.layout.fragment_enterprise_archive_categorized_news_list);
      sKeys.put("layout/fragment_enterprise_archive_community_0", com.mellatro.ui.R.layout.fragment_enterprise_archive_community);
      sKeys.put("layout/fragment_enterprise_comment_reply_0", com.mellatro.ui.R.layout.fragment_enterprise_comment_reply);
      sKeys.put("layout/fragment_menu_category_follow_0", com.mellatro.ui.R.layout.fragment_menu_category_follow);
      sKeys.put("layout/fragment_menu_comment_pick_bottom_sheet_0", com.mellatro.ui.R.layout.fragment_menu_comment_pick_bottom_sheet);
      sKeys.put("layout/fragment_menu_customize_news_0", com.mellatro.ui.R.layout.fragment_menu_customize_news);
      sKeys.put("layout/fragment_menu_like_history_0", com.mellatro.ui.R.layout.fragment_menu_like_history);
      sKeys.put("layout/fragment_menu_settings_follow_0", com.mellatro.ui.R.layout.fragment_menu_settings_follow);
      sKeys.put("layout/fragment_name_optional_confirm_account_0", com.mellatro.ui.R.layout.fragment_name_optional_confirm_account);
      sKeys.put("layout/fragment_news_feed_0", com.mellatro.ui.R.layout.fragment_news_feed);
      sKeys.put("layout/fragment_news_feed_category_tab_0", com.mellatro.ui.R.layout.fragment_news_feed_category_tab);
      sKeys.put("layout/fragment_news_feed_section_list_0", com.mellatro.ui.R.layout.fragment_news_feed_section_list);
      sKeys.put("layout/fragment_news_tab_0", com.mellatro.ui.R.layout.fragment_news_tab);
      sKeys.put("layout/fragment_post_liked_user_list_0", com.mellatro.ui.R.layout.fragment_post_liked_user_list);
      sKeys.put("layout/fragment_promote_authorization_dialog2_0", com.mellatro.ui.R.layout.fragment_promote_authorization_dialog2);
      sKeys.put("layout/fragment_report_0", com.mellatro.ui.R.layout.fragment_report);
      sKeys.put("layout/fragment_rule_and_privacy_policy_0", com.mellatro.ui.R.layout.fragment_rule_and_privacy_policy);
      sKeys.put("layout/fragment_settings_privacy_0", com.mellatro.ui.R.layout.fragment_settings_privacy);
      sKeys.put("layout/fragment_system_preference_0", com.mellatro.ui.R.layout.fragment_system_preference);
      sKeys.put("layout/fragment_topic_comment_0", com.mellatro.ui.R.layout.fragment_topic_comment);
      sKeys.put("layout/fragment_topic_detail_0", com.mellatro.ui.R.layout.fragment_topic_detail);
      sKeys.put("layout/fragment_topic_detail_member_list_0", com.mellatro.ui.R.layout.fragment_topic_detail_member_list);
      sKeys.put("layout/fragment_topic_detail_posted_0", com.mellatro.ui.R.layout.fragment_topic_detail_posted);
      sKeys.put("layout/fragment_topic_edit_profile_and_follow_0", com.mellatro.ui.R.layout.fragment_topic_edit_profile_and_follow);
      sKeys.put("layout/fragment_topic_post_liked_user_list_0", com.mellatro.ui.R.layout.fragment_topic_post_liked_user_list);
      sKeys.put("layout/fragment_topic_premium_encourage_dialog2_0", com.mellatro.ui.R.layout.fragment_topic_premium_encourage_dialog2);
      sKeys.put("layout/fragment_topic_report_0", com.mellatro.ui.R.layout.fragment_topic_report);
      sKeys.put("layout/fragment_topic_subscribe_dialog2_0", com.mellatro.ui.R.layout.fragment_topic_subscribe_dialog2);
      sKeys.put("layout/fragment_topic_top_0", com.mellatro.ui.R.layout.fragment_topic_top);
      sKeys.put("layout/fragment_topic_top_discover_0", com.mellatro.ui.R.layout.fragment_topic_top_discover);
      sKeys.put("layout/fragment_topic_top_following_0", com.mellatro.ui.R.layout.fragment_topic_top_following);
      sKeys.put("layout/fragment_topic_top_tab_0", com.mellatro.ui.R.layout.fragment_topic_top_tab);
      sKeys.put("layout/fragment_user_report_0", com.mellatro.ui.R.layout.fragment_user_report);
      sKeys.put("layout/fragment_web_view_0", com.mellatro.ui.R.layout.fragment_web_view);
      sKeys.put("layout/include_list_item_menu_0", com.mellatro.ui.R.layout.include_list_item_menu);
      sKeys.put("layout/include_list_item_menu_category_display_preference_0", com.mellatro.ui.R.layout.include_list_item_menu_category_display_preference);
      sKeys.put("layout/include_list_item_menu_category_follow_0", com.mellatro.ui.R.layout.include_list_item_menu_category_follow);
      // The list_item_ad_section key maps to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 50. The two tables are independent, and this one does not know about private
      // ids.
      sKeys.put("layout/list_item_ad_section_0", com.mellatro.ui.R.layout.list_item_ad_section);
      sKeys.put("layout/list_item_book_0", com.mellatro.ui.R.layout.list_item_book);
      sKeys.put("layout/list_item_category_follow_0", com.mellatro.ui.R.layout.list_item_category_follow);
      sKeys.put("layout/list_item_category_follow_display_preference_0", com.mellatro.ui.R.layout.list_item_category_follow_display_preference);
      sKeys.put("layout/list_item_comment_reply_0", com.mellatro.ui.R.layout.list_item_comment_reply);
      sKeys.put("layout/list_item_comment_reply_top_0", com.mellatro.ui.R.layout.list_item_comment_reply_top);
      sKeys.put("layout/list_item_comment_reply_zero_0", com.mellatro.ui.R.layout.list_item_comment_reply_zero);
      sKeys.put("layout/list_item_confirm_account_add_work_history_0", com.mellatro.ui.R.layout.list_item_confirm_account_add_work_history);
      sKeys.put("layout/list_item_confirm_account_profile_0", com.mellatro.ui.R.layout.list_item_confirm_account_profile);
      sKeys.put("layout/list_item_confirm_account_register_0", com.mellatro.ui.R.layout.list_item_confirm_account_register);
      sKeys.put("layout/list_item_confirm_account_work_history_0", com.mellatro.ui.R.layout.list_item_confirm_account_work_history);
      sKeys.put("layout/list_item_divider_0", com.mellatro.ui.R.layout.list_item_divider);
      sKeys.put("layout/list_item_dummy_0", com.mellatro.ui.R.layout.list_item_dummy);
      sKeys.put("layout/list_item_enterprise_archive_all_categories_0", com.mellatro.ui.R.layout.list_item_enterprise_archive_all_categories);
      sKeys.put("layout/list_item_enterprise_archive_all_categories_module_0", com.mellatro.ui.R.layout.list_item_enterprise_archive_all_categories_module);
      sKeys.put("layout/list_item_enterprise_archive_category_0", com.mellatro.ui.R.layout.list_item_enterprise_archive_category);
      sKeys.put("layout/list_item_enterprise_archive_category_module_0", com.mellatro.ui.R.layout.list_item_enterprise_archive_category_module);
      sKeys.put("layout/list_item_enterprise_archive_featured_0", com.mellatro.ui.R.layout.list_item_enterprise_archive_featured);
      sKeys.put("layout/list_item_enterprise_archive_featured_module_0", com.mellatro.ui.R.layout.list_item_enterprise_archive_featured_module);
      sKeys.put("layout/list_item_enterprise_archive_news_categorized_image_big_0", com.mellatro.ui.R.layout.list_item_enterprise_archive_news_categorized_image_big);
      sKeys.put("layout/list_item_enterprise_archive_news_categorized_image_small_0", com.mellatro.ui.R.layout.list_item_enterprise_archive_news_categorized_image_small);
      sKeys.put("layout/list_item_face_icon_0", com.mellatro.ui.R.layout.list_item_face_icon);
      sKeys.put("layout/list_item_face_icon_20_0", com.mellatro.ui.R.layout.list_item_face_icon_20);
      sKeys.put("layout/list_item_latest_books_lineup_section_0", com.mellatro.ui.R.layout.list_item_latest_books_lineup_section);
      sKeys.put("layout/list_item_like_history_0", com.mellatro.ui.R.layout.list_item_like_history);
      sKeys.put("layout/list_item_loading_0", com.mellatro.ui.R.layout.list_item_loading);
      sKeys.put("layout/list_item_mention_member_0", com.mellatro.ui.R.layout.list_item_mention_member);
      sKeys.put("layout/list_item_news_feed_featured_0", com.mellatro.ui.R.layout.list_item_news_feed_featured);
      sKeys.put("layout/list_item_news_feed_featured_detail_0", com.mellatro.ui.R.layout.list_item_news_feed_featured_detail);
      sKeys.put("layout/list_item_news_feed_section_title_0", com.mellatro.ui.R.layout.list_item_news_feed_section_title);
      sKeys.put("layout/list_item_news_feed_see_more_0", com.mellatro.ui.R.layout.list_item_news_feed_see_more);
      sKeys.put("layout/list_item_news_feed_short_contents_0", com.mellatro.ui.R.layout.list_item_news_feed_short_contents);
      sKeys.put("layout/list_item_news_feed_topics_0", com.mellatro.ui.R.layout.list_item_news_feed_topics);
      sKeys.put("layout/list_item_on_air_section_0", com.mellatro.ui.R.layout.list_item_on_air_section);
      sKeys.put("layout/list_item_popular_original_videos_section_0", com.mellatro.ui.R.layout.list_item_popular_original_videos_section);
      sKeys.put("layout/list_item_selector_content_0", com.mellatro.ui.R.layout.list_item_selector_content);
      sKeys.put("layout/list_item_selector_header_0", com.mellatro.ui.R.layout.list_item_selector_header);
      sKeys.put("layout/list_item_series_section_0", com.mellatro.ui.R.layout.list_item_series_section);
      sKeys.put("layout/list_item_topic_0", com.mellatro.ui.R.layout.list_item_topic);
      sKeys.put("layout/list_item_topic_comment_0", com.mellatro.ui.R.layout.list_item_topic_comment);
      sKeys.put("layout/list_item_topic_comment_read_more_0", com.mellatro.ui.R.layout.list_item_topic_comment_read_more);
      sKeys.put("layout/list_item_topic_comment_reply_0", com.mellatro.ui.R.layout.list_item_topic_comment_reply);
      sKeys.put("layout/list_item_topic_detail_0", com.mellatro.ui.R.layout.list_item_topic_detail);
      sKeys.put("layout/list_item_topic_detail_top_0", com.mellatro.ui.R.layout.list_item_topic_detail_top);
      sKeys.put("layout/list_item_topic_leading_card_module_0", com.mellatro.ui.R.layout.list_item_topic_leading_card_module);
      sKeys.put("layout/list_item_topic_member_section_module_0", com.mellatro.ui.R.layout.list_item_topic_member_section_module);
      sKeys.put("layout/list_item_topic_module_title_0", com.mellatro.ui.R.layout.list_item_topic_module_title);
      sKeys.put("layout/list_item_topic_post_empty_0", com.mellatro.ui.R.layout.list_item_topic_post_empty);
      sKeys.put("layout/list_item_topic_subscribing_0", com.mellatro.ui.R.layout.list_item_topic_subscribing);
      sKeys.put("layout/list_item_topic_subscribing_last_post_0", com.mellatro.ui.R.layout.list_item_topic_subscribing_last_post);
      sKeys.put("layout/list_item_topic_subscribing_module_bottom_0", com.mellatro.ui.R.layout.list_item_topic_subscribing_module_bottom);
      sKeys.put("layout/list_item_topic_subscribing_module_title_0", com.mellatro.ui.R.layout.list_item_topic_subscribing_module_title);
      sKeys.put("layout/list_item_topic_user_0", com.mellatro.ui.R.layout.list_item_topic_user);
      sKeys.put("layout/list_item_topic_user_follow_status_0", com.mellatro.ui.R.layout.list_item_topic_user_follow_status);
      sKeys.put("layout/list_item_topic_users_0", com.mellatro.ui.R.layout.list_item_topic_users);
      sKeys.put("layout/list_item_topics_following_0", com.mellatro.ui.R.layout.list_item_topics_following);
      sKeys.put("layout/list_item_topics_no_follow_0", com.mellatro.ui.R.layout.list_item_topics_no_follow);
      sKeys.put("layout/list_item_topics_subscribe_explanation_0", com.mellatro.ui.R.layout.list_item_topics_subscribe_explanation);
      sKeys.put("layout/list_item_topics_top_discover_0", com.mellatro.ui.R.layout.list_item_topics_top_discover);
      sKeys.put("layout/list_item_topics_top_following_0", com.mellatro.ui.R.layout.list_item_topics_top_following);
      sKeys.put("layout/list_item_user_guide_0", com.mellatro.ui.R.layout.list_item_user_guide);
      sKeys.put("layout/list_item_user_icon_0", com.mellatro.ui.R.layout.list_item_user_icon);
      sKeys.put("layout/list_item_video_trailer_section_0", com.mellatro.ui.R.layout.list_item_video_trailer_section);
      // The news_feed_item_daily_briefing key keeps the same name order as the constants, but
      // HashMap ignores insertion order, so the order here affects only readability.
      sKeys.put("layout/news_feed_item_daily_briefing_0", com.mellatro.ui.R.layout.news_feed_item_daily_briefing);
      sKeys.put("layout/parts_article_big_thumbnail_0", com.mellatro.ui.R.layout.parts_article_big_thumbnail);
      sKeys.put("layout/parts_article_big_thumbnail_card_0", com.mellatro.ui.R.layout.parts_article_big_thumbnail_card);
      sKeys.put("layout/parts_article_big_thumbnail_with_comment_0", com.mellatro.ui.R.layout.parts_article_big_thumbnail_with_comment);
      sKeys.put("layout/parts_article_comment_0", com.mellatro.ui.R.layout.parts_article_comment);
      sKeys.put("layout/parts_article_small_thumbnail_0", com.mellatro.ui.R.layout.parts_article_small_thumbnail);
      sKeys.put("layout/parts_article_small_thumbnail_with_comment_0", com.mellatro.ui.R.layout.parts_article_small_thumbnail_with_comment);
      sKeys.put("layout/parts_article_small_thumbnail_wrap_0", com.mellatro.ui.R.layout.parts_article_small_thumbnail_wrap);
      sKeys.put("layout/parts_article_trend_0", com.mellatro.ui.R.layout.parts_article_trend);
      sKeys.put("layout/parts_bottom_sheet_comment_0", com.mellatro.ui.R.layout.parts_bottom_sheet_comment);
      sKeys.put("layout/parts_bottom_sheet_comment_mine_0", com.mellatro.ui.R.layout.parts_bottom_sheet_comment_mine);
      sKeys.put("layout/parts_button_follow_0", com.mellatro.ui.R.layout.parts_button_follow);
      sKeys.put("layout/parts_button_follow_feed_0", com.mellatro.ui.R.layout.parts_button_follow_feed);
      sKeys.put("layout/parts_cell_0", com.mellatro.ui.R.layout.parts_cell);
      sKeys.put("layout/parts_cell_text_only_0", com.mellatro.ui.R.layout.parts_cell_text_only);
      sKeys.put("layout/parts_counter_tapped_button_0", com.mellatro.ui.R.layout.parts_counter_tapped_button);
      sKeys.put("layout/parts_counter_tapped_like_button_0", com.mellatro.ui.R.layout.parts_counter_tapped_like_button);
      sKeys.put("layout/parts_disabled_background_0", com.mellatro.ui.R.layout.parts_disabled_background);
      sKeys.put("layout/parts_featured_user_0", com.mellatro.ui.R.layout.parts_featured_user);
      sKeys.put("layout/parts_icon_0", com.mellatro.ui.R.layout.parts_icon);
      sKeys.put("layout/parts_icon_with_white_border_0", com.mellatro.ui.R.layout.parts_icon_with_white_border);
      sKeys.put("layout/parts_input_text_0", com.mellatro.ui.R.layout.parts_input_text);
      sKeys.put("layout/parts_item_empty_0", com.mellatro.ui.R.layout.parts_item_empty);
      sKeys.put("layout/parts_loading_0", com.mellatro.ui.R.layout.parts_loading);
      sKeys.put("layout/parts_loading_error_0", com.mellatro.ui.R.layout.parts_loading_error);
      sKeys.put("layout/parts_movie_0", com.mellatro.ui.R.layout.parts_movie);
      sKeys.put("layout/parts_movie_auto_play_0", com.mellatro.ui.R.layout.parts_movie_auto_play);
      sKeys.put("layout/parts_news_big_thumbnail_0", com.mellatro.ui.R.layout.parts_news_big_thumbnail);
      sKeys.put("layout/parts_news_big_thumbnail_card_0", com.mellatro.ui.R.layout.parts_news_big_thumbnail_card);
      sKeys.put("layout/parts_news_feed_user_0", com.mellatro.ui.R.layout.parts_news_feed_user);
      sKeys.put("layout/parts_news_small_thumbnail_0", com.mellatro.ui.R.layout.parts_news_small_thumbnail);
      sKeys.put("layout/parts_news_small_thumbnail_card_0", com.mellatro.ui.R.layout.parts_news_small_thumbnail_card);
      sKeys.put("layout/parts_no_data_0", com.mellatro.ui.R.layout.parts_no_data);
      sKeys.put("layout/parts_not_entered_0", com.mellatro.ui.R.layout.parts_not_entered);
      sKeys.put("layout/parts_passed_time_text_0", com.mellatro.ui.R.layout.parts_passed_time_text);
      sKeys.put("layout/parts_passed_time_text_without_hour_minute_0", com.mellatro.ui.R.layout.parts_passed_time_text_without_hour_minute);
      sKeys.put("layout/parts_post_button_0", com.mellatro.ui.R.layout.parts_post_button);
      sKeys.put("layout/parts_post_error_0", com.mellatro.ui.R.layout.parts_post_error);
      sKeys.put("layout/parts_post_form_0", com.mellatro.ui.R.layout.parts_post_form);
      sKeys.put("layout/parts_post_form_background_0", com.mellatro.ui.R.layout.parts_post_form_background);
      sKeys.put("layout/parts_post_form_real_name_registration_header_0", com.mellatro.ui.R.layout.parts_post_form_real_name_registration_header);
      sKeys.put("layout/parts_post_form_reply_header_0", com.mellatro.ui.R.layout.parts_post_form_reply_header);
      sKeys.put("layout/parts_publisher_label_0", com.mellatro.ui.R.layout.parts_publisher_label);
      sKeys.put("layout/parts_short_content_0", com.mellatro.ui.R.layout.parts_short_content);
      sKeys.put("layout/parts_simple_profile_0", com.mellatro.ui.R.layout.parts_simple_profile);
      sKeys.put("layout/parts_sponsored_bottom_0", com.mellatro.ui.R.layout.parts_sponsored_bottom);
      sKeys.put("layout/parts_switch_autoplay_0", com.mellatro.ui.R.layout.parts_switch_autoplay);
      sKeys.put("layout/parts_thin_divider_0", com.mellatro.ui.R.layout.parts_thin_divider);
      sKeys.put("layout/parts_title_and_update_0", com.mellatro.ui.R.layout.parts_title_and_update);
      sKeys.put("layout/parts_topic_cell_0", com.mellatro.ui.R.layout.parts_topic_cell);
      sKeys.put("layout/parts_topic_comment_0", com.mellatro.ui.R.layout.parts_topic_comment);
      sKeys.put("layout/parts_topic_post_card_contents_0", com.mellatro.ui.R.layout.parts_topic_post_card_contents);
      // The v28 tag and the default tag on the next entry map to the same R.layout id. getLayoutId
      // therefore returns R.layout.parts_topic_speech_balloon for either directory form, while
      // internalGetViewDataBinding3 still picks a different binding class for each.
      sKeys.put("layout-v28/parts_topic_speech_balloon_0", com.mellatro.ui.R.layout.parts_topic_speech_balloon);
      // The second key for the same id. This duplicate value is what makes the table hold 175
      // entries for 174 layouts.
      sKeys.put("layout/parts_topic_speech_balloon_0", com.mellatro.ui.R.layout.parts_topic_speech_balloon);
      sKeys.put("layout/parts_topic_user_component_0", com.mellatro.ui.R.layout.parts_topic_user_component);
      sKeys.put("layout/parts_topic_user_follow_component_0", com.mellatro.ui.R.layout.parts_topic_user_follow_component);
      sKeys.put("layout/parts_topics_icon_0", com.mellatro.ui.R.layout.parts_topics_icon);
      sKeys.put("layout/parts_topics_overview_0", com.mellatro.ui.R.layout.parts_topics_overview);
      sKeys.put("layout/parts_topics_overview_discover_0", com.mellatro.ui.R.layout.parts_topics_overview_discover);
      sKeys.put("layout/parts_topics_title_and_owner_0", com.mellatro.ui.R.layout.parts_topics_title_and_owner);
      sKeys.put("layout/parts_topics_title_and_owner_for_feed_0", com.mellatro.ui.R.layout.parts_topics_title_and_owner_for_feed);
      sKeys.put("layout/parts_video_program_description_0", com.mellatro.ui.R.layout.parts_video_program_description);
      // Last of the 175 puts. After it, every tag any helper accepts has a matching key, so
      // getLayoutId returns a nonzero id for each tag that getDataBinder would accept.
      sKeys.put("layout/snackbar_follow_0", com.mellatro.ui.R.layout.snackbar_follow);
    }
  }
}
