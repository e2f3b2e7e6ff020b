/*
 * Opens the comment menu as a bottom sheet for a comment or a reply. The menu type depends on
 * whether the signed-in user wrote the item. The comment branch takes the user id from the event,
 * and the reply branch takes the user id, user name and community id from the view model. Each
 * branch links the sheet back to this fragment before showing it.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.MenuCommentOpenEventType
import com.mellatro.model.valueobject.type.MenuOpenEvent
import com.mellatro.model.valueobject.type.MenuReplyOpenEventType
import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType
import com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseFragment

internal fun CommentReplyFragment.showMenu(event: MenuOpenEvent) {
    // The signed-in user is read once and compared with the author in whichever branch applies.
    val selfUser = selfLogic.selfUser
    when (event) {
        is MenuCommentOpenEventType -> {
            val fragment =
                if (selfUser.isSameUser(event.commentEntity.user)) {
                    CommentMenuBottomSheetEnterpriseFragment.newInstance(
                        BottomSheetMenuType.MY_COMMENT,
                        event.commentEntity,
                        event.commentUserId
                    )
                } else {
                    CommentMenuBottomSheetEnterpriseFragment.newInstance(
                        BottomSheetMenuType.COMMENT,
                        event.commentEntity,
                        event.commentUserId,
                        event.allowedOperations
                    )
                }
            // With the target fragment set, the sheet can reach this fragment.
            fragment.setTargetFragment(this, -1)
            fragment.show(parentFragmentManager, fragment.tag)
        }

        is MenuReplyOpenEventType -> {
            val fragment =
                if (selfUser.isSameUser(event.commentReplyEntity.user)) {
                    CommentMenuBottomSheetEnterpriseFragment.newInstance(
                        BottomSheetMenuType.MY_REPLY,
                        event.commentReplyEntity,
                        viewModel.commentUserId,
                        viewModel.commentUserName,
                        viewModel.communityId
                    )
                } else {
                    CommentMenuBottomSheetEnterpriseFragment.newInstance(
                        BottomSheetMenuType.REPLY,
                        event.commentReplyEntity,
                        viewModel.commentUserId,
                        viewModel.commentUserName,
                        viewModel.communityId
                    )
                }
            fragment.setTargetFragment(this, -1)
            fragment.show(parentFragmentManager, fragment.tag)
        }
    }
}
