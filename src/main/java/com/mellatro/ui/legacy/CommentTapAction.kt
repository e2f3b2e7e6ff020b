/*
 * Declares callbacks for taps inside comment text: opening a movie by id, opening a URL with its
 * source and optional news summary parameters, and detecting mailto links.
 */
package com.mellatro.ui.legacy

import android.app.Activity
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.model.valueobject.common.ScreenNameType

@Deprecated("LinkLogicをリファクタするまでの一時対応")
interface CommentTapAction {
    fun onMovieClicked(activity: Activity, movieId: Int, screenNameType: ScreenNameType)
    fun onUrlClicked(activity: Activity, url: String, from: String, newsSummaryParam: TranslucentNewsSummaryParamDto? = null)
    fun isMailToSchemeUrl(url: String): Boolean
}
