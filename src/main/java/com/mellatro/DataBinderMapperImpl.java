package com.mellatro;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Layout codes for the androidx data binding mapper, and the mapper itself: each private int names
 * one layout, INTERNAL_LAYOUT_ID_LOOKUP takes a layout id to its code, and the code picks the
 * factory method that builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run 1, 2, 3 and so on with no gaps and no repeats, so 0 is never a code. Each value must
   * stay unique, or two layouts could not be told apart wherever a code is compared. Inserting a
   * layout in the middle means shifting every later constant up by one. For example, one new entry
   * before LAYOUT_ACTIVITYMAIN moves it from 31 to 32 and the last entry from 222 to 223.
   */
  private static final int LAYOUT_ACTIVITYADSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 2;

  private static final int LAYOUT_ACTIVITYBOOKARTICLE = 3;

  private static final int LAYOUT_ACTIVITYBOOKCOMMENTS = 4;

  private static final int LAYOUT_ACTIVITYBOOKINFO = 5;

  private static final int LAYOUT_ACTIVITYBOOTSTRAP = 6;

  private static final int LAYOUT_ACTIVITYBROWSINGHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCATALOGDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCHARTMARKERVIEW = 10;

  private static final int LAYOUT_ACTIVITYCOMMUNITYALLMEMBER = 11;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYCREATEACOUNTBYEMAIL2 = 14;

  private static final int LAYOUT_ACTIVITYDACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYDEBUGMENU = 16;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 17;

  private static final int LAYOUT_ACTIVITYDOWNLOADMOVIELIST = 18;

  private static final int LAYOUT_ACTIVITYEDITCAREER = 19;

  private static final int LAYOUT_ACTIVITYEDITEMAIL = 20;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 22;

  private static final int LAYOUT_ACTIVITYGOOGLE = 23;

  private static final int LAYOUT_ACTIVITYIMPORTANTNEWSLIST = 24;

  private static final int LAYOUT_ACTIVITYKEYWORDNOTICESETTING = 25;

  private static final int LAYOUT_ACTIVITYLANDING = 26;

  private static final int LAYOUT_ACTIVITYLIBRARY = 27;

  private static final int LAYOUT_ACTIVITYLINKEDIN = 28;

  private static final int LAYOUT_ACTIVITYLIVEMOVIE = 29;

  private static final int LAYOUT_ACTIVITYLOGINBYMAILLOGIN2 = 30;

  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYMUTE = 32;

  private static final int LAYOUT_ACTIVITYNAMEVERIFYSELECT = 33;

  private static final int LAYOUT_ACTIVITYNETWORKSETTINGS = 34;

  private static final int LAYOUT_ACTIVITYNEWSLETTERSETTINGS = 35;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 36;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 37;

  private static final int LAYOUT_ACTIVITYPREMIUMCONTENTSBOOK = 38;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 39;

  private static final int LAYOUT_ACTIVITYPUSHSETTINGS = 40;

  private static final int LAYOUT_ACTIVITYREALNAMECONFIRMACCOUNTRENEW = 41;

  private static final int LAYOUT_ACTIVITYREALNAMEREGISTRATION = 42;

  private static final int LAYOUT_ACTIVITYRECOMMENDMOVIES = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSEARCHINTEREST = 45;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 46;

  private static final int LAYOUT_ACTIVITYSETTINGSCOMMON = 47;

  private static final int LAYOUT_ACTIVITYSIMILARCHILDNEWS = 48;

  private static final int LAYOUT_ACTIVITYSIMPLEWEB = 49;

  private static final int LAYOUT_ACTIVITYSOCIALBACKGROUND = 50;

  private static final int LAYOUT_ACTIVITYTRANCELUCENTNEWS = 51;

  private static final int LAYOUT_ACTIVITYURLPICK = 52;

  private static final int LAYOUT_ACTIVITYURLPOST = 53;

  private static final int LAYOUT_ACTIVITYUSER = 54;

  private static final int LAYOUT_ACTIVITYWATCH = 55;

  private static final int LAYOUT_ACTIVITYWATCHKEYWORDREGISTER = 56;

  /**
   * The blocks follow the name prefixes: ACTIVITY holds 1–56; BUTTON, COL and DIALOG hold 57–65;
   * FRAGMENT holds 66–139; PARTS holds 140; and ROW holds 141–222.
   */
  private static final int LAYOUT_BUTTONSOCIALPICKLARGE = 57;

  private static final int LAYOUT_COLBRIEFINGTITLE = 58;

  private static final int LAYOUT_COLDATESUBTITLE = 59;

  private static final int LAYOUT_COLPROVIDERNAME = 60;

  private static final int LAYOUT_COLTOPNEWSTITLE = 61;

  private static final int LAYOUT_DIALOGCOMMUNITYPICK = 62;

  private static final int LAYOUT_DIALOGPICKLIGHT = 63;

  private static final int LAYOUT_DIALOGSELECTTAB = 64;

  private static final int LAYOUT_DIALOGSHARE = 65;

  private static final int LAYOUT_FRAGMENTACCOUNTPAGE = 66;

  private static final int LAYOUT_FRAGMENTADDRECOMMENDKEYWORD = 67;

  private static final int LAYOUT_FRAGMENTAPPLICATIONHISTORY = 68;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 69;

  private static final int LAYOUT_FRAGMENTBOOKSUMMARY = 70;

  private static final int LAYOUT_FRAGMENTBROWSINGHISTORY = 71;

  private static final int LAYOUT_FRAGMENTCAREERSETTING = 72;

  private static final int LAYOUT_FRAGMENTCATALOGBUTTON = 73;

  private static final int LAYOUT_FRAGMENTCATALOGDETAIL = 74;

  private static final int LAYOUT_FRAGMENTCATALOGLIST = 75;

  private static final int LAYOUT_FRAGMENTCATALOGNEWSFEED = 76;

  private static final int LAYOUT_FRAGMENTCATALOGNEWSFEEDSECTIONLIST = 77;

  private static final int LAYOUT_FRAGMENTCATALOGTOPICSTAB = 78;

  /**
   * Here 79 comes before 80 even though B sorts before R in these names. The same happens at
   * 96–98, 193–194 and 217–218. The numbering does not follow plain alphabetical order of the
   * constant names, so keep the existing values rather than re-sorting by name.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTPICKREASONMODIFYBOTTOMSHEETDIALOG = 79;

  private static final int LAYOUT_FRAGMENTCOMMENTPICKBOTTOMSHEETDIALOG = 80;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAIL = 81;

  private static final int LAYOUT_FRAGMENTCOMMUNITYNEWS = 82;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNTBYMAIL = 83;

  private static final int LAYOUT_FRAGMENTDISCOVER = 84;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 85;

  private static final int LAYOUT_FRAGMENTEDITRECRUITSETTING = 86;

  private static final int LAYOUT_FRAGMENTENTERPRISEFEED = 87;

  private static final int LAYOUT_FRAGMENTFEATURED = 88;

  private static final int LAYOUT_FRAGMENTFEATUREDARTICLELIST = 89;

  private static final int LAYOUT_FRAGMENTFEED = 90;

  private static final int LAYOUT_FRAGMENTINVITATIONWELCOMECOMMON = 91;

  private static final int LAYOUT_FRAGMENTLABELVALUEBOTOMSHEETDIALOG = 92;

  private static final int LAYOUT_FRAGMENTLIVEMOVIE = 93;

  private static final int LAYOUT_FRAGMENTLIVEMOVIECOMMENT = 94;

  private static final int LAYOUT_FRAGMENTLIVESCHEDULE = 95;

  private static final int LAYOUT_FRAGMENTLOGSEARCH = 96;

  private static final int LAYOUT_FRAGMENTLOGSEARCHRESULT = 97;

  private static final int LAYOUT_FRAGMENTLOGINBYMAIL = 98;

  private static final int LAYOUT_FRAGMENTMAILVERIFICATIONREQUESTDIALOG = 99;

  private static final int LAYOUT_FRAGMENTMOVIEDOWNLOADLIST = 100;

  private static final int LAYOUT_FRAGMENTMYPICKSBOTTOMSHEETDIALOG = 101;

  private static final int LAYOUT_FRAGMENTNEWSSUMMARYBOTTOMSHEET = 102;

  private static final int LAYOUT_FRAGMENTNONSENDLOGCONTENTS = 103;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 104;

  private static final int LAYOUT_FRAGMENTOFFLINEMOVIE = 105;

  private static final int LAYOUT_FRAGMENTONBOARDINGDIALOG = 106;

  private static final int LAYOUT_FRAGMENTONDEMANDMOVIE = 107;

  private static final int LAYOUT_FRAGMENTONEFEED = 108;

  private static final int LAYOUT_FRAGMENTORGANAIZATIONITEM = 109;

  private static final int LAYOUT_FRAGMENTORGANIZATIONWELCOME = 110;

  private static final int LAYOUT_FRAGMENTPICKEDLISTDIALOG = 111;

  private static final int LAYOUT_FRAGMENTPREMIUMCONTENTS = 112;

  private static final int LAYOUT_FRAGMENTPROMOTEAUTHORIZATIONDIALOG = 113;

  private static final int LAYOUT_FRAGMENTREALNAMEFBREGISTRATION = 114;

  private static final int LAYOUT_FRAGMENTREALNAMEUPLOADREGISTRATION = 115;

  private static final int LAYOUT_FRAGMENTRECEIVELIVENOTIFICATION = 116;

  private static final int LAYOUT_FRAGMENTRECOMMENDPICKERSELECT = 117;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 118;

  private static final int LAYOUT_FRAGMENTSEARCHINTEREST = 119;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 120;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTCOMMENT = 121;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTMOVIE = 122;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTNEWS = 123;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTUSER = 124;

  private static final int LAYOUT_FRAGMENTSETTINGEDITACCOUNT = 125;

  private static final int LAYOUT_FRAGMENTSETTINGPREMIUM = 126;

  private static final int LAYOUT_FRAGMENTSETTINGSOCIALCONNECT = 127;

  private static final int LAYOUT_FRAGMENTSIGNLESIGNONLOGIN = 128;

  private static final int LAYOUT_FRAGMENTSIMPLEBOTTOMSHEETDIALOG = 129;

  private static final int LAYOUT_FRAGMENTSIMPLIFIEDPROFILEDIALOG = 130;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDEFAULT = 131;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDEFAULTTYPEB = 132;

  private static final int LAYOUT_FRAGMENTUSERLIST = 133;

  private static final int LAYOUT_FRAGMENTVERIFYGUIDE = 134;

  private static final int LAYOUT_FRAGMENTVIDEOFULLLIST = 135;

  private static final int LAYOUT_FRAGMENTVIDEOPROGRAM = 136;

  private static final int LAYOUT_FRAGMENTWATCHCOMMENT = 137;

  private static final int LAYOUT_FRAGMENTWATCHNEWS = 138;

  private static final int LAYOUT_FRAGMENTYEARPICKERDIALOG = 139;

  private static final int LAYOUT_PARTSSUBSCRIPTIONCHECKBOX = 140;

  private static final int LAYOUT_ROWARCHIVESLIST = 141;

  private static final int LAYOUT_ROWARTICLELIST = 142;

  private static final int LAYOUT_ROWAUDIOEPISODESUMMARY = 143;

  private static final int LAYOUT_ROWAUDIOLINEUPLIST = 144;

  private static final int LAYOUT_ROWAUDIOLIST = 145;

  private static final int LAYOUT_ROWAUDIOPICK = 146;

  private static final int LAYOUT_ROWBRANDSERIESCONTENT = 147;

  private static final int LAYOUT_ROWBRANDSERIESLIST = 148;

  private static final int LAYOUT_ROWBROWSINGHISTORY = 149;

  private static final int LAYOUT_ROWBROWSINGHISTORYLIST = 150;

  private static final int LAYOUT_ROWCARDITEM = 151;

  private static final int LAYOUT_ROWCATALOGITEMARROW = 152;

  private static final int LAYOUT_ROWCATALOGTITLE = 153;

  private static final int LAYOUT_ROWCATEGORYLISTDIVIDER = 154;

  private static final int LAYOUT_ROWCATEGORYMOVIEPICK = 155;

  private static final int LAYOUT_ROWCATEGORYNEWS = 156;

  private static final int LAYOUT_ROWCATEGORYSPONSOREDDESCRIPTION = 157;

  private static final int LAYOUT_ROWCOMMENTBOTTOMSHEETEMPTY = 158;

  private static final int LAYOUT_ROWCOMMENTORDER = 159;

  private static final int LAYOUT_ROWCOMMENTPICK = 160;

  private static final int LAYOUT_ROWCOMMUNITYMOVIEPICKNEWS = 161;

  private static final int LAYOUT_ROWCOMMUNITYNEWS = 162;

  private static final int LAYOUT_ROWCOMMUNITYNEWSSORTHEADER = 163;

  private static final int LAYOUT_ROWCONDITIONSSEARCHCHILD = 164;

  private static final int LAYOUT_ROWCONDITIONSSEARCHCHILDDATEPICK = 165;

  private static final int LAYOUT_ROWCONDITIONSSEARCHPARENT = 166;

  private static final int LAYOUT_ROWDAILYBRIEFING = 167;

  private static final int LAYOUT_ROWDISCLAIMERTEXT = 168;

  private static final int LAYOUT_ROWDISCOVERYCOMMENTRANKINGCONTENTS = 169;

  private static final int LAYOUT_ROWDISCOVERYCOMMENTRANKINGLIST = 170;

  private static final int LAYOUT_ROWDISCOVERYPROPICKERCONTENTS = 171;

  private static final int LAYOUT_ROWDISCOVERYPROPICKERLIST = 172;

  private static final int LAYOUT_ROWDISCOVERYREADMORE = 173;

  private static final int LAYOUT_ROWDISCOVERYTITLE = 174;

  private static final int LAYOUT_ROWDISCOVERYTOPICPOSTCONTENTS = 175;

  private static final int LAYOUT_ROWDISCOVERYTOPICPOSTLIST = 176;

  private static final int LAYOUT_ROWDISCOVERYUSERRANKINGCONTENTS = 177;

  private static final int LAYOUT_ROWDISCOVERYUSERRANKINGLIST = 178;

  private static final int LAYOUT_ROWDIVIDER = 179;

  private static final int LAYOUT_ROWDOWNLOADMOVIESUMMARY = 180;

  private static final int LAYOUT_ROWDOWNLOADMOVIESUMMARYOFFLINE = 181;

  private static final int LAYOUT_ROWDUMMY = 182;

  private static final int LAYOUT_ROWEPISODEAUDIOHEADER = 183;

  private static final int LAYOUT_ROWEPISODECAST = 184;

  private static final int LAYOUT_ROWEPISODEHEADER = 185;

  private static final int LAYOUT_ROWEPISODEPERFORMER = 186;

  private static final int LAYOUT_ROWEPISODESUMMARY = 187;

  private static final int LAYOUT_ROWEPISODESUMMARYLIST = 188;

  private static final int LAYOUT_ROWEYECATCHHEADER = 189;

  private static final int LAYOUT_ROWFAQITEM = 190;

  private static final int LAYOUT_ROWFAQROWITEM = 191;

  private static final int LAYOUT_ROWFEATUREPICKCONTENT = 192;

  private static final int LAYOUT_ROWFEATURESERIESLIST = 193;

  private static final int LAYOUT_ROWFEATUREDARCHIVELIST = 194;

  private static final int LAYOUT_ROWFEATUREDARTICLELIST = 195;

  private static final int LAYOUT_ROWFEATUREDARTICLESLIST = 196;

  private static final int LAYOUT_ROWFEATUREDBOOKCONTENTS = 197;

  private static final int LAYOUT_ROWFEATUREDCOMMENT = 198;

  private static final int LAYOUT_ROWFEATUREDDAILYRANKING = 199;

  private static final int LAYOUT_ROWFEATUREDFOOTER = 200;

  private static final int LAYOUT_ROWFEATUREDHEADER = 201;

  private static final int LAYOUT_ROWFEATUREDHISTORYCONTENTS = 202;

  private static final int LAYOUT_ROWFEATUREDHISTORYLIST = 203;

  private static final int LAYOUT_ROWFEATUREDLOADING = 204;

  private static final int LAYOUT_ROWFEATUREDNEWSROOMLIST = 205;

  private static final int LAYOUT_ROWFEATUREDNEWSSMALL = 206;

  private static final int LAYOUT_ROWFEATUREDPREMIUMMEDIALIST = 207;

  private static final int LAYOUT_ROWFEATUREDRANKINGCONTENTS = 208;

  private static final int LAYOUT_ROWFEATUREDSERIALSTORIESLIST = 209;

  private static final int LAYOUT_ROWFEATUREDTITLE = 210;

  private static final int LAYOUT_ROWFEATUREDTOPARTICLE = 211;

  private static final int LAYOUT_ROWFEATUREDTOPMODULE = 212;

  private static final int LAYOUT_ROWFEATUREDTOPNEXTCONTENTS = 213;

  private static final int LAYOUT_ROWFEATUREDVERTICALARTICLE = 214;

  private static final int LAYOUT_ROWFEATUREDVIDEOLIST = 215;

  private static final int LAYOUT_ROWFEEDLOADING = 216;

  private static final int LAYOUT_ROWFOLLOWTOPIC = 217;

  private static final int LAYOUT_ROWFOLLOWEDTOPIC = 218;

  private static final int LAYOUT_ROWFOLLOWINGSETTING = 219;

  private static final int LAYOUT_ROWHOTNEWS = 220;

  private static final int LAYOUT_ROWIMAGEITEM = 221;

  private static final int LAYOUT_ROWIMPORTANTNEWSPICKLIST = 222;

  private static final int LAYOUT_ROWINNERRECOMMENDEDKEYWORD = 223;

  private static final int LAYOUT_ROWINNERRECOMMENDEDPICKER = 224;

  private static final int LAYOUT_ROWINNERRECOMMENDEDTOPIC = 225;

  private static final int LAYOUT_ROWITEMTOPICNEWSCARD = 226;

  private static final int LAYOUT_ROWJOBOFFERTHEME = 227;

  private static final int LAYOUT_ROWKEYWORDNOTICESETTINGEMPTY = 228;

  private static final int LAYOUT_ROWKEYWORDNOTICESETTINGHEADER = 229;

  private static final int LAYOUT_ROWKEYWORDNOTICESETTINGKEYWORD = 230;

  private static final int LAYOUT_ROWLABELVALUEBOTTOMSHEETTEXTONLY = 231;

  private static final int LAYOUT_ROWLINEUPLIST = 232;

  private static final int LAYOUT_ROWLINEUPLIST2 = 233;

  private static final int LAYOUT_ROWLIVECOMMENT = 234;

  private static final int LAYOUT_ROWLIVECOMMENTANDDOWNLOAD = 235;

  private static final int LAYOUT_ROWLIVEDOWNLOADEDMOVIE = 236;

  private static final int LAYOUT_ROWLIVEDOWNLOADEDTITLE = 237;

  private static final int LAYOUT_ROWLIVEMOVIEABOUTPROGRAM = 238;

  private static final int LAYOUT_ROWLIVEMOVIEARCHIVEDMOVIE = 239;

  private static final int LAYOUT_ROWLIVEMOVIELOADINGFOOTER = 240;

  private static final int LAYOUT_ROWLIVEMOVIESECTION = 241;

  private static final int LAYOUT_ROWLIVEPROGRESS = 242;

  private static final int LAYOUT_ROWLIVERELATEDMOVIE = 243;

  private static final int LAYOUT_ROWLIVERELATEDMOVIETITLE = 244;

  private static final int LAYOUT_ROWLIVERELATEDSCHEDULE = 245;

  private static final int LAYOUT_ROWLIVERELATEDSCHEDULETITLE = 246;

  private static final int LAYOUT_ROWLIVEROOMDETAIL = 247;

  private static final int LAYOUT_ROWLIVESCHEDULEABOUTPROGRAMTITLE = 248;

  private static final int LAYOUT_ROWLIVESCHEDULEHEADER = 249;

  private static final int LAYOUT_ROWLIVESCHEDULERELATEDUSER = 250;

  private static final int LAYOUT_ROWLOGSEARCHRESULT = 251;

  private static final int LAYOUT_ROWLOGSEARCHRESULTEMPTY = 252;

  private static final int LAYOUT_ROWLOGSEARCHTITLE = 253;

  private static final int LAYOUT_ROWMYPICKESNEWS = 254;

  private static final int LAYOUT_ROWNEARFUTURELIST = 255;

  private static final int LAYOUT_ROWNEWARRIVALLIST = 256;

  private static final int LAYOUT_ROWNEWARRIVALVERTICALLIST = 257;

  private static final int LAYOUT_ROWNEWSBODYHEADER = 258;

  private static final int LAYOUT_ROWNEWSCOMMENT = 259;

  private static final int LAYOUT_ROWNEWSCOMMENTFOOTER = 260;

  private static final int LAYOUT_ROWNEWSPICK = 261;

  private static final int LAYOUT_ROWNEWSROOMLIST = 262;

  private static final int LAYOUT_ROWNEWSSUMMARYCOMMENT = 263;

  private static final int LAYOUT_ROWNEWSSUMMARYCOMMUNITYNEWS = 264;

  private static final int LAYOUT_ROWNEWSSUMMARYCOMMUNITYNEWSNOTICE = 265;

  private static final int LAYOUT_ROWNEWSSUMMARYCOMMUNITYNOCOMMENTS = 266;

  private static final int LAYOUT_ROWNEWSSUMMARYCOMMUNITYORIGINALNEWS = 267;

  private static final int LAYOUT_ROWNEWSSUMMARYNOCOMMENT = 268;

  private static final int LAYOUT_ROWNEWSSUMMARYPROGRESS = 269;

  private static final int LAYOUT_ROWNEWSSUMMARYREADMORE = 270;

  private static final int LAYOUT_ROWNEWSSUMMARYRELATIONMOVIES = 271;

  private static final int LAYOUT_ROWNEWSSUMMARYRELOAD = 272;

  private static final int LAYOUT_ROWNEWSSUMMARYSECTION = 273;

  private static final int LAYOUT_ROWNEWSSUMMARYTOPIC = 274;

  private static final int LAYOUT_ROWNEWSLETTERSETTINGHEADER = 275;

  private static final int LAYOUT_ROWNOTIFICATIONSETTINGS = 276;

  private static final int LAYOUT_ROWONAIRVIDEO = 277;

  private static final int LAYOUT_ROWONBOARDINGCOMPLETE = 278;

  private static final int LAYOUT_ROWONBOARDINGLIST = 279;

  private static final int LAYOUT_ROWONBOARDINGPICKER = 280;

  private static final int LAYOUT_ROWONBOARDINGPICKERFOLLOW = 281;

  private static final int LAYOUT_ROWONBOARDINGPICKERSECTIONHEADER = 282;

  private static final int LAYOUT_ROWONBOARDINGSETTINGPREMIUM = 283;

  private static final int LAYOUT_ROWONBOARDINGSIMPLEPROFILE = 284;

  private static final int LAYOUT_ROWONBOARDINGTOP = 285;

  private static final int LAYOUT_ROWONBOARDINGTOPICFOLLOW = 286;

  private static final int LAYOUT_ROWORIGINAL = 287;

  private static final int LAYOUT_ROWORIGINALLIST = 288;

  private static final int LAYOUT_ROWPAYMENTSPACER = 289;

  private static final int LAYOUT_ROWPICKEDNEWS = 290;

  private static final int LAYOUT_ROWPOLICYTEXT = 291;

  private static final int LAYOUT_ROWPREMIUMBRANDSERIESCONTENT = 292;

  private static final int LAYOUT_ROWPREMIUMBRANDSERIESLIST = 293;

  private static final int LAYOUT_ROWPREMIUMMEDIALIST = 294;

  private static final int LAYOUT_ROWPRICECHECKBOXITEM = 295;

  private static final int LAYOUT_ROWPRICEFOOTERITEM = 296;

  private static final int LAYOUT_ROWPRICEITEM = 297;

  private static final int LAYOUT_ROWPRICEUPDATEITEM = 298;

  private static final int LAYOUT_ROWPUSHSETTINGHEADER = 299;

  private static final int LAYOUT_ROWQUERYNEWSLIST = 300;

  private static final int LAYOUT_ROWRECOMMEDCONTENTLIST = 301;

  private static final int LAYOUT_ROWRECOMMENDMOVIE = 302;

  private static final int LAYOUT_ROWRECOMMENDPICK = 303;

  private static final int LAYOUT_ROWRECOMMENDTOPIC = 304;

  private static final int LAYOUT_ROWRECOMMENDTOPICLIST = 305;

  private static final int LAYOUT_ROWRESUMEAUDIOPLAYEPISODE = 306;

  private static final int LAYOUT_ROWRESUMEPLAYEPISODE = 307;

  private static final int LAYOUT_ROWSEARCHHISTORY = 308;

  private static final int LAYOUT_ROWSEARCHNETWORKERROR = 309;

  private static final int LAYOUT_ROWSEARCHNORESULT = 310;

  private static final int LAYOUT_ROWSEARCHOPTION = 311;

  private static final int LAYOUT_ROWSEARCHRECOMMENDEDBOOK = 312;

  private static final int LAYOUT_ROWSEARCHRESULTMOVIE = 313;

  private static final int LAYOUT_ROWSEARCHRESULTPROGRESS = 314;

  private static final int LAYOUT_ROWSEARCHTOPNEWS = 315;

  private static final int LAYOUT_ROWSEARCHCOMMENT = 316;

  private static final int LAYOUT_ROWSEARCHNEWS = 317;

  private static final int LAYOUT_ROWSERIALSTORIESLIST = 318;

  private static final int LAYOUT_ROWSIMILARNEWS = 319;

  private static final int LAYOUT_ROWSIMPLEBOTTOMSHEETCANCEL = 320;

  private static final int LAYOUT_ROWSIMPLEBOTTOMSHEETFOLLOWKEYWORD = 321;

  private static final int LAYOUT_ROWSIMPLEBOTTOMSHEETFOLLOWUSER = 322;

  private static final int LAYOUT_ROWSIMPLEBOTTOMSHEETHEADER = 323;

  private static final int LAYOUT_ROWSIMPLEBOTTOMSHEETLIKE = 324;

  private static final int LAYOUT_ROWSIMPLEBOTTOMSHEETTEXTONLY = 325;

  private static final int LAYOUT_ROWSIMPLEBOTTOMSHEETTEXTWITHIMAGE = 326;

  private static final int LAYOUT_ROWSIMPLEPROFILEBODY = 327;

  private static final int LAYOUT_ROWSIMPLEPROFILEFOOTER = 328;

  private static final int LAYOUT_ROWSIMPLEPROFILEHEADER = 329;

  private static final int LAYOUT_ROWSLIDEPICK = 330;

  private static final int LAYOUT_ROWSORTHEADER = 331;

  private static final int LAYOUT_ROWSPONSOREDDIVIDER = 332;

  private static final int LAYOUT_ROWSPONSOREDDIVIDERTOP = 333;

  private static final int LAYOUT_ROWSWIPECONTENTLIST = 334;

  private static final int LAYOUT_ROWSWIPECONTENTSFOOTER = 335;

  private static final int LAYOUT_ROWSWIPECONTENTSHEADER = 336;

  private static final int LAYOUT_ROWTERMSLEADITEM = 337;

  private static final int LAYOUT_ROWTEXTARROW = 338;

  private static final int LAYOUT_ROWTEXTCOUNTARROW = 339;

  private static final int LAYOUT_ROWTHEME = 340;

  private static final int LAYOUT_ROWTHEMELIST = 341;

  private static final int LAYOUT_ROWTOPNEWS2 = 342;

  private static final int LAYOUT_ROWTOPNEWSCAROUSEL = 343;

  private static final int LAYOUT_ROWTOPNEWSCAROUSEL2 = 344;

  private static final int LAYOUT_ROWTOPNEWSFOOTER = 345;

  private static final int LAYOUT_ROWTOPNEWSMINI = 346;

  private static final int LAYOUT_ROWTOPNEWSVERTICAL2 = 347;

  private static final int LAYOUT_ROWTOPIC = 348;

  private static final int LAYOUT_ROWTOPICLIST = 349;

  private static final int LAYOUT_ROWTOPICPOST = 350;

  private static final int LAYOUT_ROWTOPICPOSTLIKE = 351;

  private static final int LAYOUT_ROWTOPICRECOMMEND = 352;

  private static final int LAYOUT_ROWUSER = 353;

  private static final int LAYOUT_ROWUSERGUIDE = 354;

  private static final int LAYOUT_ROWUSERPICKSLIST = 355;

  private static final int LAYOUT_ROWVIDEO = 356;

  private static final int LAYOUT_ROWVIDEOLIST = 357;

  private static final int LAYOUT_ROWVIDEOPICK = 358;

  private static final int LAYOUT_ROWVIDEOPROGRAMAUDIOLINEUPLIST = 359;

  private static final int LAYOUT_ROWVIDEOPROGRAMBROWSINGHISTORYLIST = 360;

  private static final int LAYOUT_ROWVIDEOPROGRAMFEATUREDLIST = 361;

  private static final int LAYOUT_ROWVIDEOPROGRAMHEADER = 362;

  private static final int LAYOUT_ROWVIDEOPROGRAMLINEUPLIST = 363;

  private static final int LAYOUT_ROWVIDEOPROGRAMNEARFUTURELIST = 364;

  private static final int LAYOUT_ROWVIDEOPROGRAMNEWARRIVALLIST = 365;

  private static final int LAYOUT_ROWVIDEOPROGRAMSELECTEDAUDIOLIST = 366;

  private static final int LAYOUT_ROWVIDEOPROGRAMSELECTEDLIST = 367;

  private static final int LAYOUT_ROWVIDEOTRAILER = 368;

  private static final int LAYOUT_ROWWATCHCOMMENT = 369;

  private static final int LAYOUT_ROWWATCHCOMMENTSECTION = 370;

  private static final int LAYOUT_ROWWATCHLOADING = 371;

  private static final int LAYOUT_ROWWATCHNEWS = 372;

  private static final int LAYOUT_VIEWACCOUNTPAGEICONSECTIONHEADER = 373;

  private static final int LAYOUT_VIEWACCOUNTPAGESECTIONHEADER = 374;

  private static final int LAYOUT_VIEWACCOUNTSUMMARY = 375;

  private static final int LAYOUT_VIEWACCOUNTTAB = 376;

  private static final int LAYOUT_VIEWACTIVITIESEMPTYCHART = 377;

  private static final int LAYOUT_VIEWACTIVITYCHART = 378;

  private static final int LAYOUT_VIEWACTIVITYPAGER = 379;

  private static final int LAYOUT_VIEWACTIVITYSUMMARY = 380;

  private static final int LAYOUT_VIEWCOMMENTBOTTOMSHEETWRAPPER = 381;

  private static final int LAYOUT_VIEWCOMMONBOTTOMSHEET = 382;

  private static final int LAYOUT_VIEWCOMMUNITYMOVIECANNOTSHAREBOTTOMSHEET = 383;

  private static final int LAYOUT_VIEWCOMMUNITYMOVIEPICKEMPTYBOTTOMSHEET = 384;

  private static final int LAYOUT_VIEWCOMMUNITYNEWS = 385;

  private static final int LAYOUT_VIEWCUSTOMHEADERTITLE = 386;

  private static final int LAYOUT_VIEWEMPTY = 387;

  private static final int LAYOUT_VIEWEXPANDCOLLAPSETEXTVIEW = 388;

  private static final int LAYOUT_VIEWFACES = 389;

  private static final int LAYOUT_VIEWFEEDDAILYBRIEFMODULESECTIONHEADER = 390;

  private static final int LAYOUT_VIEWFEEDMODULESECTIONHEADER = 391;

  private static final int LAYOUT_VIEWFORCEFOLLOWANDREAD = 392;

  private static final int LAYOUT_VIEWFORCEFOLLOWMODALHEADER = 393;

  private static final int LAYOUT_VIEWGENERICADMOVIEPICKFOLLOWANDOPENLINKLISTHEADER = 394;

  private static final int LAYOUT_VIEWGENERICADMOVIEPICKFOLLOWANDREADMORELISTHEADER = 395;

  private static final int LAYOUT_VIEWGENERICADMOVIEPICKOPENLINKLISTHEADER = 396;

  private static final int LAYOUT_VIEWGENERICADMOVIEPICKREADMORELISTHEADER = 397;

  private static final int LAYOUT_VIEWGENERICADMOVIEPICKUNKNOWNLISTHEADER = 398;

  private static final int LAYOUT_VIEWGENERICMOVIEPICKSUMMARYLISTHEADER = 399;

  private static final int LAYOUT_VIEWGENERICNEWSADMOVIEPICKFOLLOWLISTHEADER = 400;

  private static final int LAYOUT_VIEWJOBANDUPDATE = 401;

  private static final int LAYOUT_VIEWJOBOFFER = 402;

  private static final int LAYOUT_VIEWLIVECOMMENTUSERDETAILVIEW = 403;

  private static final int LAYOUT_VIEWLIVECOMMENTUSERFOOTER = 404;

  private static final int LAYOUT_VIEWLOADINGPROGRESS = 405;

  private static final int LAYOUT_VIEWLOCKIMAGE = 406;

  private static final int LAYOUT_VIEWMOVIE = 407;

  private static final int LAYOUT_VIEWMOVIEDETAIL = 408;

  private static final int LAYOUT_VIEWMOVIEMENU = 409;

  private static final int LAYOUT_VIEWMOVIEPICKCOMMENTHEADER = 410;

  private static final int LAYOUT_VIEWMOVIEPICKEMPTYBOTTOMSHEET = 411;

  private static final int LAYOUT_VIEWMOVIEPICKNEWS = 412;

  private static final int LAYOUT_VIEWMOVIEPLAYBACKRATEMENU = 413;

  private static final int LAYOUT_VIEWMOVIEQUALITYMENU = 414;

  private static final int LAYOUT_VIEWMOVIESECTIONHEADER = 415;

  private static final int LAYOUT_VIEWNETWORKERROR = 416;

  private static final int LAYOUT_VIEWNEWSADMOVIEPICKFOLLOWANDOPENLINKLISTHEADER = 417;

  private static final int LAYOUT_VIEWNEWSADMOVIEPICKFOLLOWANDREADMORELISTHEADER = 418;

  private static final int LAYOUT_VIEWNEWSADMOVIEPICKFOLLOWLISTHEADER = 419;

  private static final int LAYOUT_VIEWNEWSADMOVIEPICKOPENLINKLISTHEADER = 420;

  private static final int LAYOUT_VIEWNEWSADMOVIEPICKREADMORELISTHEADER = 421;

  private static final int LAYOUT_VIEWNEWSADMOVIEPICKUNKNOWNLISTHEADER = 422;

  private static final int LAYOUT_VIEWNEWSARTICLE = 423;

  private static final int LAYOUT_VIEWNEWSMOVIEPICKSUMMARYLISTHEADER = 424;

  private static final int LAYOUT_VIEWNEWSSUMMARYPAYWALL = 425;

  private static final int LAYOUT_VIEWNODATA = 426;

  private static final int LAYOUT_VIEWOFFERSUMMARY = 427;

  private static final int LAYOUT_VIEWONBOARDINGSIMPLEPROFILEBOTTOMSHEET = 428;

  private static final int LAYOUT_VIEWONDEMANDSEEKBAR = 429;

  private static final int LAYOUT_VIEWPROFILE = 430;

  private static final int LAYOUT_VIEWRELOAD = 431;

  private static final int LAYOUT_VIEWSEARCHPICKS = 432;

  private static final int LAYOUT_VIEWSECTIONHEADER = 433;

  private static final int LAYOUT_VIEWSIMPLEPROFILE = 434;

  private static final int LAYOUT_VIEWSUBSCRIBINGTOPICS = 435;

  private static final int LAYOUT_VIEWSUBSCRIPTIONBOX = 436;

  private static final int LAYOUT_VIEWTABCONTAINER = 437;

  private static final int LAYOUT_VIEWTABITEM = 438;

  private static final int LAYOUT_VIEWUSERRANK = 439;

  /**
   * This highest code, 440, equals the number of layouts listed. That holds only while the
   * numbering stays dense from 1.
   */
  private static final int LAYOUT_VIEWVIDEOPROGRAMLIST = 440;

  /**
   * Keyed by layout resource id and holding local ids 1..440. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not one of this module's layouts", and no layout may be given local
   * id 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(440);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_ad_settings, LAYOUT_ACTIVITYADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_book_article, LAYOUT_ACTIVITYBOOKARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_book_comments, LAYOUT_ACTIVITYBOOKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_book_info, LAYOUT_ACTIVITYBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_bootstrap, LAYOUT_ACTIVITYBOOTSTRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_browsing_history, LAYOUT_ACTIVITYBROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_catalog_detail, LAYOUT_ACTIVITYCATALOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_chart_marker_view, LAYOUT_ACTIVITYCHARTMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_community_all_member, LAYOUT_ACTIVITYCOMMUNITYALLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_confirm_account, LAYOUT_ACTIVITYCONFIRMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_create_acount_by_email2, LAYOUT_ACTIVITYCREATEACOUNTBYEMAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_daccount, LAYOUT_ACTIVITYDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_debug_menu, LAYOUT_ACTIVITYDEBUGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_download_movie_list, LAYOUT_ACTIVITYDOWNLOADMOVIELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_edit_career, LAYOUT_ACTIVITYEDITCAREER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_edit_email, LAYOUT_ACTIVITYEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_google, LAYOUT_ACTIVITYGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_important_news_list, LAYOUT_ACTIVITYIMPORTANTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_keyword_notice_setting, LAYOUT_ACTIVITYKEYWORDNOTICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_library, LAYOUT_ACTIVITYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_linked_in, LAYOUT_ACTIVITYLINKEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_live_movie, LAYOUT_ACTIVITYLIVEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_login_by_mail_login2, LAYOUT_ACTIVITYLOGINBYMAILLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_mute, LAYOUT_ACTIVITYMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_name_verify_select, LAYOUT_ACTIVITYNAMEVERIFYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_network_settings, LAYOUT_ACTIVITYNETWORKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_newsletter_settings, LAYOUT_ACTIVITYNEWSLETTERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_premium_contents_book, LAYOUT_ACTIVITYPREMIUMCONTENTSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_push_settings, LAYOUT_ACTIVITYPUSHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_real_name_confirm_account_renew, LAYOUT_ACTIVITYREALNAMECONFIRMACCOUNTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_real_name_registration, LAYOUT_ACTIVITYREALNAMEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_recommend_movies, LAYOUT_ACTIVITYRECOMMENDMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_search_interest, LAYOUT_ACTIVITYSEARCHINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_settings_common, LAYOUT_ACTIVITYSETTINGSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_similar_child_news, LAYOUT_ACTIVITYSIMILARCHILDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_simple_web, LAYOUT_ACTIVITYSIMPLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_social_background, LAYOUT_ACTIVITYSOCIALBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_trancelucent_news, LAYOUT_ACTIVITYTRANCELUCENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_url_pick, LAYOUT_ACTIVITYURLPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_url_post, LAYOUT_ACTIVITYURLPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_watch, LAYOUT_ACTIVITYWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.activity_watch_keyword_register, LAYOUT_ACTIVITYWATCHKEYWORDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.button_social_pick_large, LAYOUT_BUTTONSOCIALPICKLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.col_briefing_title, LAYOUT_COLBRIEFINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.col_date_sub_title, LAYOUT_COLDATESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.col_provider_name, LAYOUT_COLPROVIDERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.col_top_news_title, LAYOUT_COLTOPNEWSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.dialog_community_pick, LAYOUT_DIALOGCOMMUNITYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.dialog_pick_light, LAYOUT_DIALOGPICKLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.dialog_select_tab, LAYOUT_DIALOGSELECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_account_page, LAYOUT_FRAGMENTACCOUNTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_add_recommend_keyword, LAYOUT_FRAGMENTADDRECOMMENDKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_application_history, LAYOUT_FRAGMENTAPPLICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_book_summary, LAYOUT_FRAGMENTBOOKSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_browsing_history, LAYOUT_FRAGMENTBROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_career_setting, LAYOUT_FRAGMENTCAREERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_catalog_button, LAYOUT_FRAGMENTCATALOGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_catalog_detail, LAYOUT_FRAGMENTCATALOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_catalog_list, LAYOUT_FRAGMENTCATALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_catalog_news_feed, LAYOUT_FRAGMENTCATALOGNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_catalog_news_feed_section_list, LAYOUT_FRAGMENTCATALOGNEWSFEEDSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_catalog_topics_tab, LAYOUT_FRAGMENTCATALOGTOPICSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_comment_pick__reason_modify_bottom_sheet_dialog, LAYOUT_FRAGMENTCOMMENTPICKREASONMODIFYBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_comment_pick_bottom_sheet_dialog, LAYOUT_FRAGMENTCOMMENTPICKBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_community_detail, LAYOUT_FRAGMENTCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_community_news, LAYOUT_FRAGMENTCOMMUNITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_create_account_by_mail, LAYOUT_FRAGMENTCREATEACCOUNTBYMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_edit_recruit_setting, LAYOUT_FRAGMENTEDITRECRUITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_enterprise_feed, LAYOUT_FRAGMENTENTERPRISEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_featured, LAYOUT_FRAGMENTFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_featured_article_list, LAYOUT_FRAGMENTFEATUREDARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_invitation_welcome_common, LAYOUT_FRAGMENTINVITATIONWELCOMECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_label_value_botom_sheet_dialog, LAYOUT_FRAGMENTLABELVALUEBOTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_live_movie, LAYOUT_FRAGMENTLIVEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_live_movie_comment, LAYOUT_FRAGMENTLIVEMOVIECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_live_schedule, LAYOUT_FRAGMENTLIVESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_log_search, LAYOUT_FRAGMENTLOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_log_search_result, LAYOUT_FRAGMENTLOGSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_login_by_mail, LAYOUT_FRAGMENTLOGINBYMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_mail_verification_request_dialog, LAYOUT_FRAGMENTMAILVERIFICATIONREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_movie_download_list, LAYOUT_FRAGMENTMOVIEDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_mypicks_bottom_sheet_dialog, LAYOUT_FRAGMENTMYPICKSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_news_summary_bottom_sheet, LAYOUT_FRAGMENTNEWSSUMMARYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_non_send_log_contents, LAYOUT_FRAGMENTNONSENDLOGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_offline_movie, LAYOUT_FRAGMENTOFFLINEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_onboarding_dialog, LAYOUT_FRAGMENTONBOARDINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_ondemand_movie, LAYOUT_FRAGMENTONDEMANDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_onefeed, LAYOUT_FRAGMENTONEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_organaization_item, LAYOUT_FRAGMENTORGANAIZATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_organization_welcome, LAYOUT_FRAGMENTORGANIZATIONWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_picked_list_dialog, LAYOUT_FRAGMENTPICKEDLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_premium_contents, LAYOUT_FRAGMENTPREMIUMCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_promote_authorization_dialog, LAYOUT_FRAGMENTPROMOTEAUTHORIZATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_real_name_fb_registration, LAYOUT_FRAGMENTREALNAMEFBREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_real_name_upload_registration, LAYOUT_FRAGMENTREALNAMEUPLOADREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_receive_live_notification, LAYOUT_FRAGMENTRECEIVELIVENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_recommend_picker_select, LAYOUT_FRAGMENTRECOMMENDPICKERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_search_interest, LAYOUT_FRAGMENTSEARCHINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_search_result_comment, LAYOUT_FRAGMENTSEARCHRESULTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_search_result_movie, LAYOUT_FRAGMENTSEARCHRESULTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_search_result_news, LAYOUT_FRAGMENTSEARCHRESULTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_search_result_user, LAYOUT_FRAGMENTSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_setting_edit_account, LAYOUT_FRAGMENTSETTINGEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_setting_premium, LAYOUT_FRAGMENTSETTINGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_setting_social_connect, LAYOUT_FRAGMENTSETTINGSOCIALCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_signle_sign_on_login, LAYOUT_FRAGMENTSIGNLESIGNONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_simple_bottom_sheet_dialog, LAYOUT_FRAGMENTSIMPLEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_simplified_profile_dialog, LAYOUT_FRAGMENTSIMPLIFIEDPROFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_subscription_default, LAYOUT_FRAGMENTSUBSCRIPTIONDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_subscription_default_type_b, LAYOUT_FRAGMENTSUBSCRIPTIONDEFAULTTYPEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_verify_guide, LAYOUT_FRAGMENTVERIFYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_video_full_list, LAYOUT_FRAGMENTVIDEOFULLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_video_program, LAYOUT_FRAGMENTVIDEOPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_watch_comment, LAYOUT_FRAGMENTWATCHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_watch_news, LAYOUT_FRAGMENTWATCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.fragment_year_picker_dialog, LAYOUT_FRAGMENTYEARPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.parts_subscription_check_box, LAYOUT_PARTSSUBSCRIPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_archives_list, LAYOUT_ROWARCHIVESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_article_list, LAYOUT_ROWARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_audio_episode_summary, LAYOUT_ROWAUDIOEPISODESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_audio_lineup_list, LAYOUT_ROWAUDIOLINEUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_audio_list, LAYOUT_ROWAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_audio_pick, LAYOUT_ROWAUDIOPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_brand_series_content, LAYOUT_ROWBRANDSERIESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_brand_series_list, LAYOUT_ROWBRANDSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_browsing_history, LAYOUT_ROWBROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_browsing_history_list, LAYOUT_ROWBROWSINGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_card_item, LAYOUT_ROWCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_catalog_item_arrow, LAYOUT_ROWCATALOGITEMARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_catalog_title, LAYOUT_ROWCATALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_category_list_divider, LAYOUT_ROWCATEGORYLISTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_category_movie_pick, LAYOUT_ROWCATEGORYMOVIEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_category_news, LAYOUT_ROWCATEGORYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_category_sponsored_description, LAYOUT_ROWCATEGORYSPONSOREDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_comment_bottom_sheet_empty, LAYOUT_ROWCOMMENTBOTTOMSHEETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_comment_order, LAYOUT_ROWCOMMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_comment_pick, LAYOUT_ROWCOMMENTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_community_movie_pick_news, LAYOUT_ROWCOMMUNITYMOVIEPICKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_community_news, LAYOUT_ROWCOMMUNITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_community_news_sort_header, LAYOUT_ROWCOMMUNITYNEWSSORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_conditions_search_child, LAYOUT_ROWCONDITIONSSEARCHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_conditions_search_child_date_pick, LAYOUT_ROWCONDITIONSSEARCHCHILDDATEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_conditions_search_parent, LAYOUT_ROWCONDITIONSSEARCHPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_daily_briefing, LAYOUT_ROWDAILYBRIEFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_disclaimer_text, LAYOUT_ROWDISCLAIMERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_comment_ranking_contents, LAYOUT_ROWDISCOVERYCOMMENTRANKINGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_comment_ranking_list, LAYOUT_ROWDISCOVERYCOMMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_pro_picker_contents, LAYOUT_ROWDISCOVERYPROPICKERCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_pro_picker_list, LAYOUT_ROWDISCOVERYPROPICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_read_more, LAYOUT_ROWDISCOVERYREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_title, LAYOUT_ROWDISCOVERYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_topic_post_contents, LAYOUT_ROWDISCOVERYTOPICPOSTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_topic_post_list, LAYOUT_ROWDISCOVERYTOPICPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_user_ranking_contents, LAYOUT_ROWDISCOVERYUSERRANKINGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_discovery_user_ranking_list, LAYOUT_ROWDISCOVERYUSERRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_divider, LAYOUT_ROWDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_download_movie_summary, LAYOUT_ROWDOWNLOADMOVIESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_download_movie_summary_offline, LAYOUT_ROWDOWNLOADMOVIESUMMARYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_dummy, LAYOUT_ROWDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_episode_audio_header, LAYOUT_ROWEPISODEAUDIOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_episode_cast, LAYOUT_ROWEPISODECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_episode_header, LAYOUT_ROWEPISODEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_episode_performer, LAYOUT_ROWEPISODEPERFORMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_episode_summary, LAYOUT_ROWEPISODESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_episode_summary_list, LAYOUT_ROWEPISODESUMMARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_eye_catch_header, LAYOUT_ROWEYECATCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_faq_item, LAYOUT_ROWFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_faq_row_item, LAYOUT_ROWFAQROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_feature_pick_content, LAYOUT_ROWFEATUREPICKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_feature_series_list, LAYOUT_ROWFEATURESERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_archive_list, LAYOUT_ROWFEATUREDARCHIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_article_list, LAYOUT_ROWFEATUREDARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_articles_list, LAYOUT_ROWFEATUREDARTICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_book_contents, LAYOUT_ROWFEATUREDBOOKCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_comment, LAYOUT_ROWFEATUREDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_daily_ranking, LAYOUT_ROWFEATUREDDAILYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_footer, LAYOUT_ROWFEATUREDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_header, LAYOUT_ROWFEATUREDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_history_contents, LAYOUT_ROWFEATUREDHISTORYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_history_list, LAYOUT_ROWFEATUREDHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_loading, LAYOUT_ROWFEATUREDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_news_room_list, LAYOUT_ROWFEATUREDNEWSROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_news_small, LAYOUT_ROWFEATUREDNEWSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_premium_media_list, LAYOUT_ROWFEATUREDPREMIUMMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_ranking_contents, LAYOUT_ROWFEATUREDRANKINGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_serial_stories_list, LAYOUT_ROWFEATUREDSERIALSTORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_title, LAYOUT_ROWFEATUREDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_top_article, LAYOUT_ROWFEATUREDTOPARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_top_module, LAYOUT_ROWFEATUREDTOPMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_top_next_contents, LAYOUT_ROWFEATUREDTOPNEXTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_vertical_article, LAYOUT_ROWFEATUREDVERTICALARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_featured_video_list, LAYOUT_ROWFEATUREDVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_feed_loading, LAYOUT_ROWFEEDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_follow_topic, LAYOUT_ROWFOLLOWTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_followed_topic, LAYOUT_ROWFOLLOWEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_following_setting, LAYOUT_ROWFOLLOWINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_hot_news, LAYOUT_ROWHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_image_item, LAYOUT_ROWIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_important_news_pick_list, LAYOUT_ROWIMPORTANTNEWSPICKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_inner_recommended_keyword, LAYOUT_ROWINNERRECOMMENDEDKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_inner_recommended_picker, LAYOUT_ROWINNERRECOMMENDEDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_inner_recommended_topic, LAYOUT_ROWINNERRECOMMENDEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_item_topic_news_card, LAYOUT_ROWITEMTOPICNEWSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_job_offer_theme, LAYOUT_ROWJOBOFFERTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_keyword_notice_setting_empty, LAYOUT_ROWKEYWORDNOTICESETTINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_keyword_notice_setting_header, LAYOUT_ROWKEYWORDNOTICESETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_keyword_notice_setting_keyword, LAYOUT_ROWKEYWORDNOTICESETTINGKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_label_value_bottom_sheet_text_only, LAYOUT_ROWLABELVALUEBOTTOMSHEETTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_lineup_list, LAYOUT_ROWLINEUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_lineup_list_2, LAYOUT_ROWLINEUPLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_comment, LAYOUT_ROWLIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_comment_and_download, LAYOUT_ROWLIVECOMMENTANDDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_downloaded_movie, LAYOUT_ROWLIVEDOWNLOADEDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_downloaded_title, LAYOUT_ROWLIVEDOWNLOADEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_movie_about_program, LAYOUT_ROWLIVEMOVIEABOUTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_movie_archived_movie, LAYOUT_ROWLIVEMOVIEARCHIVEDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_movie_loading_footer, LAYOUT_ROWLIVEMOVIELOADINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_movie_section, LAYOUT_ROWLIVEMOVIESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_progress, LAYOUT_ROWLIVEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_related_movie, LAYOUT_ROWLIVERELATEDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_related_movie_title, LAYOUT_ROWLIVERELATEDMOVIETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_related_schedule, LAYOUT_ROWLIVERELATEDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_related_schedule_title, LAYOUT_ROWLIVERELATEDSCHEDULETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_room_detail, LAYOUT_ROWLIVEROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_schedule_about_program_title, LAYOUT_ROWLIVESCHEDULEABOUTPROGRAMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_schedule_header, LAYOUT_ROWLIVESCHEDULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_live_schedule_related_user, LAYOUT_ROWLIVESCHEDULERELATEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_log_search_result, LAYOUT_ROWLOGSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_log_search_result_empty, LAYOUT_ROWLOGSEARCHRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_log_search_title, LAYOUT_ROWLOGSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_my_pickes_news, LAYOUT_ROWMYPICKESNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_near_future_list, LAYOUT_ROWNEARFUTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_new_arrival_list, LAYOUT_ROWNEWARRIVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_new_arrival_vertical_list, LAYOUT_ROWNEWARRIVALVERTICALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_body_header, LAYOUT_ROWNEWSBODYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_comment, LAYOUT_ROWNEWSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_comment_footer, LAYOUT_ROWNEWSCOMMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_pick, LAYOUT_ROWNEWSPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_room_list, LAYOUT_ROWNEWSROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_comment, LAYOUT_ROWNEWSSUMMARYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_community_news, LAYOUT_ROWNEWSSUMMARYCOMMUNITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_community_news_notice, LAYOUT_ROWNEWSSUMMARYCOMMUNITYNEWSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_community_no_comments, LAYOUT_ROWNEWSSUMMARYCOMMUNITYNOCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_community_original_news, LAYOUT_ROWNEWSSUMMARYCOMMUNITYORIGINALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_nocomment, LAYOUT_ROWNEWSSUMMARYNOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_progress, LAYOUT_ROWNEWSSUMMARYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_readmore, LAYOUT_ROWNEWSSUMMARYREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_relation_movies, LAYOUT_ROWNEWSSUMMARYRELATIONMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_reload, LAYOUT_ROWNEWSSUMMARYRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_section, LAYOUT_ROWNEWSSUMMARYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_news_summary_topic, LAYOUT_ROWNEWSSUMMARYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_newsletter_setting_header, LAYOUT_ROWNEWSLETTERSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_notification_settings, LAYOUT_ROWNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onair_video, LAYOUT_ROWONAIRVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_complete, LAYOUT_ROWONBOARDINGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_list, LAYOUT_ROWONBOARDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_picker, LAYOUT_ROWONBOARDINGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_picker_follow, LAYOUT_ROWONBOARDINGPICKERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_picker_section_header, LAYOUT_ROWONBOARDINGPICKERSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_setting_premium, LAYOUT_ROWONBOARDINGSETTINGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_simple_profile, LAYOUT_ROWONBOARDINGSIMPLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_top, LAYOUT_ROWONBOARDINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_onboarding_topic_follow, LAYOUT_ROWONBOARDINGTOPICFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_original, LAYOUT_ROWORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_original_list, LAYOUT_ROWORIGINALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_payment_spacer, LAYOUT_ROWPAYMENTSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_picked_news, LAYOUT_ROWPICKEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_policy_text, LAYOUT_ROWPOLICYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_premium_brand_series_content, LAYOUT_ROWPREMIUMBRANDSERIESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_premium_brand_series_list, LAYOUT_ROWPREMIUMBRANDSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_premium_media_list, LAYOUT_ROWPREMIUMMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_price_check_box_item, LAYOUT_ROWPRICECHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_price_footer_item, LAYOUT_ROWPRICEFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_price_item, LAYOUT_ROWPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_price_update_item, LAYOUT_ROWPRICEUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_push_setting_header, LAYOUT_ROWPUSHSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_query_news_list, LAYOUT_ROWQUERYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_recommed_content_list, LAYOUT_ROWRECOMMEDCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_recommend_movie, LAYOUT_ROWRECOMMENDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_recommend_pick, LAYOUT_ROWRECOMMENDPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_recommend_topic, LAYOUT_ROWRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_recommend_topic_list, LAYOUT_ROWRECOMMENDTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_resume_audio_play_episode, LAYOUT_ROWRESUMEAUDIOPLAYEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_resume_play_episode, LAYOUT_ROWRESUMEPLAYEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_search_history, LAYOUT_ROWSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_search_network_error, LAYOUT_ROWSEARCHNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_search_no_result, LAYOUT_ROWSEARCHNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_search_option, LAYOUT_ROWSEARCHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_search_recommended_book, LAYOUT_ROWSEARCHRECOMMENDEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_search_result_movie, LAYOUT_ROWSEARCHRESULTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_search_result_progress, LAYOUT_ROWSEARCHRESULTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_search_top_news, LAYOUT_ROWSEARCHTOPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_searchcomment, LAYOUT_ROWSEARCHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_searchnews, LAYOUT_ROWSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_serial_stories_list, LAYOUT_ROWSERIALSTORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_similar_news, LAYOUT_ROWSIMILARNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_bottom_sheet_cancel, LAYOUT_ROWSIMPLEBOTTOMSHEETCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_bottom_sheet_follow_keyword, LAYOUT_ROWSIMPLEBOTTOMSHEETFOLLOWKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_bottom_sheet_follow_user, LAYOUT_ROWSIMPLEBOTTOMSHEETFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_bottom_sheet_header, LAYOUT_ROWSIMPLEBOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_bottom_sheet_like, LAYOUT_ROWSIMPLEBOTTOMSHEETLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_bottom_sheet_text_only, LAYOUT_ROWSIMPLEBOTTOMSHEETTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_bottom_sheet_text_with_image, LAYOUT_ROWSIMPLEBOTTOMSHEETTEXTWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_profile_body, LAYOUT_ROWSIMPLEPROFILEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_profile_footer, LAYOUT_ROWSIMPLEPROFILEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_simple_profile_header, LAYOUT_ROWSIMPLEPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_slide_pick, LAYOUT_ROWSLIDEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_sort_header, LAYOUT_ROWSORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_sponsored_divider, LAYOUT_ROWSPONSOREDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_sponsored_divider_top, LAYOUT_ROWSPONSOREDDIVIDERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_swipe_content_list, LAYOUT_ROWSWIPECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_swipe_contents_footer, LAYOUT_ROWSWIPECONTENTSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_swipe_contents_header, LAYOUT_ROWSWIPECONTENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_terms_lead_item, LAYOUT_ROWTERMSLEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_text_arrow, LAYOUT_ROWTEXTARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_text_count_arrow, LAYOUT_ROWTEXTCOUNTARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_theme, LAYOUT_ROWTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_theme_list, LAYOUT_ROWTHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_top_news2, LAYOUT_ROWTOPNEWS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_top_news_carousel, LAYOUT_ROWTOPNEWSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_top_news_carousel2, LAYOUT_ROWTOPNEWSCAROUSEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_top_news_footer, LAYOUT_ROWTOPNEWSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_top_news_mini, LAYOUT_ROWTOPNEWSMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_top_news_vertical2, LAYOUT_ROWTOPNEWSVERTICAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_topic, LAYOUT_ROWTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_topic_list, LAYOUT_ROWTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_topic_post, LAYOUT_ROWTOPICPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_topic_post_like, LAYOUT_ROWTOPICPOSTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_topic_recommend, LAYOUT_ROWTOPICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_user, LAYOUT_ROWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_user_guide, LAYOUT_ROWUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_user_picks_list, LAYOUT_ROWUSERPICKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video, LAYOUT_ROWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_list, LAYOUT_ROWVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_pick, LAYOUT_ROWVIDEOPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_audio_lineup_list, LAYOUT_ROWVIDEOPROGRAMAUDIOLINEUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_browsing_history_list, LAYOUT_ROWVIDEOPROGRAMBROWSINGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_featured_list, LAYOUT_ROWVIDEOPROGRAMFEATUREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_header, LAYOUT_ROWVIDEOPROGRAMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_lineup_list, LAYOUT_ROWVIDEOPROGRAMLINEUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_nearfuture_list, LAYOUT_ROWVIDEOPROGRAMNEARFUTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_new_arrival_list, LAYOUT_ROWVIDEOPROGRAMNEWARRIVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_selected_audio_list, LAYOUT_ROWVIDEOPROGRAMSELECTEDAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_program_selected_list, LAYOUT_ROWVIDEOPROGRAMSELECTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_video_trailer, LAYOUT_ROWVIDEOTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_watch_comment, LAYOUT_ROWWATCHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_watch_comment_section, LAYOUT_ROWWATCHCOMMENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_watch_loading, LAYOUT_ROWWATCHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.row_watch_news, LAYOUT_ROWWATCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_account_page_icon_section_header, LAYOUT_VIEWACCOUNTPAGEICONSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_account_page_section_header, LAYOUT_VIEWACCOUNTPAGESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_account_summary, LAYOUT_VIEWACCOUNTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_account_tab, LAYOUT_VIEWACCOUNTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_activities_empty_chart, LAYOUT_VIEWACTIVITIESEMPTYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_activity_chart, LAYOUT_VIEWACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_activity_pager, LAYOUT_VIEWACTIVITYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_activity_summary, LAYOUT_VIEWACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_comment_bottom_sheet_wrapper, LAYOUT_VIEWCOMMENTBOTTOMSHEETWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_common_bottom_sheet, LAYOUT_VIEWCOMMONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_community_movie_can_not_share_bottom_sheet, LAYOUT_VIEWCOMMUNITYMOVIECANNOTSHAREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_community_movie_pick_empty_bottom_sheet, LAYOUT_VIEWCOMMUNITYMOVIEPICKEMPTYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_community_news, LAYOUT_VIEWCOMMUNITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_custom_header_title, LAYOUT_VIEWCUSTOMHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_expand_collapse_textview, LAYOUT_VIEWEXPANDCOLLAPSETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_faces, LAYOUT_VIEWFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_feed_daily_brief_module_section_header, LAYOUT_VIEWFEEDDAILYBRIEFMODULESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_feed_module_section_header, LAYOUT_VIEWFEEDMODULESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_force_follow_and_read, LAYOUT_VIEWFORCEFOLLOWANDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_force_follow_modal_header, LAYOUT_VIEWFORCEFOLLOWMODALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_generic_ad_movie_pick_follow_and_open_link_list_header, LAYOUT_VIEWGENERICADMOVIEPICKFOLLOWANDOPENLINKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_generic_ad_movie_pick_follow_and_read_more_list_header, LAYOUT_VIEWGENERICADMOVIEPICKFOLLOWANDREADMORELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_generic_ad_movie_pick_open_link_list_header, LAYOUT_VIEWGENERICADMOVIEPICKOPENLINKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_generic_ad_movie_pick_read_more_list_header, LAYOUT_VIEWGENERICADMOVIEPICKREADMORELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_generic_ad_movie_pick_unknown_list_header, LAYOUT_VIEWGENERICADMOVIEPICKUNKNOWNLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_generic_movie_pick_summary_list_header, LAYOUT_VIEWGENERICMOVIEPICKSUMMARYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_generic_news_ad_movie_pick_follow_list_header, LAYOUT_VIEWGENERICNEWSADMOVIEPICKFOLLOWLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_job_and_update, LAYOUT_VIEWJOBANDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_job_offer, LAYOUT_VIEWJOBOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_live_comment_user_detail_view, LAYOUT_VIEWLIVECOMMENTUSERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_live_comment_user_footer, LAYOUT_VIEWLIVECOMMENTUSERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_loading_progress, LAYOUT_VIEWLOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_lock_image, LAYOUT_VIEWLOCKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie, LAYOUT_VIEWMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie_detail, LAYOUT_VIEWMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie_menu, LAYOUT_VIEWMOVIEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie_pick_comment_header, LAYOUT_VIEWMOVIEPICKCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie_pick_empty_bottom_sheet, LAYOUT_VIEWMOVIEPICKEMPTYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie_pick_news, LAYOUT_VIEWMOVIEPICKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie_playback_rate_menu, LAYOUT_VIEWMOVIEPLAYBACKRATEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie_quality_menu, LAYOUT_VIEWMOVIEQUALITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_movie_section_header, LAYOUT_VIEWMOVIESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_network_error, LAYOUT_VIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_ad_movie_pick_follow_and_open_link_list_header, LAYOUT_VIEWNEWSADMOVIEPICKFOLLOWANDOPENLINKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_ad_movie_pick_follow_and_read_more_list_header, LAYOUT_VIEWNEWSADMOVIEPICKFOLLOWANDREADMORELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_ad_movie_pick_follow_list_header, LAYOUT_VIEWNEWSADMOVIEPICKFOLLOWLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_ad_movie_pick_open_link_list_header, LAYOUT_VIEWNEWSADMOVIEPICKOPENLINKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_ad_movie_pick_read_more_list_header, LAYOUT_VIEWNEWSADMOVIEPICKREADMORELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_ad_movie_pick_unknown_list_header, LAYOUT_VIEWNEWSADMOVIEPICKUNKNOWNLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_article, LAYOUT_VIEWNEWSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_movie_pick_summary_list_header, LAYOUT_VIEWNEWSMOVIEPICKSUMMARYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_news_summary_paywall, LAYOUT_VIEWNEWSSUMMARYPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_no_data, LAYOUT_VIEWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_offer_summary, LAYOUT_VIEWOFFERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_onboarding_simple_profile_bottomsheet, LAYOUT_VIEWONBOARDINGSIMPLEPROFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_ondemand_seekbar, LAYOUT_VIEWONDEMANDSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_profile, LAYOUT_VIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_reload, LAYOUT_VIEWRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_search_picks, LAYOUT_VIEWSEARCHPICKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_section_header, LAYOUT_VIEWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_simple_profile, LAYOUT_VIEWSIMPLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_subscribing_topics, LAYOUT_VIEWSUBSCRIBINGTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_subscription_box, LAYOUT_VIEWSUBSCRIPTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_tab_container, LAYOUT_VIEWTABCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_tab_item, LAYOUT_VIEWTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_user_rank, LAYOUT_VIEWUSERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellatro.R.layout.view_video_program_list, LAYOUT_VIEWVIDEOPROGRAMLIST);
  }

  /**
   * Static holder class, so the tag-to-id table is built the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(440);

    static {
      sKeys.put("layout/activity_ad_settings_0", com.mellatro.R.layout.activity_ad_settings);
      sKeys.put("layout/activity_authentication_0", com.mellatro.R.layout.activity_authentication);
      sKeys.put("layout/activity_book_article_0", com.mellatro.R.layout.activity_book_article);
      sKeys.put("layout/activity_book_comments_0", com.mellatro.R.layout.activity_book_comments);
      sKeys.put("layout/activity_book_info_0", com.mellatro.R.layout.activity_book_info);
      sKeys.put("layout/activity_bootstrap_0", com.mellatro.R.layout.activity_bootstrap);
      sKeys.put("layout/activity_browsing_history_0", com.mellatro.R.layout.activity_browsing_history);
      sKeys.put("layout/activity_catalog_detail_0", com.mellatro.R.layout.activity_catalog_detail);
      sKeys.put("layout/activity_category_detail_0", com.mellatro.R.layout.activity_category_detail);
      sKeys.put("layout/activity_chart_marker_view_0", com.mellatro.R.layout.activity_chart_marker_view);
      sKeys.put("layout/activity_community_all_member_0", com.mellatro.R.layout.activity_community_all_member);
      sKeys.put("layout/activity_community_detail_0", com.mellatro.R.layout.activity_community_detail);
      sKeys.put("layout/activity_confirm_account_0", com.mellatro.R.layout.activity_confirm_account);
      sKeys.put("layout/activity_create_acount_by_email2_0", com.mellatro.R.layout.activity_create_acount_by_email2);
      sKeys.put("layout/activity_daccount_0", com.mellatro.R.layout.activity_daccount);
      sKeys.put("layout/activity_debug_menu_0", com.mellatro.R.layout.activity_debug_menu);
      sKeys.put("layout/activity_delete_account_0", com.mellatro.R.layout.activity_delete_account);
      sKeys.put("layout/activity_download_movie_list_0", com.mellatro.R.layout.activity_download_movie_list);
      sKeys.put("layout/activity_edit_career_0", com.mellatro.R.layout.activity_edit_career);
      sKeys.put("layout/activity_edit_email_0", com.mellatro.R.layout.activity_edit_email);
      sKeys.put("layout/activity_edit_password_0", com.mellatro.R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_profile_0", com.mellatro.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_google_0", com.mellatro.R.layout.activity_google);
      sKeys.put("layout/activity_important_news_list_0", com.mellatro.R.layout.activity_important_news_list);
      sKeys.put("layout/activity_keyword_notice_setting_0", com.mellatro.R.layout.activity_keyword_notice_setting);
      sKeys.put("layout/activity_landing_0", com.mellatro.R.layout.activity_landing);
      sKeys.put("layout/activity_library_0", com.mellatro.R.layout.activity_library);
      sKeys.put("layout/activity_linked_in_0", com.mellatro.R.layout.activity_linked_in);
      sKeys.put("layout/activity_live_movie_0", com.mellatro.R.layout.activity_live_movie);
      sKeys.put("layout/activity_login_by_mail_login2_0", com.mellatro.R.layout.activity_login_by_mail_login2);
      sKeys.put("layout/activity_main_0", com.mellatro.R.layout.activity_main);
      sKeys.put("layout/activity_mute_0", com.mellatro.R.layout.activity_mute);
      sKeys.put("layout/activity_name_verify_select_0", com.mellatro.R.layout.activity_name_verify_select);
      sKeys.put("layout/activity_network_settings_0", com.mellatro.R.layout.activity_network_settings);
      sKeys.put("layout/activity_newsletter_settings_0", com.mellatro.R.layout.activity_newsletter_settings);
      sKeys.put("layout/activity_notification_0", com.mellatro.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_settings_0", com.mellatro.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_premium_contents_book_0", com.mellatro.R.layout.activity_premium_contents_book);
      sKeys.put("layout/activity_privacy_settings_0", com.mellatro.R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_push_settings_0", com.mellatro.R.layout.activity_push_settings);
      sKeys.put("layout/activity_real_name_confirm_account_renew_0", com.mellatro.R.layout.activity_real_name_confirm_account_renew);
      sKeys.put("layout/activity_real_name_registration_0", com.mellatro.R.layout.activity_real_name_registration);
      sKeys.put("layout/activity_recommend_movies_0", com.mellatro.R.layout.activity_recommend_movies);
      sKeys.put("layout/activity_search_0", com.mellatro.R.layout.activity_search);
      sKeys.put("layout/activity_search_interest_0", com.mellatro.R.layout.activity_search_interest);
      sKeys.put("layout/activity_search_user_0", com.mellatro.R.layout.activity_search_user);
      sKeys.put("layout/activity_settings_common_0", com.mellatro.R.layout.activity_settings_common);
      sKeys.put("layout/activity_similar_child_news_0", com.mellatro.R.layout.activity_similar_child_news);
      sKeys.put("layout/activity_simple_web_0", com.mellatro.R.layout.activity_simple_web);
      sKeys.put("layout/activity_social_background_0", com.mellatro.R.layout.activity_social_background);
      sKeys.put("layout/activity_trancelucent_news_0", com.mellatro.R.layout.activity_trancelucent_news);
      sKeys.put("layout/activity_url_pick_0", com.mellatro.R.layout.activity_url_pick);
      sKeys.put("layout/activity_url_post_0", com.mellatro.R.layout.activity_url_post);
      sKeys.put("layout/activity_user_0", com.mellatro.R.layout.activity_user);
      sKeys.put("layout/activity_watch_0", com.mellatro.R.layout.activity_watch);
      sKeys.put("layout/activity_watch_keyword_register_0", com.mellatro.R.layout.activity_watch_keyword_register);
      sKeys.put("layout/button_social_pick_large_0", com.mellatro.R.layout.button_social_pick_large);
      sKeys.put("layout/col_briefing_title_0", com.mellatro.R.layout.col_briefing_title);
      sKeys.put("layout/col_date_sub_title_0", com.mellatro.R.layout.col_date_sub_title);
      sKeys.put("layout/col_provider_name_0", com.mellatro.R.layout.col_provider_name);
      sKeys.put("layout/col_top_news_title_0", com.mellatro.R.layout.col_top_news_title);
      sKeys.put("layout/dialog_community_pick_0", com.mellatro.R.layout.dialog_community_pick);
      sKeys.put("layout/dialog_pick_light_0", com.mellatro.R.layout.dialog_pick_light);
      sKeys.put("layout/dialog_select_tab_0", com.mellatro.R.layout.dialog_select_tab);
      sKeys.put("layout/dialog_share_0", com.mellatro.R.layout.dialog_share);
      sKeys.put("layout/fragment_account_page_0", com.mellatro.R.layout.fragment_account_page);
      sKeys.put("layout/fragment_add_recommend_keyword_0", com.mellatro.R.layout.fragment_add_recommend_keyword);
      sKeys.put("layout/fragment_application_history_0", com.mellatro.R.layout.fragment_application_history);
      sKeys.put("layout/fragment_authentication_0", com.mellatro.R.layout.fragment_authentication);
      sKeys.put("layout/fragment_book_summary_0", com.mellatro.R.layout.fragment_book_summary);
      sKeys.put("layout/fragment_browsing_history_0", com.mellatro.R.layout.fragment_browsing_history);
      sKeys.put("layout/fragment_career_setting_0", com.mellatro.R.layout.fragment_career_setting);
      sKeys.put("layout/fragment_catalog_button_0", com.mellatro.R.layout.fragment_catalog_button);
      sKeys.put("layout/fragment_catalog_detail_0", com.mellatro.R.layout.fragment_catalog_detail);
      sKeys.put("layout/fragment_catalog_list_0", com.mellatro.R.layout.fragment_catalog_list);
      sKeys.put("layout/fragment_catalog_news_feed_0", com.mellatro.R.layout.fragment_catalog_news_feed);
      sKeys.put("layout/fragment_catalog_news_feed_section_list_0", com.mellatro.R.layout.fragment_catalog_news_feed_section_list);
      sKeys.put("layout/fragment_catalog_topics_tab_0", com.mellatro.R.layout.fragment_catalog_topics_tab);
      sKeys.put("layout/fragment_comment_pick__reason_modify_bottom_sheet_dialog_0", com.mellatro.R.layout.fragment_comment_pick__reason_modify_bottom_sheet_dialog);
      sKeys.put("layout/fragment_comment_pick_bottom_sheet_dialog_0", com.mellatro.R.layout.fragment_comment_pick_bottom_sheet_dialog);
      sKeys.put("layout/fragment_community_detail_0", com.mellatro.R.layout.fragment_community_detail);
      sKeys.put("layout/fragment_community_news_0", com.mellatro.R.layout.fragment_community_news);
      sKeys.put("layout/fragment_create_account_by_mail_0", com.mellatro.R.layout.fragment_create_account_by_mail);
      sKeys.put("layout/fragment_discover_0", com.mellatro.R.layout.fragment_discover);
      sKeys.put("layout/fragment_discovery_0", com.mellatro.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_edit_recruit_setting_0", com.mellatro.R.layout.fragment_edit_recruit_setting);
      sKeys.put("layout/fragment_enterprise_feed_0", com.mellatro.R.layout.fragment_enterprise_feed);
      sKeys.put("layout/fragment_featured_0", com.mellatro.R.layout.fragment_featured);
      sKeys.put("layout/fragment_featured_article_list_0", com.mellatro.R.layout.fragment_featured_article_list);
      sKeys.put("layout/fragment_feed_0", com.mellatro.R.layout.fragment_feed);
      sKeys.put("layout/fragment_invitation_welcome_common_0", com.mellatro.R.layout.fragment_invitation_welcome_common);
      sKeys.put("layout/fragment_label_value_botom_sheet_dialog_0", com.mellatro.R.layout.fragment_label_value_botom_sheet_dialog);
      sKeys.put("layout/fragment_live_movie_0", com.mellatro.R.layout.fragment_live_movie);
      sKeys.put("layout/fragment_live_movie_comment_0", com.mellatro.R.layout.fragment_live_movie_comment);
      sKeys.put("layout/fragment_live_schedule_0", com.mellatro.R.layout.fragment_live_schedule);
      sKeys.put("layout/fragment_log_search_0", com.mellatro.R.layout.fragment_log_search);
      sKeys.put("layout/fragment_log_search_result_0", com.mellatro.R.layout.fragment_log_search_result);
      sKeys.put("layout/fragment_login_by_mail_0", com.mellatro.R.layout.fragment_login_by_mail);
      sKeys.put("layout/fragment_mail_verification_request_dialog_0", com.mellatro.R.layout.fragment_mail_verification_request_dialog);
      sKeys.put("layout/fragment_movie_download_list_0", com.mellatro.R.layout.fragment_movie_download_list);
      sKeys.put("layout/fragment_mypicks_bottom_sheet_dialog_0", com.mellatro.R.layout.fragment_mypicks_bottom_sheet_dialog);
      sKeys.put("layout/fragment_news_summary_bottom_sheet_0", com.mellatro.R.layout.fragment_news_summary_bottom_sheet);
      sKeys.put("layout/fragment_non_send_log_contents_0", com.mellatro.R.layout.fragment_non_send_log_contents);
      sKeys.put("layout/fragment_notification_0", com.mellatro.R.layout.fragment_notification);
      sKeys.put("layout/fragment_offline_movie_0", com.mellatro.R.layout.fragment_offline_movie);
      sKeys.put("layout/fragment_onboarding_dialog_0", com.mellatro.R.layout.fragment_onboarding_dialog);
      sKeys.put("layout/fragment_ondemand_movie_0", com.mellatro.R.layout.fragment_ondemand_movie);
      sKeys.put("layout/fragment_onefeed_0", com.mellatro.R.layout.fragment_onefeed);
      sKeys.put("layout/fragment_organaization_item_0", com.mellatro.R.layout.fragment_organaization_item);
      sKeys.put("layout/fragment_organization_welcome_0", com.mellatro.R.layout.fragment_organization_welcome);
      sKeys.put("layout/fragment_picked_list_dialog_0", com.mellatro.R.layout.fragment_picked_list_dialog);
      sKeys.put("layout/fragment_premium_contents_0", com.mellatro.R.layout.fragment_premium_contents);
      sKeys.put("layout/fragment_promote_authorization_dialog_0", com.mellatro.R.layout.fragment_promote_authorization_dialog);
      sKeys.put("layout/fragment_real_name_fb_registration_0", com.mellatro.R.layout.fragment_real_name_fb_registration);
      sKeys.put("layout/fragment_real_name_upload_registration_0", com.mellatro.R.layout.fragment_real_name_upload_registration);
      sKeys.put("layout/fragment_receive_live_notification_0", com.mellatro.R.layout.fragment_receive_live_notification);
      sKeys.put("layout/fragment_recommend_picker_select_0", com.mellatro.R.layout.fragment_recommend_picker_select);
      sKeys.put("layout/fragment_search_history_0", com.mellatro.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_interest_0", com.mellatro.R.layout.fragment_search_interest);
      sKeys.put("layout/fragment_search_result_0", com.mellatro.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_comment_0", com.mellatro.R.layout.fragment_search_result_comment);
      sKeys.put("layout/fragment_search_result_movie_0", com.mellatro.R.layout.fragment_search_result_movie);
      sKeys.put("layout/fragment_search_result_news_0", com.mellatro.R.layout.fragment_search_result_news);
      sKeys.put("layout/fragment_search_result_user_0", com.mellatro.R.layout.fragment_search_result_user);
      sKeys.put("layout/fragment_setting_edit_account_0", com.mellatro.R.layout.fragment_setting_edit_account);
      sKeys.put("layout/fragment_setting_premium_0", com.mellatro.R.layout.fragment_setting_premium);
      sKeys.put("layout/fragment_setting_social_connect_0", com.mellatro.R.layout.fragment_setting_social_connect);
      sKeys.put("layout/fragment_signle_sign_on_login_0", com.mellatro.R.layout.fragment_signle_sign_on_login);
      sKeys.put("layout/fragment_simple_bottom_sheet_dialog_0", com.mellatro.R.layout.fragment_simple_bottom_sheet_dialog);
      sKeys.put("layout/fragment_simplified_profile_dialog_0", com.mellatro.R.layout.fragment_simplified_profile_dialog);
      sKeys.put("layout/fragment_subscription_default_0", com.mellatro.R.layout.fragment_subscription_default);
      sKeys.put("layout/fragment_subscription_default_type_b_0", com.mellatro.R.layout.fragment_subscription_default_type_b);
      sKeys.put("layout/fragment_user_list_0", com.mellatro.R.layout.fragment_user_list);
      sKeys.put("layout/fragment_verify_guide_0", com.mellatro.R.layout.fragment_verify_guide);
      sKeys.put("layout/fragment_video_full_list_0", com.mellatro.R.layout.fragment_video_full_list);
      sKeys.put("layout/fragment_video_program_0", com.mellatro.R.layout.fragment_video_program);
      sKeys.put("layout/fragment_watch_comment_0", com.mellatro.R.layout.fragment_watch_comment);
      sKeys.put("layout/fragment_watch_news_0", com.mellatro.R.layout.fragment_watch_news);
      sKeys.put("layout/fragment_year_picker_dialog_0", com.mellatro.R.layout.fragment_year_picker_dialog);
      sKeys.put("layout/parts_subscription_check_box_0", com.mellatro.R.layout.parts_subscription_check_box);
      sKeys.put("layout/row_archives_list_0", com.mellatro.R.layout.row_archives_list);
      sKeys.put("layout/row_article_list_0", com.mellatro.R.layout.row_article_list);
      sKeys.put("layout/row_audio_episode_summary_0", com.mellatro.R.layout.row_audio_episode_summary);
      sKeys.put("layout/row_audio_lineup_list_0", com.mellatro.R.layout.row_audio_lineup_list);
      sKeys.put("layout/row_audio_list_0", com.mellatro.R.layout.row_audio_list);
      sKeys.put("layout/row_audio_pick_0", com.mellatro.R.layout.row_audio_pick);
      sKeys.put("layout/row_brand_series_content_0", com.mellatro.R.layout.row_brand_series_content);
      sKeys.put("layout/row_brand_series_list_0", com.mellatro.R.layout.row_brand_series_list);
      sKeys.put("layout/row_browsing_history_0", com.mellatro.R.layout.row_browsing_history);
      sKeys.put("layout/row_browsing_history_list_0", com.mellatro.R.layout.row_browsing_history_list);
      sKeys.put("layout/row_card_item_0", com.mellatro.R.layout.row_card_item);
      sKeys.put("layout/row_catalog_item_arrow_0", com.mellatro.R.layout.row_catalog_item_arrow);
      sKeys.put("layout/row_catalog_title_0", com.mellatro.R.layout.row_catalog_title);
      sKeys.put("layout/row_category_list_divider_0", com.mellatro.R.layout.row_category_list_divider);
      sKeys.put("layout/row_category_movie_pick_0", com.mellatro.R.layout.row_category_movie_pick);
      sKeys.put("layout/row_category_news_0", com.mellatro.R.layout.row_category_news);
      sKeys.put("layout/row_category_sponsored_description_0", com.mellatro.R.layout.row_category_sponsored_description);
      sKeys.put("layout/row_comment_bottom_sheet_empty_0", com.mellatro.R.layout.row_comment_bottom_sheet_empty);
      sKeys.put("layout/row_comment_order_0", com.mellatro.R.layout.row_comment_order);
      sKeys.put("layout/row_comment_pick_0", com.mellatro.R.layout.row_comment_pick);
      sKeys.put("layout/row_community_movie_pick_news_0", com.mellatro.R.layout.row_community_movie_pick_news);
      sKeys.put("layout/row_community_news_0", com.mellatro.R.layout.row_community_news);
      sKeys.put("layout/row_community_news_sort_header_0", com.mellatro.R.layout.row_community_news_sort_header);
      sKeys.put("layout/row_conditions_search_child_0", com.mellatro.R.layout.row_conditions_search_child);
      sKeys.put("layout/row_conditions_search_child_date_pick_0", com.mellatro.R.layout.row_conditions_search_child_date_pick);
      sKeys.put("layout/row_conditions_search_parent_0", com.mellatro.R.layout.row_conditions_search_parent);
      sKeys.put("layout/row_daily_briefing_0", com.mellatro.R.layout.row_daily_briefing);
      sKeys.put("layout/row_disclaimer_text_0", com.mellatro.R.layout.row_disclaimer_text);
      sKeys.put("layout/row_discovery_comment_ranking_contents_0", com.mellatro.R.layout.row_discovery_comment_ranking_contents);
      sKeys.put("layout/row_discovery_comment_ranking_list_0", com.mellatro.R.layout.row_discovery_comment_ranking_list);
      sKeys.put("layout/row_discovery_pro_picker_contents_0", com.mellatro.R.layout.row_discovery_pro_picker_contents);
      sKeys.put("layout/row_discovery_pro_picker_list_0", com.mellatro.R.layout.row_discovery_pro_picker_list);
      sKeys.put("layout/row_discovery_read_more_0", com.mellatro.R.layout.row_discovery_read_more);
      sKeys.put("layout/row_discovery_title_0", com.mellatro.R.layout.row_discovery_title);
      sKeys.put("layout/row_discovery_topic_post_contents_0", com.mellatro.R.layout.row_discovery_topic_post_contents);
      sKeys.put("layout/row_discovery_topic_post_list_0", com.mellatro.R.layout.row_discovery_topic_post_list);
      sKeys.put("layout/row_discovery_user_ranking_contents_0", com.mellatro.R.layout.row_discovery_user_ranking_contents);
      sKeys.put("layout/row_discovery_user_ranking_list_0", com.mellatro.R.layout.row_discovery_user_ranking_list);
      sKeys.put("layout/row_divider_0", com.mellatro.R.layout.row_divider);
      sKeys.put("layout/row_download_movie_summary_0", com.mellatro.R.layout.row_download_movie_summary);
      sKeys.put("layout/row_download_movie_summary_offline_0", com.mellatro.R.layout.row_download_movie_summary_offline);
      sKeys.put("layout/row_dummy_0", com.mellatro.R.layout.row_dummy);
      sKeys.put("layout/row_episode_audio_header_0", com.mellatro.R.layout.row_episode_audio_header);
      sKeys.put("layout/row_episode_cast_0", com.mellatro.R.layout.row_episode_cast);
      sKeys.put("layout/row_episode_header_0", com.mellatro.R.layout.row_episode_header);
      sKeys.put("layout/row_episode_performer_0", com.mellatro.R.layout.row_episode_performer);
      sKeys.put("layout/row_episode_summary_0", com.mellatro.R.layout.row_episode_summary);
      sKeys.put("layout/row_episode_summary_list_0", com.mellatro.R.layout.row_episode_summary_list);
      sKeys.put("layout/row_eye_catch_header_0", com.mellatro.R.layout.row_eye_catch_header);
      sKeys.put("layout/row_faq_item_0", com.mellatro.R.layout.row_faq_item);
      sKeys.put("layout/row_faq_row_item_0", com.mellatro.R.layout.row_faq_row_item);
      sKeys.put("layout/row_feature_pick_content_0", com.mellatro.R.layout.row_feature_pick_content);
      sKeys.put("layout/row_feature_series_list_0", com.mellatro.R.layout.row_feature_series_list);
      sKeys.put("layout/row_featured_archive_list_0", com.mellatro.R.layout.row_featured_archive_list);
      sKeys.put("layout/row_featured_article_list_0", com.mellatro.R.layout.row_featured_article_list);
      sKeys.put("layout/row_featured_articles_list_0", com.mellatro.R.layout.row_featured_articles_list);
      sKeys.put("layout/row_featured_book_contents_0", com.mellatro.R.layout.row_featured_book_contents);
      sKeys.put("layout/row_featured_comment_0", com.mellatro.R.layout.row_featured_comment);
      sKeys.put("layout/row_featured_daily_ranking_0", com.mellatro.R.layout.row_featured_daily_ranking);
      sKeys.put("layout/row_featured_footer_0", com.mellatro.R.layout.row_featured_footer);
      sKeys.put("layout/row_featured_header_0", com.mellatro.R.layout.row_featured_header);
      sKeys.put("layout/row_featured_history_contents_0", com.mellatro.R.layout.row_featured_history_contents);
      sKeys.put("layout/row_featured_history_list_0", com.mellatro.R.layout.row_featured_history_list);
      sKeys.put("layout/row_featured_loading_0", com.mellatro.R.layout.row_featured_loading);
      sKeys.put("layout/row_featured_news_room_list_0", com.mellatro.R.layout.row_featured_news_room_list);
      sKeys.put("layout/row_featured_news_small_0", com.mellatro.R.layout.row_featured_news_small);
      sKeys.put("layout/row_featured_premium_media_list_0", com.mellatro.R.layout.row_featured_premium_media_list);
      sKeys.put("layout/row_featured_ranking_contents_0", com.mellatro.R.layout.row_featured_ranking_contents);
      sKeys.put("layout/row_featured_serial_stories_list_0", com.mellatro.R.layout.row_featured_serial_stories_list);
      sKeys.put("layout/row_featured_title_0", com.mellatro.R.layout.row_featured_title);
      sKeys.put("layout/row_featured_top_article_0", com.mellatro.R.layout.row_featured_top_article);
      sKeys.put("layout/row_featured_top_module_0", com.mellatro.R.layout.row_featured_top_module);
      sKeys.put("layout/row_featured_top_next_contents_0", com.mellatro.R.layout.row_featured_top_next_contents);
      sKeys.put("layout/row_featured_vertical_article_0", com.mellatro.R.layout.row_featured_vertical_article);
      sKeys.put("layout/row_featured_video_list_0", com.mellatro.R.layout.row_featured_video_list);
      sKeys.put("layout/row_feed_loading_0", com.mellatro.R.layout.row_feed_loading);
      sKeys.put("layout/row_follow_topic_0", com.mellatro.R.layout.row_follow_topic);
      sKeys.put("layout/row_followed_topic_0", com.mellatro.R.layout.row_followed_topic);
      sKeys.put("layout/row_following_setting_0", com.mellatro.R.layout.row_following_setting);
      sKeys.put("layout/row_hot_news_0", com.mellatro.R.layout.row_hot_news);
      sKeys.put("layout/row_image_item_0", com.mellatro.R.layout.row_image_item);
      sKeys.put("layout/row_important_news_pick_list_0", com.mellatro.R.layout.row_important_news_pick_list);
      sKeys.put("layout/row_inner_recommended_keyword_0", com.mellatro.R.layout.row_inner_recommended_keyword);
      sKeys.put("layout/row_inner_recommended_picker_0", com.mellatro.R.layout.row_inner_recommended_picker);
      sKeys.put("layout/row_inner_recommended_topic_0", com.mellatro.R.layout.row_inner_recommended_topic);
      sKeys.put("layout/row_item_topic_news_card_0", com.mellatro.R.layout.row_item_topic_news_card);
      sKeys.put("layout/row_job_offer_theme_0", com.mellatro.R.layout.row_job_offer_theme);
      sKeys.put("layout/row_keyword_notice_setting_empty_0", com.mellatro.R.layout.row_keyword_notice_setting_empty);
      sKeys.put("layout/row_keyword_notice_setting_header_0", com.mellatro.R.layout.row_keyword_notice_setting_header);
      sKeys.put("layout/row_keyword_notice_setting_keyword_0", com.mellatro.R.layout.row_keyword_notice_setting_keyword);
      sKeys.put("layout/row_label_value_bottom_sheet_text_only_0", com.mellatro.R.layout.row_label_value_bottom_sheet_text_only);
      sKeys.put("layout/row_lineup_list_0", com.mellatro.R.layout.row_lineup_list);
      sKeys.put("layout/row_lineup_list_2_0", com.mellatro.R.layout.row_lineup_list_2);
      sKeys.put("layout/row_live_comment_0", com.mellatro.R.layout.row_live_comment);
      sKeys.put("layout/row_live_comment_and_download_0", com.mellatro.R.layout.row_live_comment_and_download);
      sKeys.put("layout/row_live_downloaded_movie_0", com.mellatro.R.layout.row_live_downloaded_movie);
      sKeys.put("layout/row_live_downloaded_title_0", com.mellatro.R.layout.row_live_downloaded_title);
      sKeys.put("layout/row_live_movie_about_program_0", com.mellatro.R.layout.row_live_movie_about_program);
      sKeys.put("layout/row_live_movie_archived_movie_0", com.mellatro.R.layout.row_live_movie_archived_movie);
      sKeys.put("layout/row_live_movie_loading_footer_0", com.mellatro.R.layout.row_live_movie_loading_footer);
      sKeys.put("layout/row_live_movie_section_0", com.mellatro.R.layout.row_live_movie_section);
      sKeys.put("layout/row_live_progress_0", com.mellatro.R.layout.row_live_progress);
      sKeys.put("layout/row_live_related_movie_0", com.mellatro.R.layout.row_live_related_movie);
      sKeys.put("layout/row_live_related_movie_title_0", com.mellatro.R.layout.row_live_related_movie_title);
      sKeys.put("layout/row_live_related_schedule_0", com.mellatro.R.layout.row_live_related_schedule);
      sKeys.put("layout/row_live_related_schedule_title_0", com.mellatro.R.layout.row_live_related_schedule_title);
      sKeys.put("layout/row_live_room_detail_0", com.mellatro.R.layout.row_live_room_detail);
      sKeys.put("layout/row_live_schedule_about_program_title_0", com.mellatro.R.layout.row_live_schedule_about_program_title);
      sKeys.put("layout/row_live_schedule_header_0", com.mellatro.R.layout.row_live_schedule_header);
      sKeys.put("layout/row_live_schedule_related_user_0", com.mellatro.R.layout.row_live_schedule_related_user);
      sKeys.put("layout/row_log_search_result_0", com.mellatro.R.layout.row_log_search_result);
      sKeys.put("layout/row_log_search_result_empty_0", com.mellatro.R.layout.row_log_search_result_empty);
      sKeys.put("layout/row_log_search_title_0", com.mellatro.R.layout.row_log_search_title);
      sKeys.put("layout/row_my_pickes_news_0", com.mellatro.R.layout.row_my_pickes_news);
      sKeys.put("layout/row_near_future_list_0", com.mellatro.R.layout.row_near_future_list);
      sKeys.put("layout/row_new_arrival_list_0", com.mellatro.R.layout.row_new_arrival_list);
      sKeys.put("layout/row_new_arrival_vertical_list_0", com.mellatro.R.layout.row_new_arrival_vertical_list);
      sKeys.put("layout/row_news_body_header_0", com.mellatro.R.layout.row_news_body_header);
      sKeys.put("layout/row_news_comment_0", com.mellatro.R.layout.row_news_comment);
      sKeys.put("layout/row_news_comment_footer_0", com.mellatro.R.layout.row_news_comment_footer);
      sKeys.put("layout/row_news_pick_0", com.mellatro.R.layout.row_news_pick);
      sKeys.put("layout/row_news_room_list_0", com.mellatro.R.layout.row_news_room_list);
      sKeys.put("layout/row_news_summary_comment_0", com.mellatro.R.layout.row_news_summary_comment);
      sKeys.put("layout/row_news_summary_community_news_0", com.mellatro.R.layout.row_news_summary_community_news);
      sKeys.put("layout/row_news_summary_community_news_notice_0", com.mellatro.R.layout.row_news_summary_community_news_notice);
      sKeys.put("layout/row_news_summary_community_no_comments_0", com.mellatro.R.layout.row_news_summary_community_no_comments);
      sKeys.put("layout/row_news_summary_community_original_news_0", com.mellatro.R.layout.row_news_summary_community_original_news);
      sKeys.put("layout/row_news_summary_nocomment_0", com.mellatro.R.layout.row_news_summary_nocomment);
      sKeys.put("layout/row_news_summary_progress_0", com.mellatro.R.layout.row_news_summary_progress);
      sKeys.put("layout/row_news_summary_readmore_0", com.mellatro.R.layout.row_news_summary_readmore);
      sKeys.put("layout/row_news_summary_relation_movies_0", com.mellatro.R.layout.row_news_summary_relation_movies);
      sKeys.put("layout/row_news_summary_reload_0", com.mellatro.R.layout.row_news_summary_reload);
      sKeys.put("layout/row_news_summary_section_0", com.mellatro.R.layout.row_news_summary_section);
      sKeys.put("layout/row_news_summary_topic_0", com.mellatro.R.layout.row_news_summary_topic);
      sKeys.put("layout/row_newsletter_setting_header_0", com.mellatro.R.layout.row_newsletter_setting_header);
      sKeys.put("layout/row_notification_settings_0", com.mellatro.R.layout.row_notification_settings);
      sKeys.put("layout/row_onair_video_0", com.mellatro.R.layout.row_onair_video);
      sKeys.put("layout/row_onboarding_complete_0", com.mellatro.R.layout.row_onboarding_complete);
      sKeys.put("layout/row_onboarding_list_0", com.mellatro.R.layout.row_onboarding_list);
      sKeys.put("layout/row_onboarding_picker_0", com.mellatro.R.layout.row_onboarding_picker);
      sKeys.put("layout/row_onboarding_picker_follow_0", com.mellatro.R.layout.row_onboarding_picker_follow);
      sKeys.put("layout/row_onboarding_picker_section_header_0", com.mellatro.R.layout.row_onboarding_picker_section_header);
      sKeys.put("layout/row_onboarding_setting_premium_0", com.mellatro.R.layout.row_onboarding_setting_premium);
      sKeys.put("layout/row_onboarding_simple_profile_0", com.mellatro.R.layout.row_onboarding_simple_profile);
      sKeys.put("layout/row_onboarding_top_0", com.mellatro.R.layout.row_onboarding_top);
      sKeys.put("layout/row_onboarding_topic_follow_0", com.mellatro.R.layout.row_onboarding_topic_follow);
      sKeys.put("layout/row_original_0", com.mellatro.R.layout.row_original);
      sKeys.put("layout/row_original_list_0", com.mellatro.R.layout.row_original_list);
      sKeys.put("layout/row_payment_spacer_0", com.mellatro.R.layout.row_payment_spacer);
      sKeys.put("layout/row_picked_news_0", com.mellatro.R.layout.row_picked_news);
      sKeys.put("layout/row_policy_text_0", com.mellatro.R.layout.row_policy_text);
      sKeys.put("layout/row_premium_brand_series_content_0", com.mellatro.R.layout.row_premium_brand_series_content);
      sKeys.put("layout/row_premium_brand_series_list_0", com.mellatro.R.layout.row_premium_brand_series_list);
      sKeys.put("layout/row_premium_media_list_0", com.mellatro.R.layout.row_premium_media_list);
      sKeys.put("layout/row_price_check_box_item_0", com.mellatro.R.layout.row_price_check_box_item);
      sKeys.put("layout/row_price_footer_item_0", com.mellatro.R.layout.row_price_footer_item);
      sKeys.put("layout/row_price_item_0", com.mellatro.R.layout.row_price_item);
      sKeys.put("layout/row_price_update_item_0", com.mellatro.R.layout.row_price_update_item);
      sKeys.put("layout/row_push_setting_header_0", com.mellatro.R.layout.row_push_setting_header);
      sKeys.put("layout/row_query_news_list_0", com.mellatro.R.layout.row_query_news_list);
      sKeys.put("layout/row_recommed_content_list_0", com.mellatro.R.layout.row_recommed_content_list);
      sKeys.put("layout/row_recommend_movie_0", com.mellatro.R.layout.row_recommend_movie);
      sKeys.put("layout/row_recommend_pick_0", com.mellatro.R.layout.row_recommend_pick);
      sKeys.put("layout/row_recommend_topic_0", com.mellatro.R.layout.row_recommend_topic);
      sKeys.put("layout/row_recommend_topic_list_0", com.mellatro.R.layout.row_recommend_topic_list);
      sKeys.put("layout/row_resume_audio_play_episode_0", com.mellatro.R.layout.row_resume_audio_play_episode);
      sKeys.put("layout/row_resume_play_episode_0", com.mellatro.R.layout.row_resume_play_episode);
      sKeys.put("layout/row_search_history_0", com.mellatro.R.layout.row_search_history);
      sKeys.put("layout/row_search_network_error_0", com.mellatro.R.layout.row_search_network_error);
      sKeys.put("layout/row_search_no_result_0", com.mellatro.R.layout.row_search_no_result);
      sKeys.put("layout/row_search_option_0", com.mellatro.R.layout.row_search_option);
      sKeys.put("layout/row_search_recommended_book_0", com.mellatro.R.layout.row_search_recommended_book);
      sKeys.put("layout/row_search_result_movie_0", com.mellatro.R.layout.row_search_result_movie);
      sKeys.put("layout/row_search_result_progress_0", com.mellatro.R.layout.row_search_result_progress);
      sKeys.put("layout/row_search_top_news_0", com.mellatro.R.layout.row_search_top_news);
      sKeys.put("layout/row_searchcomment_0", com.mellatro.R.layout.row_searchcomment);
      sKeys.put("layout/row_searchnews_0", com.mellatro.R.layout.row_searchnews);
      sKeys.put("layout/row_serial_stories_list_0", com.mellatro.R.layout.row_serial_stories_list);
      sKeys.put("layout/row_similar_news_0", com.mellatro.R.layout.row_similar_news);
      sKeys.put("layout/row_simple_bottom_sheet_cancel_0", com.mellatro.R.layout.row_simple_bottom_sheet_cancel);
      sKeys.put("layout/row_simple_bottom_sheet_follow_keyword_0", com.mellatro.R.layout.row_simple_bottom_sheet_follow_keyword);
      sKeys.put("layout/row_simple_bottom_sheet_follow_user_0", com.mellatro.R.layout.row_simple_bottom_sheet_follow_user);
      sKeys.put("layout/row_simple_bottom_sheet_header_0", com.mellatro.R.layout.row_simple_bottom_sheet_header);
      sKeys.put("layout/row_simple_bottom_sheet_like_0", com.mellatro.R.layout.row_simple_bottom_sheet_like);
      sKeys.put("layout/row_simple_bottom_sheet_text_only_0", com.mellatro.R.layout.row_simple_bottom_sheet_text_only);
      sKeys.put("layout/row_simple_bottom_sheet_text_with_image_0", com.mellatro.R.layout.row_simple_bottom_sheet_text_with_image);
      sKeys.put("layout/row_simple_profile_body_0", com.mellatro.R.layout.row_simple_profile_body);
      sKeys.put("layout/row_simple_profile_footer_0", com.mellatro.R.layout.row_simple_profile_footer);
      sKeys.put("layout/row_simple_profile_header_0", com.mellatro.R.layout.row_simple_profile_header);
      sKeys.put("layout/row_slide_pick_0", com.mellatro.R.layout.row_slide_pick);
      sKeys.put("layout/row_sort_header_0", com.mellatro.R.layout.row_sort_header);
      sKeys.put("layout/row_sponsored_divider_0", com.mellatro.R.layout.row_sponsored_divider);
      sKeys.put("layout/row_sponsored_divider_top_0", com.mellatro.R.layout.row_sponsored_divider_top);
      sKeys.put("layout/row_swipe_content_list_0", com.mellatro.R.layout.row_swipe_content_list);
      sKeys.put("layout/row_swipe_contents_footer_0", com.mellatro.R.layout.row_swipe_contents_footer);
      sKeys.put("layout/row_swipe_contents_header_0", com.mellatro.R.layout.row_swipe_contents_header);
      sKeys.put("layout/row_terms_lead_item_0", com.mellatro.R.layout.row_terms_lead_item);
      sKeys.put("layout/row_text_arrow_0", com.mellatro.R.layout.row_text_arrow);
      sKeys.put("layout/row_text_count_arrow_0", com.mellatro.R.layout.row_text_count_arrow);
      sKeys.put("layout/row_theme_0", com.mellatro.R.layout.row_theme);
      sKeys.put("layout/row_theme_list_0", com.mellatro.R.layout.row_theme_list);
      sKeys.put("layout/row_top_news2_0", com.mellatro.R.layout.row_top_news2);
      sKeys.put("layout/row_top_news_carousel_0", com.mellatro.R.layout.row_top_news_carousel);
      sKeys.put("layout/row_top_news_carousel2_0", com.mellatro.R.layout.row_top_news_carousel2);
      sKeys.put("layout/row_top_news_footer_0", com.mellatro.R.layout.row_top_news_footer);
      sKeys.put("layout/row_top_news_mini_0", com.mellatro.R.layout.row_top_news_mini);
      sKeys.put("layout/row_top_news_vertical2_0", com.mellatro.R.layout.row_top_news_vertical2);
      sKeys.put("layout/row_topic_0", com.mellatro.R.layout.row_topic);
      sKeys.put("layout/row_topic_list_0", com.mellatro.R.layout.row_topic_list);
      sKeys.put("layout/row_topic_post_0", com.mellatro.R.layout.row_topic_post);
      sKeys.put("layout/row_topic_post_like_0", com.mellatro.R.layout.row_topic_post_like);
      sKeys.put("layout/row_topic_recommend_0", com.mellatro.R.layout.row_topic_recommend);
      sKeys.put("layout/row_user_0", com.mellatro.R.layout.row_user);
      sKeys.put("layout/row_user_guide_0", com.mellatro.R.layout.row_user_guide);
      sKeys.put("layout/row_user_picks_list_0", com.mellatro.R.layout.row_user_picks_list);
      sKeys.put("layout/row_video_0", com.mellatro.R.layout.row_video);
      sKeys.put("layout/row_video_list_0", com.mellatro.R.layout.row_video_list);
      sKeys.put("layout/row_video_pick_0", com.mellatro.R.layout.row_video_pick);
      sKeys.put("layout/row_video_program_audio_lineup_list_0", com.mellatro.R.layout.row_video_program_audio_lineup_list);
      sKeys.put("layout/row_video_program_browsing_history_list_0", com.mellatro.R.layout.row_video_program_browsing_history_list);
      sKeys.put("layout/row_video_program_featured_list_0", com.mellatro.R.layout.row_video_program_featured_list);
      sKeys.put("layout/row_video_program_header_0", com.mellatro.R.layout.row_video_program_header);
      sKeys.put("layout/row_video_program_lineup_list_0", com.mellatro.R.layout.row_video_program_lineup_list);
      sKeys.put("layout/row_video_program_nearfuture_list_0", com.mellatro.R.layout.row_video_program_nearfuture_list);
      sKeys.put("layout/row_video_program_new_arrival_list_0", com.mellatro.R.layout.row_video_program_new_arrival_list);
      sKeys.put("layout/row_video_program_selected_audio_list_0", com.mellatro.R.layout.row_video_program_selected_audio_list);
      sKeys.put("layout/row_video_program_selected_list_0", com.mellatro.R.layout.row_video_program_selected_list);
      sKeys.put("layout/row_video_trailer_0", com.mellatro.R.layout.row_video_trailer);
      sKeys.put("layout/row_watch_comment_0", com.mellatro.R.layout.row_watch_comment);
      sKeys.put("layout/row_watch_comment_section_0", com.mellatro.R.layout.row_watch_comment_section);
      sKeys.put("layout/row_watch_loading_0", com.mellatro.R.layout.row_watch_loading);
      sKeys.put("layout/row_watch_news_0", com.mellatro.R.layout.row_watch_news);
      sKeys.put("layout/view_account_page_icon_section_header_0", com.mellatro.R.layout.view_account_page_icon_section_header);
      sKeys.put("layout/view_account_page_section_header_0", com.mellatro.R.layout.view_account_page_section_header);
      sKeys.put("layout/view_account_summary_0", com.mellatro.R.layout.view_account_summary);
      sKeys.put("layout/view_account_tab_0", com.mellatro.R.layout.view_account_tab);
      sKeys.put("layout/view_activities_empty_chart_0", com.mellatro.R.layout.view_activities_empty_chart);
      sKeys.put("layout/view_activity_chart_0", com.mellatro.R.layout.view_activity_chart);
      sKeys.put("layout/view_activity_pager_0", com.mellatro.R.layout.view_activity_pager);
      sKeys.put("layout/view_activity_summary_0", com.mellatro.R.layout.view_activity_summary);
      sKeys.put("layout/view_comment_bottom_sheet_wrapper_0", com.mellatro.R.layout.view_comment_bottom_sheet_wrapper);
      sKeys.put("layout/view_common_bottom_sheet_0", com.mellatro.R.layout.view_common_bottom_sheet);
      sKeys.put("layout/view_community_movie_can_not_share_bottom_sheet_0", com.mellatro.R.layout.view_community_movie_can_not_share_bottom_sheet);
      sKeys.put("layout/view_community_movie_pick_empty_bottom_sheet_0", com.mellatro.R.layout.view_community_movie_pick_empty_bottom_sheet);
      sKeys.put("layout/view_community_news_0", com.mellatro.R.layout.view_community_news);
      sKeys.put("layout/view_custom_header_title_0", com.mellatro.R.layout.view_custom_header_title);
      sKeys.put("layout/view_empty_0", com.mellatro.R.layout.view_empty);
      sKeys.put("layout/view_expand_collapse_textview_0", com.mellatro.R.layout.view_expand_collapse_textview);
      sKeys.put("layout/view_faces_0", com.mellatro.R.layout.view_faces);
      sKeys.put("layout/view_feed_daily_brief_module_section_header_0", com.mellatro.R.layout.view_feed_daily_brief_module_section_header);
      sKeys.put("layout/view_feed_module_section_header_0", com.mellatro.R.layout.view_feed_module_section_header);
      sKeys.put("layout/view_force_follow_and_read_0", com.mellatro.R.layout.view_force_follow_and_read);
      sKeys.put("layout/view_force_follow_modal_header_0", com.mellatro.R.layout.view_force_follow_modal_header);
      sKeys.put("layout/view_generic_ad_movie_pick_follow_and_open_link_list_header_0", com.mellatro.R.layout.view_generic_ad_movie_pick_follow_and_open_link_list_header);
      sKeys.put("layout/view_generic_ad_movie_pick_follow_and_read_more_list_header_0", com.mellatro.R.layout.view_generic_ad_movie_pick_follow_and_read_more_list_header);
      sKeys.put("layout/view_generic_ad_movie_pick_open_link_list_header_0", com.mellatro.R.layout.view_generic_ad_movie_pick_open_link_list_header);
      sKeys.put("layout/view_generic_ad_movie_pick_read_more_list_header_0", com.mellatro.R.layout.view_generic_ad_movie_pick_read_more_list_header);
      sKeys.put("layout/view_generic_ad_movie_pick_unknown_list_header_0", com.mellatro.R.layout.view_generic_ad_movie_pick_unknown_list_header);
      sKeys.put("layout/view_generic_movie_pick_summary_list_header_0", com.mellatro.R.layout.view_generic_movie_pick_summary_list_header);
      sKeys.put("layout/view_generic_news_ad_movie_pick_follow_list_header_0", com.mellatro.R.layout.view_generic_news_ad_movie_pick_follow_list_header);
      sKeys.put("layout/view_job_and_update_0", com.mellatro.R.layout.view_job_and_update);
      sKeys.put("layout/view_job_offer_0", com.mellatro.R.layout.view_job_offer);
      sKeys.put("layout/view_live_comment_user_detail_view_0", com.mellatro.R.layout.view_live_comment_user_detail_view);
      sKeys.put("layout/view_live_comment_user_footer_0", com.mellatro.R.layout.view_live_comment_user_footer);
      sKeys.put("layout/view_loading_progress_0", com.mellatro.R.layout.view_loading_progress);
      sKeys.put("layout/view_lock_image_0", com.mellatro.R.layout.view_lock_image);
      sKeys.put("layout/view_movie_0", com.mellatro.R.layout.view_movie);
      sKeys.put("layout/view_movie_detail_0", com.mellatro.R.layout.view_movie_detail);
      sKeys.put("layout/view_movie_menu_0", com.mellatro.R.layout.view_movie_menu);
      sKeys.put("layout/view_movie_pick_comment_header_0", com.mellatro.R.layout.view_movie_pick_comment_header);
      sKeys.put("layout/view_movie_pick_empty_bottom_sheet_0", com.mellatro.R.layout.view_movie_pick_empty_bottom_sheet);
      sKeys.put("layout/view_movie_pick_news_0", com.mellatro.R.layout.view_movie_pick_news);
      sKeys.put("layout/view_movie_playback_rate_menu_0", com.mellatro.R.layout.view_movie_playback_rate_menu);
      sKeys.put("layout/view_movie_quality_menu_0", com.mellatro.R.layout.view_movie_quality_menu);
      sKeys.put("layout/view_movie_section_header_0", com.mellatro.R.layout.view_movie_section_header);
      sKeys.put("layout/view_network_error_0", com.mellatro.R.layout.view_network_error);
      sKeys.put("layout/view_news_ad_movie_pick_follow_and_open_link_list_header_0", com.mellatro.R.layout.view_news_ad_movie_pick_follow_and_open_link_list_header);
      sKeys.put("layout/view_news_ad_movie_pick_follow_and_read_more_list_header_0", com.mellatro.R.layout.view_news_ad_movie_pick_follow_and_read_more_list_header);
      sKeys.put("layout/view_news_ad_movie_pick_follow_list_header_0", com.mellatro.R.layout.view_news_ad_movie_pick_follow_list_header);
      sKeys.put("layout/view_news_ad_movie_pick_open_link_list_header_0", com.mellatro.R.layout.view_news_ad_movie_pick_open_link_list_header);
      sKeys.put("layout/view_news_ad_movie_pick_read_more_list_header_0", com.mellatro.R.layout.view_news_ad_movie_pick_read_more_list_header);
      sKeys.put("layout/view_news_ad_movie_pick_unknown_list_header_0", com.mellatro.R.layout.view_news_ad_movie_pick_unknown_list_header);
      sKeys.put("layout/view_news_article_0", com.mellatro.R.layout.view_news_article);
      sKeys.put("layout/view_news_movie_pick_summary_list_header_0", com.mellatro.R.layout.view_news_movie_pick_summary_list_header);
      sKeys.put("layout/view_news_summary_paywall_0", com.mellatro.R.layout.view_news_summary_paywall);
      sKeys.put("layout/view_no_data_0", com.mellatro.R.layout.view_no_data);
      sKeys.put("layout/view_offer_summary_0", com.mellatro.R.layout.view_offer_summary);
      sKeys.put("layout/view_onboarding_simple_profile_bottomsheet_0", com.mellatro.R.layout.view_onboarding_simple_profile_bottomsheet);
      sKeys.put("layout/view_ondemand_seekbar_0", com.mellatro.R.layout.view_ondemand_seekbar);
      sKeys.put("layout/view_profile_0", com.mellatro.R.layout.view_profile);
      sKeys.put("layout/view_reload_0", com.mellatro.R.layout.view_reload);
      sKeys.put("layout/view_search_picks_0", com.mellatro.R.layout.view_search_picks);
      sKeys.put("layout/view_section_header_0", com.mellatro.R.layout.view_section_header);
      sKeys.put("layout/view_simple_profile_0", com.mellatro.R.layout.view_simple_profile);
      sKeys.put("layout/view_subscribing_topics_0", com.mellatro.R.layout.view_subscribing_topics);
      sKeys.put("layout/view_subscription_box_0", com.mellatro.R.layout.view_subscription_box);
      sKeys.put("layout/view_tab_container_0", com.mellatro.R.layout.view_tab_container);
      sKeys.put("layout/view_tab_item_0", com.mellatro.R.layout.view_tab_item);
      sKeys.put("layout/view_user_rank_0", com.mellatro.R.layout.view_user_rank);
      sKeys.put("layout/view_video_program_list_0", com.mellatro.R.layout.view_video_program_list);
    }
  }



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


  /** Maps data binding property ids to their property names. */
  private static class InnerBrLookup {
    /**
     * Initial capacity 145 equals the number of entries, ids 0 through 144, so the static block
     * fills the array without it having to grow. If an entry is added, raise this number with it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(145);

    static {
      // Id 0 is the data binding "_all" id, which stands for every property changing at once
      // rather than one named property. It must stay at key 0.
      sKeys.put(0, "_all");
      // Keys are put in strictly ascending order with no gaps. SparseArray keeps its keys sorted,
      // so each put lands at the end without shifting earlier entries. The names after "_all" run
      // alphabetically, which fixes each one's id; inserting a name in the middle moves every
      // later id by one.
      sKeys.put(1, "badgeUrl");
      sKeys.put(2, "boldTitle");
      sKeys.put(3, "boldTitleSize");
      sKeys.put(4, "buttonText");
      sKeys.put(5, "buttonTitle");
      sKeys.put(6, "canDelete");
      sKeys.put(7, "canEdit");
      sKeys.put(8, "canReport");
      sKeys.put(9, "checked");
      sKeys.put(10, "comment");
      sKeys.put(11, "count");
      sKeys.put(12, "countDownTimeMillis");
      sKeys.put(13, "counterTextSize");
      sKeys.put(14, "currencyUnitText");
      sKeys.put(15, "date");
      sKeys.put(16, "disabledText");
      sKeys.put(17, "displayName");
      sKeys.put(18, "displayTitle");
      sKeys.put(19, "drawableIcon");
      sKeys.put(20, "drawableRes");
      sKeys.put(21, "emptyImage");
      sKeys.put(22, "enabledComment");
      sKeys.put(23, "enabledReply");
      sKeys.put(24, "errorText");
      sKeys.put(25, "hasMenu");
      sKeys.put(26, "hasPostUserRoleLabel");
      sKeys.put(27, "hasVisibilityLabel");
      sKeys.put(28, "headers");
      sKeys.put(29, "hideBottomDivider");
      sKeys.put(30, "hintText");
      sKeys.put(31, "htmlConverter");
      sKeys.put(32, "iconCircleCover");
      sKeys.put(33, "iconHeight");
      sKeys.put(34, "iconImageUrl");
      sKeys.put(35, "iconRadius");
      sKeys.put(36, "iconUrl");
      sKeys.put(37, "iconWidth");
      sKeys.put(38, "imageUrl");
      sKeys.put(39, "inputText");
      sKeys.put(40, "isBold");
      sKeys.put(41, "isChecked");
      sKeys.put(42, "isDark");
      sKeys.put(43, "isDefaultColor");
      sKeys.put(44, "isFollowing");
      sKeys.put(45, "isLiked");
      sKeys.put(46, "isListEnd");
      sKeys.put(47, "isNeedBottomDivider");
      sKeys.put(48, "isNeedDivider");
      sKeys.put(49, "isNeedTopDivider");
      sKeys.put(50, "isOffTextColor");
      sKeys.put(51, "isOn");
      sKeys.put(52, "isOnTextColor");
      sKeys.put(53, "isRadius12");
      sKeys.put(54, "isReply");
      sKeys.put(55, "isSponsored");
      sKeys.put(56, "isValidProBadge");
      sKeys.put(57, "isValidThumbnailUrl");
      sKeys.put(58, "isVisibleDelete");
      sKeys.put(59, "keyboardVisible");
      sKeys.put(60, "label");
      sKeys.put(61, "labelTextSize");
      sKeys.put(62, "labelVisible");
      sKeys.put(63, "likeCount");
      sKeys.put(64, "maxError");
      sKeys.put(65, "memberCounts");
      sKeys.put(66, "mentionListPaddingTop");
      sKeys.put(67, "mentionListVisible");
      sKeys.put(68, "movieTitle");
      sKeys.put(69, "name");
      sKeys.put(70, "needPlayIcon");
      sKeys.put(71, "needWhitePadding");
      sKeys.put(72, "onClick");
      sKeys.put(73, "onClickArticle");
      sKeys.put(74, "onClickBox");
      sKeys.put(75, "onClickCancel");
      sKeys.put(76, "onClickCopy");
      sKeys.put(77, "onClickDelete");
      sKeys.put(78, "onClickEdit");
      sKeys.put(79, "onClickHideKeyboard");
      sKeys.put(80, "onClickIncidentReport");
      sKeys.put(81, "onClickLike");
      sKeys.put(82, "onClickMenu");
      sKeys.put(83, "onClickMute");
      sKeys.put(84, "onClickNextMovie");
      sKeys.put(85, "onClickPost");
      sKeys.put(86, "onClickProfile");
      sKeys.put(87, "onClickRealNameRegistration");
      sKeys.put(88, "onClickReply");
      sKeys.put(89, "onClickReport");
      sKeys.put(90, "onClickUser");
      sKeys.put(91, "paddingBottom");
      sKeys.put(92, "paddingEnd");
      sKeys.put(93, "paddingStart");
      sKeys.put(94, "paddingTop");
      sKeys.put(95, "postButtonText");
      sKeys.put(96, "postUserIconUrl");
      sKeys.put(97, "postUserName");
      sKeys.put(98, "postUserRoleLabel");
      sKeys.put(99, "priceDescriptionText");
      sKeys.put(100, "priceText");
      sKeys.put(101, "priceUnitText");
      sKeys.put(102, "proBadgeUrl");
      sKeys.put(103, "publishDate");
      sKeys.put(104, "published");
      sKeys.put(105, "publisherName");
      sKeys.put(106, "ratioHeight");
      sKeys.put(107, "ratioWidth");
      sKeys.put(108, "repliedName");
      sKeys.put(109, "replyCount");
      sKeys.put(110, "seriesTitle");
      sKeys.put(111, "sharedViewModel");
      sKeys.put(112, "shouldHideDate");
      sKeys.put(113, "shouldShowDisabledContainer");
      sKeys.put(114, "shouldShowRealNameRegistrationHeader");
      sKeys.put(115, "shouldShowReplyHeader");
      sKeys.put(116, "shouldShowYearlyBadge");
      sKeys.put(117, "showFollowing");
      sKeys.put(118, "showSeparator");
      sKeys.put(119, "subTitle");
      sKeys.put(120, "subTitleSize");
      sKeys.put(121, "textColor");
      sKeys.put(122, "textOff");
      sKeys.put(123, "textOn");
      sKeys.put(124, "textRes");
      sKeys.put(125, "textSize");
      sKeys.put(126, "thumbnailUrl");
      sKeys.put(127, "title");
      sKeys.put(128, "topicIconUrl");
      sKeys.put(129, "topicName");
      sKeys.put(130, "topicPostText");
      sKeys.put(131, "topicSubscriptionLimit");
      sKeys.put(132, "topicUserBadgeUrl");
      sKeys.put(133, "topicUserDate");
      sKeys.put(134, "topicUserIconCircleCover");
      sKeys.put(135, "topicUserIconUrl");
      sKeys.put(136, "topicUserName");
      sKeys.put(137, "topicUserTitle");
      sKeys.put(138, "type");
      sKeys.put(139, "userIconUrl");
      sKeys.put(140, "userTitle");
      sKeys.put(141, "viewModel");
      sKeys.put(142, "visibility");
      sKeys.put(143, "visibilityLabel");
      // This is the highest id; an id above it, or any id with no entry, gives null from
      // SparseArray.get rather than a name.
      sKeys.put(144, "yearlyBadgeText");
    }
  }
}
