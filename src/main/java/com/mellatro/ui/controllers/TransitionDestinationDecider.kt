/*
 * Decides where a pick action leads, checking in priority order. A payment-forbidden entity goes
 * to the premium-plan screen. A user who may not see the pick dialog goes to the authorization
 * prompt. Otherwise the movie or article pick dialog is routed, chosen by whether the entity has a
 * live movie id.
 */
package com.mellatro.ui.controllers

import android.app.Activity

import com.mellatro.model.MainViewLogicInterface
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.log.SubscribeLogDto
import com.mellatro.model.dto.news.ArticlePickDialogDto
import com.mellatro.model.dto.news.MoviePickDialogDto
import com.mellatro.model.entity.pick.PickEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType

import javax.inject.Inject

class TransitionDestinationDecider @Inject constructor(
        private val selfLogic: SelfLogicInterface,
        private val mainViewLogic: MainViewLogicInterface,
        private val toPremiumPlan: Router<SubscribeLogDto>,
        private val toPromoteAuthorizationDialog: Router<kotlin.Unit>,
        private val toMovieArticlePickDialogRouter: Router<MoviePickDialogDto>,
        private val toArticleArticlePickDialogRouter: Router<ArticlePickDialogDto>
) {

    fun goToScreenWhenPick(activity: Activity, entity: PickEntity, from: String,
                           place: String, themeId: String? = null) {
        if (entity.forbiddenReason == ForbiddenReasonType.PAYMENT) {
            activity.startActivity(toPremiumPlan.route(activity, SubscribeLogDto(from = "PICK", newsId = entity.newsId)))
        } else if (!selfLogic.canShowPickDialog) {
            // Stores the entity's news id through mainViewLogic before routing to the
            // authorization prompt.
            mainViewLogic.setNewsForShowingAfterRegister(entity.newsId)
            toPromoteAuthorizationDialog.route(activity, kotlin.Unit)
        } else {
            // A missing own comment becomes an empty string in both dialog DTOs, and only the
            // article dialog receives community and themeId.
            if (entity.liveMovieId != null) {
                toMovieArticlePickDialogRouter.route(activity,
                        MoviePickDialogDto(liveMovieId = entity.liveMovieId ?: -1,
                                comment = entity.myComment?.comment ?: "",
                                commentPermission = entity.commentPermission, from = from, place = place))
            } else {
                // Non-movie picks must carry a newsId, because !! throws NullPointerException when
                // it is null.
                toArticleArticlePickDialogRouter.route(activity,
                        ArticlePickDialogDto(newsId = entity.newsId!!,
                                comment = entity.myComment?.comment ?: "",
                                community = entity.community,
                                commentPermission = entity.commentPermission, from = from, place = place,
                                themeId = themeId
                        ))
            }
        }
    }
}
