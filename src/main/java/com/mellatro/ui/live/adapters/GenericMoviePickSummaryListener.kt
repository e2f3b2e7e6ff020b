/*
 * Callbacks that movie pick header rows raise for media, follow, body and read-more actions.
 */
package com.mellatro.ui.live.adapters

interface GenericMoviePickSummaryListener {
    fun onSelectMedia(userId: Int)
    fun onFollow()
    fun onGoFollow()
    fun onClickReadMore(ctaUrl:String)
    fun onGoBody()
}
