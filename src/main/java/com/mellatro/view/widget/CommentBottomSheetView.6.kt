package com.mellatro.view.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.account.data.Tab
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.comm2.onefeed.model.ReadArticleParams
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.extensions.setImageDrawable
import com.mellatro.extensions.show
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.PickSectionsDto
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.UserModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.OpenRecruitingList
import com.mellatro.ui.controllers.appCompatAlertDialog
import com.mellatro.ui.controllers.startMailer
import com.mellatro.ui.news.data.SummaryTag
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.util.Devices
import com.mellatro.util.PicksUriUtils
import com.mellatro.util.UrlUtils
import com.mellatro.view.activity.news.NewsBodyWebActivity
import com.mellatro.view.activity.news.NoCommentUsersActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.adapter.news.SectionType
import dagger.hilt.android.AndroidEntryPoint
import org.apache.commons.lang3.StringUtils

@AndroidEntryPoint
class CommentBottomSheetView : Hilt_CommentBottomSheetView {

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var binding: ViewCommonBottomSheetBinding
        private set
    private var alertDialog: AlertDialog? = null

    lateinit var commentViewModel: CommentBottomSheetViewModel
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var pickSections: PickSectionsDto? = null
    @JvmField
    var newsModel: PickedNewsModel? = null
    private lateinit var activity: AppCompatActivity
    private var adInfo: String? = null

