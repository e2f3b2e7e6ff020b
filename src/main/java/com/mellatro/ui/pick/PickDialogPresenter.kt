/*
 * Drives the pick dialog, where the user picks a news item or movie, can add a comment and can
 * choose networks to share to. The view calls onViewCreated first to fill in the draft or default
 * text, the share-scope label and the button label. As the user types, afterTextChanged keeps the
 * button label and length error in step. clickPick goes to postComment unless prefilled default
 * text set isShowOverwriteConfirm, in which case the view is asked to confirm first. Cancel and
 * the social-connect paths for temporary users save the comment as a draft keyed by newsId.
 */
package com.mellatro.ui.pick

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.constants.Social
import com.mellatro.logic.PickDraftLogic
import com.mellatro.logic.PickLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SocialLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickRequestModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.UserLevel
import com.mellatro.model.valueobject.log.braze.Comment
import com.mellatro.model.valueobject.log.braze.PickWithoutComment
import com.mellatro.tracking.action.impl.OpenRegister
import com.mellatro.tracking.action.impl.Pick
import com.mellatro.util.Preferences
import com.mellatro.util.message.PickMessage
import com.mellatro.util.tracking.Register
import com.mellatro.util.tracking.RegisterTrackingParams

import java.net.URLEncoder

import org.apache.commons.lang3.StringUtils

