/*
 * Defines the two sides of the community pick dialog. The presenter receives user events: view
 * creation, typing, pick and cancel. The view only exposes display operations that the presenter
 * calls: errors, button states and labels, text, keyboard, post target, animation and dismissal. A
 * pick goes through clickPick, which either asks the view for an overwrite confirmation or
 * continues into postComment.
 */
package com.mellatro.ui.community.urlpost

import androidx.fragment.app.FragmentActivity

import com.mellatro.model.CommunityDto
import com.mellatro.model.valueobject.comment.CommentPermissionType

interface CommunityPickDialogContract {

    interface Presenter {
        /**
         * Entry point for the pick button. Unlike postComment, it may stop and show the overwrite
         * confirmation instead of posting.
         */
        fun clickPick(
            activity: FragmentActivity,
            comment: String,
            from: String?,
            place: String?,
            news: Int,
            url: String?,
            community: CommunityDto,
            movieId: Int
        )

        fun afterTextChanged(changedText: String)

        fun cancelDialog(news: Int, comment: String)

        fun postComment(
            activity: FragmentActivity,
            comment: String,
            from: String?,
            place: String?,
            news: Int,
            url: String?,
            community: CommunityDto,
            movieId: Int
        )

        fun onViewCreated(news: Int, defaultText: String, commentPermission: CommentPermissionType)
    }

    interface View {

        fun showError()

        fun hideError()

        fun dismiss()

        /**
         * Separate from dismiss because it closes the dialog after cancelDialog has saved the text
         * as a draft, rather than after a pick.
         */
        fun dismissOnCancel()

        fun setPickButtonEnable(enabled: Boolean)

        fun showPickButton()

        fun showReadLaterButton()

        fun changeReadLaterButtonTextToPost()

        fun changeReadLaterButtonTextToReadLater()

        fun showErrorDialog(error: Throwable)

        fun setUserIcon(id: Int)

        fun setText(text: String)

        fun showKeyBoard()

        fun setPostTargetText(text: String?)

        fun setAllowing(communityName: String)

        fun setPostTargetIcon(iconUrl: String?)

        /**
         * Receives the submitted comment, which can be empty when an empty pick is allowed.
         */
        fun onFinishPick(comment: String)

        /**
         * When given, the callback runs after the animation ends; the presenter puts its logging,
         * onFinishPick and dismiss there.
         */
        fun showAnimation(onAnimationFinish: (() -> Unit)? = null)

        fun showOverwriteConfirmDialog()
    }
}