    // Switches the header, borders and comment bar between the expanded and collapsed sheet states.
    private fun handleCommentHeaderExpandCollapse(isExpand: Boolean) {
        if (isExpand) {
            // News summary sheets keep their background and only get the summary top height. Other
            // sheets switch to the full-screen background and the movie modal height.
            if (!isNewsSummary()) {
                binding.bottomSheetComment.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_modal_news_list
                )
                binding.topLayout.layoutParams.height = getExpandedMovieModalTopHeight().toInt()
                binding.topLayout.requestLayout()
            } else {
                binding.topLayout.layoutParams.height = getExpandedModalTopHeight().toInt()
                binding.topLayout.requestLayout()
            }
            binding.coverViewWhenCollapsed.layoutParams.height = getCoverExpandedHeight().toInt()
            binding.coverViewWhenCollapsed.requestLayout()
            // Ad movie or brand series sheets keep their header, shadow and community banner as
            // they are on expand.
            if (!isAdMovieOrBrandSeries()) {
                binding.commentHeaderLayout.show()
                binding.bottomSheetShadow.gone()
                // The community banner is shown only when the news belongs to a community.
                if (commentViewModel.newsModel.community != null) {
                    binding.communityBannerLayout.show()
                } else {
                    binding.communityBannerLayout.gone()
                }
            }
            binding.commentBarBaseWrap.gone()
            if (isNewsSummary()) {
                binding.topShare.show()
                binding.topCloseWrap.show()
                binding.topClose.show()
            }
            binding.topBorder.show()
            binding.modalHeaderBorder.gone()
            binding.drawerImage.setImageDrawable(R.drawable.ic_handle_expand)
        } else {
            if (!isNewsSummary()) {
                binding.bottomSheetComment.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_radius_12dp_modal_news_list
                )
            }
            binding.topLayout.layoutParams.height = getCollapsedModalTopHeight().toInt()
            binding.topLayout.requestLayout()
            binding.coverViewWhenCollapsed.layoutParams.height = getCoverCollapsedHeight().toInt()
            binding.coverViewWhenCollapsed.requestLayout()
            binding.bottomSheetShadow.show()
            binding.commentBarBaseWrap.show()
            // The comment bar is rebuilt on collapse only when the sheet was opened in comment
            // mode and the pick sections are already set.
            if (commentViewModel.isOpenByCommentMode && pickSections != null) {
                setUpCommentBar(pickSections!!)
            }
            // On collapse the header items stay untouched for ad movie or brand series sheets,
            // matching the expand branch.
            if (!isAdMovieOrBrandSeries()) {
                binding.commentHeaderLayout.gone()
                binding.commentHeaderLayout.clearAnimation()
                binding.communityBannerLayout.gone()
                binding.topShare.gone()
                binding.topCloseWrap.gone()
                binding.topClose.gone()
                binding.topBorder.gone()
                // For enterprise news the modal header border stays hidden even when collapsed.
                if (!isEnterPrise()) {
                    binding.modalHeaderBorder.show()
                }
            }
            binding.drawerImage.setImageDrawable(R.drawable.ic_handle_collapse)
        }
    }

    private fun onClickCopyComment(dto: PickViewDto) {
        Devices.toClipboard(context, dto.getComment())
        Toast.makeText(
            context, context.getString(R.string.copy_complete), Toast.LENGTH_SHORT
        ).show()
    }

    private fun onClickCopyUrl(url: String, from: String) {
        // For NP URLs the view model's share URL is used instead of the given url. If that share
        // URL is null, no share sheet opens. Unlike the Boolean overload, this one sends no tap
        // tracking.
        val sharedViewModel = sharedViewModel ?: return
        if (UrlUtils.isNPUrl(url)) {
            val target = sharedViewModel.getShareUrl(
                false, from == SummaryTag.WEBVIEW.from
            )
            openOSShareSheet(target?.previewToProductionUrl() ?: return)
        } else {
            openOSShareSheet(url.previewToProductionUrl())
        }
    }

    private fun onClickCopyUrl(isNPUrl: Boolean, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        val target = sharedViewModel.getShareUrl(
            isNPUrl, from == SummaryTag.WEBVIEW.from
        )
        // A null share URL returns before the tracking call, so tracking only follows an opened
        // share sheet.
        openOSShareSheet(target?.previewToProductionUrl() ?: return)
        sharedViewModel.sendTapCopyUrlTracking(from)
    }

    private fun openOSShareSheet(target: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, target)
        intent.type = "text/plain"
        // A chooser with a null title is shown, so a default target app is never applied silently.
        val shareIntent = Intent.createChooser(intent, null)
        activity.startActivity(shareIntent)
    }

    private fun onClickOpenBrowser(isNPUrl: Boolean, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(UrlUtils.getNewsUrl(isNPUrl, sharedViewModel.newsModel))
        context.startActivity(intent)
        sharedViewModel.sendTapOpenBrowserTracking(from)
    }

    private fun onClickOpenBrowser(url: String, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        // An empty url ends the call with no intent and no tracking.
        if (StringUtils.isEmpty(url)) return
        val intent = Intent(Intent.ACTION_VIEW)
        // NP URLs are swapped for the news URL from the view model, converted from preview to
        // production like other URLs.
        if (UrlUtils.isNPUrl(url)) {
            intent.data =
                Uri.parse(UrlUtils.getNewsUrl(false, sharedViewModel.newsModel).previewToProductionUrl())
        } else {
            intent.data = Uri.parse(url.previewToProductionUrl())
        }
        context.startActivity(intent)
        sharedViewModel.sendTapOpenBrowserTracking(from)
    }

    private fun onClickShareVia(isNPUrl: Boolean, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        val url = Uri.parse(sharedViewModel.getShareUrl(isNPUrl)).toString()
        onClickShareVia(url, from)
    }

    private fun onClickShareVia(url: String, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        if (StringUtils.isEmpty(url)) return
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // For NP URLs the EXTRA_TEXT set here is replaced below by the view model's non-NP share
        // URL. Otherwise the given url stays as the text.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.title.toString())
        sendIntent.putExtra(Intent.EXTRA_TEXT, Uri.parse(url).toString())
        if (UrlUtils.isNPUrl(url)) {
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                Uri.parse(sharedViewModel.getShareUrl(false)).toString())
        } else {
            sendIntent.putExtra(Intent.EXTRA_TEXT, Uri.parse(url).toString())
        }
        context.startActivity(sendIntent)
        sharedViewModel.sendTapShareViaTracking(from)
    }

    private fun onOpenJobList(companyAccount: UserModel) {
        // The recruiting-list event is logged before the user screen opens on its recruits tab.
        analytics.sendLog(OpenRecruitingList("summary"))
        (activity as Context).let {
            UserActivity.start(it, companyAccount, "summary", null, Tab.RECRUITS)
        }
    }

    private fun onOpenUser(userModel: UserModel) {
        UserActivity.start(context, userModel, UserFrom.SUMMARY.name)
    }

    private fun onOpenUserById(user: Int) {
        // Ids of zero or below are ignored and no user screen opens.
        if (user > 0) {
            UserActivity.start(context, user, UserFrom.SUMMARY.name)
        }
    }

    private fun onClickEditComment(from: String, viewModel: CommentBottomSheetSharedViewModel, activity: Activity) {
        if (viewModel.newsModel?.community != null) {
            // Community news opens the community pick dialog in edit mode and skips the regular
            // pick dialog.
            showCommunityPickDialog(sharedViewModel?.newsModel?.community!!, activity, true)
            return
        }
        showPickDialog(true, from, activity)
    }

    private fun onOpenWebView(
        url: String,
        activity: Activity,
        type: OneFeedFragment.ContentType,
        readArticleParams: ReadArticleParams?
    ) {
        // The ReadArticleParams variant of start is used only when params are present.
        if (readArticleParams != null) {
            NewsBodyWebActivity.start(activity, url, adInfo, type, readArticleParams)
        } else {
            NewsBodyWebActivity.start(activity, url, adInfo, type)
        }
    }

    private fun onOpenMailer(email: String, activity: Activity) {
        activity.startMailer(email)
    }

    private fun onOpenNoCommentUsers(sectionType: SectionType, users: Set<UserViewDto>, activity: Activity) {
        // Without a news id in the shared view model, the list does not open.
        val newsId = sharedViewModel?.newsModel?.news ?: return
        NoCommentUsersActivity.start(activity, newsId, sectionType, users)
    }

    private fun onUpdateCommentPick(dto: PickViewDto) {
        val firstComment: PickerCommentModel = sharedViewModel?.newsModel?.firstComment ?: return
        val userId: Int? = firstComment.getUser()
        val dtoUserId: Int = dto.getUser().getId()
        // The stored first comment is updated only when its user matches the dto's user. A null
        // user id never matches.
        if (userId != null && userId == dtoUserId) {
            firstComment.setCommentPick(dto.getCommentPick())
            firstComment.setCommentPickStats(dto.getCommentPickStats())
        }
    }

    private fun onUpdateLike(dto: PickViewDto) {
        val firstComment: PickerCommentModel = sharedViewModel?.newsModel?.firstComment ?: return
        val userId: Int? = firstComment.getUser()
        val dtoUserId: Int = dto.getUser().getId()
        // Like state and count are copied only for the same user's first comment, as with comment
        // picks.
        if (userId != null && userId == dtoUserId) {
            firstComment.setLiked(dto.isLiked())
            firstComment.setLikeCount(dto.getLikeCount())
        }
    }

    private fun onOpenPremium(activity: Activity) {
        // For temporary users the premium news body URI is stored as the pending scheme before the
        // plan screen opens.
        if (UserLogic.getInstance().isTemporary) {
            MainViewLogic.getInstance()
                .setPendingSchemeForTemporary(PicksUriUtils.getPremiumNewsBodyUri(sharedViewModel?.newsModel?.news))
        }
        PremiumPlanActivity.start(
            activity, SubscribeParams.builder().from(SubscribeParams.FROM.BANNER_SUMMARY)
                .news(sharedViewModel?.newsModel?.news).build()
        )
    }

    private fun onClickMute(dto: PickViewDto, activity: Activity) {
        // Followed users are not muted. An explanatory dialog is shown instead of the
        // confirmation.
        if (SelfLogic.getInstance().isFollowing(dto.getUser().getId())) {
            showUnableMuteDialog(dto, activity)
        } else {
            showMuteConfirmDialog(dto, activity)
        }
    }

    private fun showMuteConfirmDialog(dto: PickViewDto, activity: Activity) {
        val name = dto.getUser().getDisplayName()
        val title = String.format(context.getString(R.string.mute_confirm_title), name)
        val message = String.format(context.getString(R.string.mute_confirm_message), name)
        // The dialog is kept in alertDialog, replacing any earlier reference.
        alertDialog = activity.appCompatAlertDialog(
            message,
            title,
            R.string.dialog_positive_jp,
            { di, _->
                val userId = dto.getUser().getId()
                // If mutedPickers is null, the add is skipped and nothing is muted.
                SelfLogic.getInstance().mutedPickers?.add(userId)
            },
            R.string.dialog_negative,
            null,
            R.style.DeleteDialog
        )

        alertDialog?.show()
    }
}
