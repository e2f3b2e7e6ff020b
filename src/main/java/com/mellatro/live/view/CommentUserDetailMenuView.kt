/*
 * Custom view that inflates the comment user detail layout and fills it from a UserModel on each
 * setUserDetail call. The menu button's click handler is attached once during construction and
 * calls whatever callback setOnClickMenuListener last stored, so the callback can be set after the
 * view is built.
 */
package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.mellatro.R
import com.mellatro.extensions.format
import com.mellatro.extensions.gone
import com.mellatro.extensions.loadUserIcon
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.UserModel
import com.mellatro.util.message.FollowAt
import com.mellatro.view.widget.BadgeView
import kotlinx.android.synthetic.main.view_live_comment_user_detail_view.view.*

class CommentUserDetailMenuView(context: Context, attrs: AttributeSet): RelativeLayout(context, attrs) {

    private var menuListener: (() -> Unit)? = null

    private var cancel: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_live_comment_user_detail_view, this)
        initMenu()
    }

    fun setCancelListener(listener: () -> Unit) {
        cancel = listener
    }

    fun setOnClickMenuListener(listener: () -> Unit) {
        menuListener = listener
    }

    fun setUserDetail(model: UserModel?) {
        // A null model returns early and leaves whatever the previous call displayed.
        model ?: return

        user_icon.loadUserIcon(model.user, true)
        // Existing badges are removed first so that repeated calls do not stack badges from
        // earlier users.
        findViewById<BadgeView>(R.id.footer_user_badges)!!.apply {
            removeAllViews()
            setBadges(model.badges)
        }
        footer_user_name.text = model.displayName
        // Missing counts are shown as 0 instead of blank.
        follow_count.text = (model.followings ?: 0).format()
        follower_count.text = (model.followers ?: 0).format()
        if (model.displayTitle.isNullOrEmpty()) {
            footer_user_title.gone()
        } else {
            footer_user_title.show()
            footer_user_title.text = model.displayTitle
        }
        // The follow and menu buttons appear only when the viewer is not temporary, the shown user
        // is not temporary, and the shown user is not the viewer; if any check fails, both are
        // hidden.
        if (!UserLogic.getInstance().isTemporary
            && !model.isTemporary()
            && model.user != SelfLogic.getInstance().selfId) {
            follow_btn.show()
            follow_btn.setUser(model, FollowAt.LIVE)
            menu_button.show()
        } else {
            follow_btn.gone()
            menu_button.gone()
        }
    }

    private fun initMenu() {
        menu_button.setOnClickListener {
            menuListener?.invoke()
        }
    }
}
