/*
 * Declares the presenter and view halves of the pick dialog, so the dialog and its logic meet only
 * through these interfaces. Presenter methods take user events: picking or posting, text edits,
 * cancelling, resuming and connecting Twitter or LinkedIn. View methods cover errors, text and
 * icon setters, social connection status, the keyboard, animation, account and overwrite dialogs,
 * and dismissal.
 */
package com.mellatro.ui.pick

import androidx.fragment.app.FragmentActivity
import com.mellatro.constants.Social
import com.mellatro.model.CommunityDto
import com.mellatro.model.entity.common.SocialConnectionStatusEntity

interface PickDialogContract {
    interface Presenter {
        /**
         * clickPick and postComment take the same thirteen parameters. activity, from, place,
         * queryId, url, community and themeId may be null, while newsId and movieId must always be
         * given.
         */
        fun clickPick(activity: FragmentActivity?,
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
                      themeId: String?)

        fun postComment(activity: FragmentActivity?,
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
                        themeId: String?)

        /**
         * Only Twitter and LinkedIn have connect methods here, and like cancelDialog they carry
         * the news id and the current comment.
         */
        fun connectTwitter(newsId: Int, comment: String)
        fun connectLinkedIn(newsId: Int, comment: String)
        fun afterTextChanged(changedText: String)
        fun cancelDialog(newsId: Int, comment: String)
        fun onResume()
    }

    interface View {
        fun showError()
        fun hideError()
        fun showErrorDialog(e: Throwable)
        fun disableSNSShare()
        fun disablePick()
        fun setText(draft: String)
        fun dismiss()
        fun dismissOnCancel()
        fun setPickText(stringId: Int)
        fun setAllowing(name: String)
        fun setUserIcon(selfId: Int)
        fun showKeyBoard()
        /**
         * Receives the final comment along with whether it was shared.
         */
        fun onFinishPick(comment: String, shared: Boolean)
        fun setSocialConnectionStatus(result: SocialConnectionStatusEntity?)
        fun showAnimation()
        fun startFacebookActivity()
        fun startTwitterActivity()
        fun startLinkedInActivity()
        fun showCreateAccountDialog(social: Social)
        fun showOverwriteConfirmDialog()
    }
}
