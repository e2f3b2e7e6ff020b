/*
 * Drives the community pick dialog. onViewCreated fills the view from a saved draft or a given
 * default text, and sets the overwrite flag when a default exists. clickPick later reads that flag
 * to choose between the confirmation dialog and postComment. afterTextChanged keeps the pick
 * button, the read-later or post label, and the length error in step with the typed text.
 * postComment enforces the length limit and sends the request through PickLogic; analytics, the
 * finish callback and dismissal happen only once the view's animation completes.
 */
package com.mellatro.ui.community.urlpost

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.PickDraftLogic
import com.mellatro.logic.PickLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickRequestModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.log.braze.Comment
import com.mellatro.model.valueobject.log.braze.PickWithoutComment
import com.mellatro.tracking.action.impl.Pick
import com.mellatro.util.logger.LogEditor
import com.mellatro.util.message.PickMessage

import org.apache.commons.lang3.StringUtils

/**
 * When isAllowEmptyPick is true, a blank comment can be picked. When it is false, the pick button
 * follows whether the text is blank. The logic collaborators default to their shared instances.
 */
class CommunityPickDialogPresenter(
    val view: CommunityPickDialogContract.View,
    private val context: Context,
    private val community: CommunityDto,
    private val isAllowEmptyPick: Boolean,
    private val selfLogic: SelfLogic = SelfLogic.getInstance(),
    private val pickLogic: PickLogic = PickLogic.getInstance(),
    private val draftLogic: PickDraftLogic = PickDraftLogic.getInstance(),
    val analytics: Analytics
) : CommunityPickDialogContract.Presenter {

    override fun clickPick(activity: FragmentActivity, comment: String, from: String?, place: String?, news: Int, url: String?, community: CommunityDto, movieId: Int) {
        // The flag is only ever set to true in this class, so once a default text was given, every
        // click goes to the confirmation dialog.
        if (isShowOverwriteConfirm) {
            view.showOverwriteConfirmDialog()
        } else {
            postComment(activity, comment, from, place, news, url, community, movieId)
        }
    }

    override fun postComment(activity: FragmentActivity, comment: String, from: String?, place: String?, news: Int, url: String?, community: CommunityDto, movieId: Int) {
        // まだエラーの場合
        if (comment.length > COMMENT_MAX_LENGTH) {
            view.showError()
            return
        }

        view.hideError()
        // Disabled before the request so a second tap cannot send again while the animation plays.
        // It is not re-enabled because the dialog is dismissed afterwards.
        view.setPickButtonEnable(false)

        // -1 means no movie. Any other id selects the movie overload, which takes the movie id in
        // place of the news id.
        if (movieId != -1) {
            // 動画の場合
            pickLogic.pick(context, createPickRequestModel(comment, url, community), movieId)
        } else {
            // 動画以外の場合
            pickLogic.pick(context, news, createPickRequestModel(comment, url, community))
        }

        // The pick request has already been issued by this point. Only logging, onFinishPick and
        // dismiss wait for the animation.
        view.showAnimation {
            MellaTroApplication.getInstance().analytics.sendLog(
                    Pick(from, place, news, null, comment.isNotEmpty(), false, false, false, UserLogic.getInstance().isTemporary, community.id, null), false
            )

            // Any non-empty comment, even whitespace only, is logged as a comment rather than as a
            // pick without comment.
            if (comment.isNotEmpty()) {
                analytics.sendBrazeLog(Comment(from, news, false, false, false))
            } else {
                analytics.sendBrazeLog(PickWithoutComment(from, news))
            }
            view.onFinishPick(comment)
            view.dismiss()
        }
    }

    override fun afterTextChanged(changedText: String) {
        // When empty picks are allowed, the button is left as it is. Otherwise it is enabled only
        // for non-blank text, so "   " keeps it disabled.
        if (!isAllowEmptyPick) {
            view.setPickButtonEnable(changedText.isNotBlank())
        }

        // With empty picks allowed, blank text switches the label back to read later; with them
        // disallowed, blank text leaves the label unchanged. Any non-blank text switches it to
        // post.
        if (changedText.isBlank()) {
            if (isAllowEmptyPick) {
                view.changeReadLaterButtonTextToReadLater()
            }
        } else {
            view.changeReadLaterButtonTextToPost()
        }

        // Only the error display follows the length here; over-long text is rejected later in
        // postComment.
        if (changedText.length > COMMENT_MAX_LENGTH) {
            view.showError()
        } else {
            view.hideError()
        }
    }

    override fun cancelDialog(news: Int, comment: String) {
        // Whatever the current text is, it is handed to draft saving for this news id before the
        // dialog closes.
        draftLogic.doDraft(context, news, comment)
        view.dismissOnCancel()
    }

    override fun onViewCreated(news: Int, defaultText: String, commentPermission: CommentPermissionType) {
        view.setUserIcon(selfLogic.getSelfId())
        // コメントの下書きがない場合は、引数で渡された初期値を採用する
        // 上書き時は下書きがある場合でも初期値を優先する
        if (defaultText.isNotBlank()) {
            // Removing the draft makes the lookup below come back without a draft, so textToSet
            // falls back to defaultText.
            draftLogic.remove(context, news)
            isShowOverwriteConfirm = true
            view.changeReadLaterButtonTextToPost()
        }

        val text = draftLogic.getDraft(context, news)
        // StringUtils.isNotEmpty treats null as empty. For example, draft "abc" with a blank
        // default shows "abc", and no draft with default "hi" shows "hi".
        val textToSet = if (StringUtils.isNotEmpty(text)) text else defaultText

        // The keyboard and the disabled button apply only when empty picks are not allowed. DENY
        // suppresses the keyboard, but the button still starts disabled until afterTextChanged
        // enables it.
        if (!isAllowEmptyPick) {
            if (commentPermission != CommentPermissionType.DENY) {
                view.showKeyBoard()
            }
            view.setPickButtonEnable(false)
        }

        view.setText(textToSet)
        view.setAllowing(community.name)
        view.setPostTargetIcon(community.iconImage)
        view.setPostTargetText(community.name)
    }

    // =================================
    // For logic
    // =================================

    /**
     * logicに渡す用のpickReqModelを作る
     */
    private fun createPickRequestModel(comment: String, url: String?, community: CommunityDto): PickRequestModel {
        // comment is assigned only when non-empty; otherwise the model keeps its own value. All
        // three social publish flags are set to false.
        return PickRequestModel().apply {
            if (comment.isNotEmpty()) {
                this.comment = comment
            }
            this.url = url
            this.publishToTwitter = false
            this.publishToFacebook = false
            this.publishToLinkedIn = false
            this.communityId = community.id
        }
    }

    private fun createPickMessage(
            activity: FragmentActivity,
            from: String?,
            place: String?,
            newsId: Int,
            queryId: Int?,
            comment: String,
            isOnTwitter: Boolean,
            isOnFacebook: Boolean,
            community: CommunityDto?
    ): PickMessage {
        // A null or empty from is replaced by the name LogEditor derives from the activity.
        val resolvedfrom = if (StringUtils.isEmpty(from)) LogEditor.getNameForLog(activity) else from
        return PickMessage(
                resolvedfrom,
                place,
                newsId,
                queryId,
                comment.isNotEmpty(),
                isOnFacebook,
                isOnTwitter,
                false,
                community?.id,
                ""
        )
    }

    // 上書き確認ダイアログを表示すべきか (初期値が渡されたか)
    private var isShowOverwriteConfirm: Boolean = false

    companion object {
        /**
         * An inclusive limit measured with String.length, which counts UTF-16 units: 1000 passes
         * and 1001 does not.
         */
        private const val COMMENT_MAX_LENGTH = 1000
    }
}
