/*
 * Shows a comment pick dialog as a side effect of routing, not by returning a screen to launch.
 * route turns the optional community into a CommunityDto, builds the dialog from the params,
 * styles it and adds it through the host activity's fragment manager, so the Intent it returns is
 * empty.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.mellatro.R
import com.mellatro.extensions.activityContext
import com.mellatro.model.CommunityDto
import com.mellatro.model.dto.news.ArticlePickDialogDto
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.pick.PickDialogFragmentLight

class ArticlePickDialogRouter : Router<ArticlePickDialogDto> {
    override fun route(context: Context, params: ArticlePickDialogDto): Intent {
        // Stays null when params.community is null, and the dialog is then created without a
        // community.
        val dto = params.community?.let {
            CommunityDto.convertFromEntity(it)
        }
        val dialog = PickDialogFragmentLight.createDialogFragment(
            news = params.newsId,
            query = null,
            defaultText = params.comment,
            from = params.from,
            place = params.place,
            themeId = params.themeId,
            community = dto,
            commentPermission = params.commentPermission
        )
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme)
        // The context must resolve to a FragmentActivity or the cast throws;
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved.
        dialog
            .let { dialog ->
                (context.activityContext() as FragmentActivity).supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .add(dialog, "pick_dialog")
                    .commitAllowingStateLoss()
            }
        return Intent()
    }
}
