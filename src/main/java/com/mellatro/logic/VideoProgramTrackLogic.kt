/*
 * Sends a ProgramViewShowMovie analytics event when a video program item is shown, and skips
 * repeats by remembering which movie ids and item type names have already been logged.
 * sendShowMovieIfNeeded drops excluded types and adjusts carousel items before it consults two
 * checks. Both checks read and add to the same two sets, which last as long as this instance.
 */
package com.mellatro.logic

import com.mellatro.app.MellaTroApplication
import com.mellatro.tracking.action.impl.ProgramViewShowMovie
import com.mellatro.ui.video.VideoProgramItemAttribute
import com.mellatro.ui.video.VideoProgramListAdapter

class VideoProgramTrackLogic {

    /**
     * 送信済み
     * value: 動画のmovieId
     */
    private var handledMoviesSet = HashSet<Int>()

    /**
     * 送信済み(横スクロール）
     * value: セクションのセクション名
     */
    private var handledHorizontalSectionSet = HashSet<String>()

    fun sendShowMovieIfNeeded(attribute: VideoProgramItemAttribute?, carouselPosition: Int = INVALID_POSITION) {
        // A null attribute, type or movie id ends the call without logging or recording anything.
        val type = attribute?.type ?: return
        val movieId = attribute.movieId ?: return
        var cPos: Int? = null

        when (type) {
            VideoProgramListAdapter.Type.BANNER_HEADER,
            VideoProgramListAdapter.Type.SELECTED_AUDIOS,
            VideoProgramListAdapter.Type.LINEUP,
            VideoProgramListAdapter.Type.AUDIO_LINEUP -> return // ログ送信対象外
            else -> {
                // 横スクロールのアイテム場合
                if (attribute.isCarouselItem) {
                    // Carousel items are logged with a null index plus the carousel position,
                    // which defaults to INVALID_POSITION, and this clears index on the caller's
                    // own object. Other items send cPos as null.
                    attribute.index = null
                    cPos = carouselPosition
                }
            }
        }

        val sentVertical = shouldSendVerticalLog(attribute)
        if (sentVertical) {
            MellaTroApplication.getInstance().analytics.sendLog(ProgramViewShowMovie(
                    attribute.newsId,
                    attribute.movieId!!,
                    attribute.sponsored,
                    attribute.premium,
                    attribute.indexForModule.toString(),
                    attribute.type.sectionName,
                    attribute.index,
                    cPos))

        }
        // The horizontal check runs before !sentVertical is tested, so it may record a type name
        // even when the vertical log was just sent. Later carousel items of that type are then
        // sent only for movies not yet seen.
        if (shouldSendHorizontalLog(attribute) && !sentVertical) {
            MellaTroApplication.getInstance().analytics.sendLog(ProgramViewShowMovie(
                    attribute.newsId,
                    attribute.movieId!!,
                    attribute.sponsored,
                    attribute.premium,
                    attribute.indexForModule.toString(),
                    attribute.type.sectionName,
                    attribute.index,
                    cPos))
        }
    }

    // 縦スクロールのログ送信可能か
    // 同じセクションの同じ動画はログ送信済みでないか・横スクロールのとき他のセクションで既に動画が出ているか
    private fun shouldSendVerticalLog(attribute: VideoProgramItemAttribute): Boolean {
        // For carousel items, either a new movie id or a new type name is enough, and both then
        // get recorded: movie 5, already sent from the list, is sent again from a carousel of an
        // unrecorded type. Other items need a new movie id.
        val newsId = attribute.movieId ?: return false
        val sectionName = attribute.type?.name ?: return false

        var should = false
        if (attribute.isCarouselItem) {
            if (!handledMoviesSet.contains(newsId) || !handledHorizontalSectionSet.contains(sectionName)) {
                handledMoviesSet.add(newsId)
                handledHorizontalSectionSet.add(sectionName)
                should = true
            }
        } else {
            if (!handledMoviesSet.contains(newsId)) {
                handledMoviesSet.add(newsId)
                should = true
            }
        }
        return should
    }

    // 横スクロールのログ送信可能か
    // 同じセクションの同じ動画はログ送信済みでないか
    private fun shouldSendHorizontalLog(attribute: VideoProgramItemAttribute): Boolean {
        // Applies the same rule as the carousel branch above to any item.
        val newsId = attribute.movieId ?: return false
        val sectionName = attribute.type?.name ?: return false

        var should = false
        if (!handledMoviesSet.contains(newsId) || !handledHorizontalSectionSet.contains(sectionName)) {
            handledMoviesSet.add(newsId)
            handledHorizontalSectionSet.add(sectionName)
            should = true
        }
        return should
    }

    companion object {
        private const val INVALID_POSITION = -1
    }
}
