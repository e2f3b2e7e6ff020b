/*
 * Builds the feed context menu's bottom-sheet items and handles their clicks. A DialogType picks
 * an ordered list of Type entries, and normalize turns each entry into an adapter item through
 * inflate, using the entry's name as the item tag. The sheet's SimpleAdapterListener callbacks get
 * that tag back, and getType turns it into a Type again. Each handler then reads the view model
 * fields at click time and does one of four things: posts to a view model LiveData, starts an
 * activity, copies text or shows a dialog. Most handlers then dismiss the sheet.
 */
package com.mellatro.renewal.onefeed.widget.listener

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.FeedMuteModel
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.model.ShareModel
import com.mellatro.model.UserModel
import com.mellatro.model.dto.report.ReportParamDto
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.viewmodel.FeedContextMenuViewModel
import com.mellatro.renewal.onefeed.viewmodel.FollowKeywordViewModel
import com.mellatro.renewal.onefeed.widget.SimpleBottomSheetDialogFragment
import com.mellatro.renewal.onefeed.widget.adapter.SimpleBottomSheetAdapter.FollowKeyword
import com.mellatro.renewal.onefeed.widget.adapter.SimpleBottomSheetAdapter.FollowUser
import com.mellatro.renewal.onefeed.widget.adapter.SimpleBottomSheetAdapter.OnlyText
import com.mellatro.renewal.onefeed.widget.adapter.SimpleBottomSheetAdapter.SimpleAdapterListener
import com.mellatro.renewal.onefeed.widget.adapter.SimpleBottomSheetAdapter.SimpleItemable
import com.mellatro.renewal.onefeed.widget.adapter.SimpleBottomSheetAdapter.TextAndImage
import com.mellatro.setting.url.NPUrl
import com.mellatro.ui.controllers.report.ReportActivity
import com.mellatro.util.Devices
import com.mellatro.util.UrlUtils
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.widget.dialog.PickDialog

/**
 *  フィードのコンテキストメニューとしてSimpleBottomSheetDialogFragmentに表示するアイテムを提供し、クリックを処理する。
 */
