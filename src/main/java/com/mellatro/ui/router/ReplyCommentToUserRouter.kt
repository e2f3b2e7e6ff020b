package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.model.UserModel
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.user.UserActivity

/**
 * The page of a user shown in a comment reply, as UserActivity reads it: the user and where from.
 */
class ReplyCommentToUserRouter : Router<UserEntity> {
    override fun route(context: Context, params: UserEntity): Intent {
        return Intent(context, UserActivity::class.java)
            .putExtra("user", UserModel.convertFromUserEntity(params))
            .putExtra("from", ScreenNameType.REPLY_VIEW.name)
    }
}