class PickDialogPresenter(
    private val view: PickDialogContract.View,
    private val context: Context,
    private val selfLogic: SelfLogic = SelfLogic.getInstance(),
    private val userLogic: UserLogic = UserLogic.getInstance(),
    private var socialLogic: SocialLogic = SocialLogic.instance,
    private val pickLogic: PickLogic = PickLogic.getInstance(),
    private val pickDraftLogic: PickDraftLogic = PickDraftLogic.getInstance(),
    private val pickDialogTracking: PickDialogTracking = PickDialogTracking(),
    private val analytics: Analytics = MellaTroApplication.getInstance().analytics
) : PickDialogContract.Presenter {

    companion object {
        /**
         * Comments longer than this are rejected in postComment and flagged in afterTextChanged:
         * 1000 characters pass, 1001 show the error.
         */
        private const val COMMENT_MAX_LENGTH = 1000
        private val shareables = arrayListOf("PUBLIC", "FOLLOWERS")
    }

    /**
     * Records which network connectTwitter or connectLinkedIn was last asked to connect, set
     * before the temporary-user check so it is recorded on both paths.
     */
    var waitingSocial: Social? = null
    /**
     * Becomes true in onViewCreated when defaultText is not empty and is never reset here, so from
     * then on every clickPick asks for confirmation instead of posting.
     */
    var isShowOverwriteConfirm = false

    override fun clickPick(activity: FragmentActivity?,
                           comment: String,
                           from: String?,
                           place: String?,
                           newsId: Int,
                           movieId: Int,
                           queryId: Int?,
                           url: String?,
                           isTwitterOn: Boolean,
                           isFacebookOn: Boolean,
                           isLinkedInOn: Boolean,
                           community: CommunityDto?,
                           themeId: String?
    ) {
        if (isShowOverwriteConfirm) {
            view.showOverwriteConfirmDialog()
        } else {
            postComment(activity, comment, from, place, newsId, movieId, queryId, url,
                isTwitterOn, isFacebookOn, isLinkedInOn, community, themeId)
        }
    }

    override fun onResume() {
        // Refreshes the connection state shown for each network whenever the dialog resumes, such
        // as after returning from a connection screen started by connectTwitter or
        // connectLinkedIn.
        val socialStatus = socialLogic.getSocialStatus()

        view.setSocialConnectionStatus(socialStatus)
    }

    override fun postComment(activity: FragmentActivity?,
                             comment: String,
                             from: String?,
                             place: String?,
                             newsId: Int,
                             movieId: Int,
                             queryId: Int?,
                             url: String?,
                             isTwitterOn: Boolean,
                             isFacebookOn: Boolean,
                             isLinkedInOn: Boolean,
                             community: CommunityDto?,
                             themeId: String?
    ) {
        // Checked again here because postComment can be called directly, not only after
        // afterTextChanged; an over-long comment stays in the field and nothing is sent.
        if (comment.length > COMMENT_MAX_LENGTH) {
            view.showError()
            return
        }
        view.hideError()
        // Disabling the button before the request keeps a second tap from sending the same pick
        // again while the dialog is still open.
        view.disablePick()

        // A non-zero movieId marks a movie pick, which uses the overload taking the id last and
        // sends no Pick log or Braze event; when movieId is 0 the news branch runs with whatever
        // newsId was given.
        if (movieId != 0) {
            pickLogic.pick(context, createPickRequestModel(comment, url, isTwitterOn, isFacebookOn, isLinkedInOn, community), movieId)
        } else {
            pickLogic.pick(context, newsId, createPickRequestModel(comment, url, isTwitterOn, isFacebookOn, isLinkedInOn, community))
            // The theme id is URL-encoded only for the log; null stays null, and "a b" becomes
            // "a+b".
            val encodedThemeId = themeId?.let { URLEncoder.encode(themeId, "utf-8") }
            // The log records whether any comment was written and whether the user is temporary,
            // read from the UserLogic singleton rather than the injected userLogic.
            analytics.sendLog(
                Pick(from, place, newsId, queryId, comment.isNotEmpty(), isFacebookOn, isTwitterOn, isLinkedInOn ,
                    UserLogic.getInstance().isTemporary, community?.id, encodedThemeId), false)
            pickDialogTracking.trackByBraze(from, place, newsId, queryId, comment, isFacebookOn, isTwitterOn, isLinkedInOn, community)
        }
        // The animation plays only when neither Facebook nor Twitter sharing is on.
        if (!isFacebookOn && !isTwitterOn) {
            view.showAnimation()
        }
        // The second argument is true when any of the three networks is on.
        view.onFinishPick(comment, isFacebookOn || isTwitterOn || isLinkedInOn)
        view.dismiss()
    }

    override fun afterTextChanged(changedText: String) {
        // Runs on every edit: an empty field shows the read-after label, any text shows the large
        // pick label.
        view.setPickText(if (StringUtils.isNotEmpty(changedText)) R.string.light_pick_button_large_text else R.string.pick_button_text_read_after)

        if (changedText.length > COMMENT_MAX_LENGTH) {
            view.showError()
        } else {
            view.hideError()
        }
    }

    override fun connectTwitter(newsId: Int, comment: String) {
        waitingSocial = Social.Twitter
        // A temporary user cannot connect a network, so the comment is saved as a draft, the news
        // id is stored in Preferences and the account-creation dialog is shown instead; registered
        // users go straight to the Twitter screen.
        if (userLogic.isTemporary) {
            val params = RegisterTrackingParams()
            params.from = Register.SHARE_TW

            MellaTroApplication.getInstance().analytics.sendLog(OpenRegister.of(params), false)
            pickDraftLogic.doDraft(context, newsId, comment)
            Preferences.setDraftPick(newsId, context)
            view.showCreateAccountDialog(Social.Twitter)
            return
        }
        view.startTwitterActivity()
    }

    override fun connectLinkedIn(newsId: Int, comment: String) {
        waitingSocial = Social.LINKED_IN
        // Same flow as connectTwitter, with LinkedIn's register source and connection screen.
        if (userLogic.isTemporary) {
            val params = RegisterTrackingParams()
            params.from = Register.SHARE_LINKED_IN

            MellaTroApplication.getInstance().analytics.sendLog(OpenRegister.of(params), false)
            pickDraftLogic.doDraft(context, newsId, comment)
            Preferences.setDraftPick(newsId, context)
            view.showCreateAccountDialog(Social.LINKED_IN)
            return
        }
        view.startLinkedInActivity()
    }

    override fun cancelDialog(newsId: Int, comment: String) {
        // Keeps what the user typed as the draft for this newsId, so onViewCreated restores it the
        // next time the dialog opens for that item.
        pickDraftLogic.doDraft(context, newsId, comment)
        view.dismissOnCancel()
    }

    /**
     * Must run before any user input, since it sets isShowOverwriteConfirm and the initial text
     * and labels.
     */
    fun onViewCreated(newsId: Int, defaultText: String, commentPermission: CommentPermissionType, community: CommunityDto?, selfId: Int) {
        view.setUserIcon(selfId)

        if (StringUtils.isNotEmpty(defaultText)) {
            isShowOverwriteConfirm = true
        }

        // When comments are denied, text and button label are left as they are. A saved draft wins
        // over defaultText: draft "hello" with defaultText "quote" shows "hello".
        if (commentPermission != CommentPermissionType.DENY) {
            val draft = pickDraftLogic.getDraft(context, newsId)
            view.setText(if (StringUtils.isNotEmpty(draft)) draft else defaultText)

            // The label follows defaultText even when a draft is shown instead.
            if (StringUtils.isNotEmpty(defaultText)) {
                view.showKeyBoard()
                view.setPickText(R.string.light_pick_button_large_text)
            } else {
                // A null self or any level other than BEGINNER gets the plus label.
                if (UserLogic.getInstance().self?.level === UserLevel.BEGINNER) {
                    view.setPickText(R.string.pick_button_text_read_after)
                } else {
                    view.setPickText(R.string.plus_pick)
                }
            }
        }
        // The share-scope label is the community name when one is given; otherwise it depends on
        // whether the user's name is verified.
        if (community != null) {
            view.setAllowing(community.name)
            // 送信先がコミュニティの場合、SNSシェアをできなくする
            view.disableSNSShare()
        } else {
            if (userLogic.isNameVerified) {
                val allowing = context.getString(R.string.pick_share_all)
                view.setAllowing(allowing)
            } else {
                val allowing = context.getString(R.string.pick_share_follower_only)
                view.setAllowing(allowing)
            }
        }
    }

    /**
     * An empty comment leaves model.comment unset instead of sending an empty string, and
     * communityId is set only when a community is given.
     */
    fun createPickRequestModel(comment: String, url: String?, isOnTwitter: Boolean, isOnFacebook: Boolean, isOnLinkedIn: Boolean, community: CommunityDto?): PickRequestModel {
        val model = PickRequestModel()

        if (comment.isNotEmpty()) {
            model.comment = comment
        }
        model.url = url
        model.publishToTwitter = isOnTwitter
        model.publishToFacebook = isOnFacebook
        model.publishToLinkedIn = isOnLinkedIn

        community?.let { model.communityId = community.id }

        return model
    }

    fun createPickMessage(activity: FragmentActivity,
                          from: String?,
                          place: String?,
                          newsId: Int,
                          queryId: Int?,
                          comment: String,
                          isOnTwitter: Boolean,
                          isOnFacebook: Boolean,
                          isOnLinkedIn: Boolean,
                          community: CommunityDto?,
                          themeId: String? = null
    ): PickMessage {
        // Carries the same flags as the Pick log in postComment, but themeId is passed as given,
        // without URL encoding.
        val message = PickMessage(from, place, newsId, queryId, !comment.isEmpty(), isOnFacebook,
            isOnTwitter, isOnLinkedIn, community?.id, themeId);

        return message
    }

    /**
     * Sends one Braze event per news pick: Comment with the share flags when text was entered,
     * otherwise PickWithoutComment with just the source and news id.
     */
    class PickDialogTracking {
        fun trackByBraze(from: String?, place: String?,
                         newsId: Int, queryId: Int?,
                         comment: String,
                         isFacebookOn: Boolean, isTwitterOn: Boolean, isLinkedInOn: Boolean, community: CommunityDto?
        ) {
            if (comment.isNotEmpty()) {
                MellaTroApplication.getInstance().analytics.sendBrazeLog(
                    Comment(from, newsId, isFacebookOn, isTwitterOn, isLinkedInOn)
                )
            } else {
                MellaTroApplication.getInstance().analytics.sendBrazeLog(
                    PickWithoutComment(from, newsId)
                )
            }
        }
    }
}