class FeedContextItems(
    private val viewModel: FeedContextMenuViewModel,
    private val followKeywordViewModel: FollowKeywordViewModel,
    private val fragment: SimpleBottomSheetDialogFragment
) : SimpleAdapterListener {

    /**
     * Created only on first use, so no Twitter share logic is built unless a share click happens;
     * shareFacade wraps this same instance.
     */
    private val twitterFacade: TwitterShareLogic by lazy { TwitterShareLogic() }
    private val shareFacade: ShareLogic by lazy { ShareLogic(twitterFacade) }

    /**
     * Each constant's name is the tag stored in its sheet item, so renaming a constant changes
     * which tags resolve.
     */
    enum class Type {
        COPY_COMMENT, FOLLOW_USER, FOLLOW_KEYWORD, MUTE_COMMENT, REPORT, MOVIE_PICK, SHARE, UNFOLLOW_CATEGORY;

        companion object {
            /**
             * Looks a constant up by its position in declaration order, so of(1) is FOLLOW_USER
             * here; reordering the constants changes every mapping, and any value outside 0 to 7
             * throws.
             */
            @Throws(Exception::class)
            fun of(
                ordinal: Int
            ): Type = values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")

            /**
             * Matches the tag exactly and case-sensitively against constant names; an unknown tag
             * throws, and none of the click handlers below catch it.
             */
            fun getType(tag: String): Type = values().find { it.isMine(tag) } ?: throw Exception("unknown type")
        }

        fun isMine(tag: String): Boolean = tag == name
        /**
         * Every branch passes name as the item tag, which is how the click callbacks find their
         * Type again.
         */
        fun inflate(viewModel: FeedContextMenuViewModel, lifecycleOwner: LifecycleOwner? = null): SimpleItemable {
            return when (this) {
                FOLLOW_USER -> {
                    // A null userId is checked as -1; the icon shows the follow state at the
                    // moment the item is built and is not refreshed while the sheet stays open.
                    val imageId = if (SelfLogic.getInstance().isFollowing(viewModel.userId ?: -1)) R.drawable.ic_unfollow_svg else R.drawable.ic_follow_svg
                    FollowUser(imageId, viewModel, name)
                }
                MUTE_COMMENT -> {
                    TextAndImage(R.string.bottom_dialog_hidden_comment, R.drawable.ic_ban_comment_svg, name)
                }
                REPORT -> {
                    TextAndImage(R.string.bottom_dialog_report, R.drawable.ic_alert_svg, name)
                }
                COPY_COMMENT -> {
                    TextAndImage(R.string.bottom_dialog_copy_comment, R.drawable.ic_copy_svg, name)
                }
                MOVIE_PICK -> {
                    TextAndImage(R.string.bottom_dialog_video_follow, R.drawable.ic_copy_comment_svg, name)
                }
                SHARE -> {
                    OnlyText(R.string.bottom_dialog_video_share, name)
                }
                UNFOLLOW_CATEGORY -> {
                    TextAndImage(R.string.bottom_dialog_theme_unfollow, R.drawable.ic_folder_unfollow_svg, name)
                }
                FOLLOW_KEYWORD -> {
                    // A null queryId becomes -1 here, and that -1 is also what the FollowKeyword
                    // item carries.
                    val queryId = viewModel.queryId ?: -1
                    val text = if (SelfLogic.getInstance().isFollowingQuery(queryId))
                        R.string.feed_context_keyword_unfollow else
                        R.string.feed_context_keyword_follow
                    // The follow check runs a second time for the icon; it is the same check used
                    // for the text, so text and icon agree unless the state changes between the
                    // two calls.
                    val imageId = if (SelfLogic.getInstance().isFollowingQuery(queryId)) R.drawable.ic_unfollowkeyword_svg else R.drawable.ic_copy_comment_svg
                    FollowKeyword(text, imageId, queryId, name)
                }
            }
        }
    }

    /**
     * Each entry fixes which items the sheet shows and in what order; the COMMENT and USER names
     * say whether MUTE_COMMENT and REPORT are included.
     */
    enum class DialogType {
        COMMENT_MUTE_REPORT, COMMENT_NO_MUTE_NO_REPORT, COMMENT_NO_MUTE_REPORT, COMMENT_MUTE_NO_REPORT, MOVIE, KEYWORD, USER_NO_MUTE, USER_MUTE, THEME;
        /**
         * Builds a new list on every read, so a caller may change the result without affecting
         * later reads.
         */
        val typeList: MutableList<Type>
            get() {
                val array = mutableListOf<Type>()
                when (this) {
                    COMMENT_MUTE_REPORT -> {
                        array.add(Type.COPY_COMMENT)
                        array.add(Type.FOLLOW_USER)
                        array.add(Type.MUTE_COMMENT)
                        array.add(Type.REPORT)
                    }
                    COMMENT_NO_MUTE_REPORT -> {
                        array.add(Type.COPY_COMMENT)
                        array.add(Type.FOLLOW_USER)
                        array.add(Type.REPORT)
                    }
                    COMMENT_MUTE_NO_REPORT -> {
                        array.add(Type.COPY_COMMENT)
                        array.add(Type.FOLLOW_USER)
                        array.add(Type.MUTE_COMMENT)
                    }
                    COMMENT_NO_MUTE_NO_REPORT -> {
                        array.add(Type.COPY_COMMENT)
                        array.add(Type.FOLLOW_USER)
                    }
                    USER_MUTE -> {
                        array.add(Type.FOLLOW_USER)
                        array.add(Type.MUTE_COMMENT)
                    }
                    USER_NO_MUTE -> {
                        array.add(Type.FOLLOW_USER)
                    }
                    MOVIE -> {
                        array.add(Type.SHARE)
                    }
                    KEYWORD -> {
                        array.add(Type.FOLLOW_KEYWORD)
                    }
                    THEME -> {
                        array.add(Type.UNFOLLOW_CATEGORY)
                    }
                }
                return array
            }
    }

    override fun onClickLike(position: Int, tag: String) { }

    /**
     * FOLLOW_USER posts userId as it stands, null included, and leaves the actual follow or
     * unfollow to whatever observes followUserAction.
     */
    override fun onClickFollow(position: Int, tag: String) {
        val type = Type.getType(tag)
        when (type) {
            Type.FOLLOW_USER -> {
                viewModel.followUserAction.postValue(viewModel.userId)
                fragment.dismiss()
            }

            Type.FOLLOW_KEYWORD -> {
                // Requires a non-null queryId; a null here throws NullPointerException, even
                // though inflate accepted a null by using -1.
                followKeywordViewModel.queryId = viewModel.queryId!!
                followKeywordViewModel.toggleKeyword()
                // The observer is tied to the activity, not the sheet, so it outlives dismiss;
                // clearing earlier observers first stops repeated clicks from stacking up handlers
                // that would each react to one result.
                followKeywordViewModel.finishAction.removeObservers(fragment.requireActivity())
                followKeywordViewModel.finishAction.observe(fragment.requireActivity()) {
                    // A null first value shows an error dialog, a false second value posts the
                    // query id to unFollowQueryNewsAction, and any other result does nothing.
                    when {
                        it?.first == null -> MellaTroApplication.getInstance().showErrorDialog(
                            Throwable("follow error")
                        )
                        it?.second == false -> viewModel.unFollowQueryNewsAction.postValue(viewModel.queryId!!)
                    }
                }
                fragment.dismiss()
            }
            else -> {}
        }
    }

    override fun onHeaderClick(position: Int, tag: String) {

    }

    /**
     * For SHARE, a missing title or URL returns early without dismissing, so the sheet stays open.
     */
    override fun onOnlyTextClick(position: Int, tag: String) {
        val type = Type.getType(tag)
        when (type) {
            Type.SHARE -> {
                val movieTitle = viewModel.movieTitle ?: return
                val movieUrl = viewModel.movieUrl ?: return
                // The URL first gets inflow parameters for the current user and is then passed
                // through previewToProductionUrl; shareFacade is called directly as a function.
                shareFacade(fragment.requireActivity(), ShareModel(
                        movieTitle,
                        UrlUtils.addInflowLogParameters(
                                movieUrl,
                                        UserModel.convertFromUserEntity(SelfLogic.getInstance().self)
                        ).previewToProductionUrl()
                ))
                fragment.dismiss()
            }
            Type.UNFOLLOW_CATEGORY -> {
                // With no themeId the handler returns before dismiss, leaving the sheet open.
                viewModel.unFollowThemeAction.postValue(viewModel.themeId ?: return)
                fragment.dismiss()
            }
            else -> {

            }
        }
    }

    /**
     * Each branch here returns early when the data it needs is missing, and in that case the sheet
     * is not dismissed.
     */
    override fun onTextAndImageClick(position: Int, tag: String) {
        val type = Type.getType(tag)
        when (type) {
            Type.UNFOLLOW_CATEGORY -> {
                // inflate builds UNFOLLOW_CATEGORY as a TextAndImage item, and this branch handles
                // it the same way as the text-only path does.
                viewModel.unFollowThemeAction.postValue(viewModel.themeId ?: return)
                fragment.dismiss()
            }
            Type.COPY_COMMENT -> {
                val comment = viewModel.comment ?: return
                Devices.toClipboard(fragment.requireContext(), comment)
                Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.copy_complete), Toast.LENGTH_SHORT).show()
                fragment.dismiss()
            }
            Type.MUTE_COMMENT -> {
                // userId and displayName are both checked before anything is posted, so a missing
                // one posts nothing.
                viewModel.updateMuteAction.postValue(FeedMuteModel(
                    viewModel.userId ?: return,
                    viewModel.displayName ?: return
                ))
                fragment.dismiss()
            }
            Type.REPORT -> {
                // A null newsId, userId or displayName aborts the report before any activity
                // starts; communityId and communityName are passed through even when null.
                val dto = ReportParamDto(
                    viewModel.newsId ?: return,
                    null,
                    viewModel.userId ?: return,
                    viewModel.displayName ?: return,
                    MellaTroApplication.getInstance().versionCode,
                    viewModel.communityId,
                    viewModel.communityName,
                    null
                )
                fragment.requireActivity().startActivity(ReportActivity.intent(fragment.requireActivity(), dto))
                fragment.dismiss()
            }
            Type.MOVIE_PICK -> {
                val movieId = viewModel.movieId ?: return
                val seriesId = viewModel.seriesId ?: return
                // For example, seriesId 12 and movieId 34 give url as web() followed by
                // "/movie-series/12", and movieUrl as that same string followed by "?movieId=34".
                val url = NPUrl.web() + "/movie-series/" + seriesId
                val movieUrl = url + "?movieId=" + movieId
                // The comment permission falls back to ALLOW when the current user has none set,
                // and both listener callbacks do nothing.
                PickDialog.show(
                    url, fragment.requireActivity().supportFragmentManager,
                    "",
                    OneFeedFragment.ContentType.NORMAL.place,
                    SelfLogic.getInstance().self.commentPermission
                        ?: CommentPermissionType.ALLOW,
                    object : PickFinishListener {
                        override fun onFinished(text: String?, shared: Boolean) {
                        }

                        override fun onCanceled() {
                        }
                    },
                )
                // The pick dialog goes on the activity's fragment manager, so dismissing the sheet
                // right after showing it does not close that dialog.
                fragment.dismiss()
            }
            else -> {

            }
        }
    }

    companion object {
        @JvmStatic
        fun normalize(dialogType: DialogType, viewModel: FeedContextMenuViewModel, lifecycleOwner: LifecycleOwner? = null): ArrayList<SimpleItemable> {
            return ArrayList(dialogType.typeList.map { it.inflate(viewModel, lifecycleOwner) })
        }
    }
}
