/*
 * Describes one list row as a Type tag plus optional payloads, and a given row fills only some of
 * them. The companion's of overloads are the construction path. Each sets type and just its
 * matching payload, leaving the rest at their defaults: null, and omitComment true. Which payload
 * is present therefore depends on the overload used, not on the type alone.
 */
package com.mellatro.ui.news.data

import com.mellatro.comm.dto.PickViewDto
import com.mellatro.model.CallToAction
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedMovieNewsRowModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.entity.topic.TopicSectionViewEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.view.adapter.news.SectionType

/**
 * type, news, movie and the other vars can be changed after creation, but rowValue and sectionType
 * are fixed once built.
 */
class RowData(
    var type: Type,
    val rowValue: PickViewDto? = null,
    val sectionType: SectionType? = null,
    var news: PickedNewsModel? = null,
    var movie: PickedLiveMovieModel? = null,
    var pickedMovieNewsRowModel: PickedMovieNewsRowModel? = null,
    var forbiddenReason: ForbiddenReasonType? = null,
    var cta: CallToAction? = null,
    var omitComment: Boolean = true,
    var topicSectionViewEntity: TopicSectionViewEntity? = null,
) {

    companion object {

        fun of(
            type: Type
        ): RowData {
            // Sets type only, so every payload is null.
            return RowData(type)
        }

        fun of(
            type: Type, news: PickedNewsModel
        ): RowData {
            return RowData(type, news = news)
        }

        fun of(
            type: Type, movie: PickedLiveMovieModel
        ): RowData {
            return RowData(type, movie = movie)
        }

        fun of(
            type: Type, section: SectionType
        ): RowData {
            return RowData(type, sectionType = section)
        }

        fun of(
            type: Type, section: SectionType, news: PickedNewsModel
        ): RowData {
            return RowData(type, sectionType = section, news = news)
        }

        /**
         * This is the only overload that sets rowValue, and it fixes type to COMMENT whatever the
         * section is.
         */
        fun of(
            section: SectionType,
            pickView: PickViewDto
        ): RowData {
            return RowData(
                rowValue = pickView,
                type = Type.COMMENT,
                sectionType = section
            )
        }

        /**
         * type is fixed to MOVIE_PICK_SUMMARY here, while the next overload takes the type as a
         * parameter for the same payload.
         */
        fun of(
            pickedMovieNewsRowModel: PickedMovieNewsRowModel
        ): RowData {
            return RowData(
                type = Type.MOVIE_PICK_SUMMARY,
                pickedMovieNewsRowModel = pickedMovieNewsRowModel,
            )
        }

        fun of(
            type: Type, pickedMovieNewsRowModel: PickedMovieNewsRowModel
        ): RowData {
            return RowData(
                type = type,
                pickedMovieNewsRowModel = pickedMovieNewsRowModel,
            )
        }

        /**
         * The pickedMovieNewsRowModel overloads differ only in whether forbiddenReason and cta are
         * set, and none of them sets news or movie.
         */
        fun of(
            type: Type,
            pickedMovieNewsRowModel: PickedMovieNewsRowModel,
            forbiddenReason: ForbiddenReasonType,
            cta: CallToAction
        ): RowData {
            return RowData(
                type = type,
                pickedMovieNewsRowModel = pickedMovieNewsRowModel,
                forbiddenReason = forbiddenReason,
                cta = cta
            )
        }

        fun of(
            type: Type,
            pickedMovieNewsRowModel: PickedMovieNewsRowModel,
            cta: CallToAction
        ): RowData {
            return RowData(
                type = type,
                pickedMovieNewsRowModel = pickedMovieNewsRowModel,
                cta = cta
            )
        }

        /**
         * Only the topic payload is set, and sectionType stays null.
         */
        fun of(
            type: Type,
            topicSectionViewEntity: TopicSectionViewEntity
        ): RowData {
            return RowData(
                type = type,
                topicSectionViewEntity = topicSectionViewEntity
            )
        }
    }

    /**
     * Declaration order matters because of(ordinal) resolves by position. Inserting or reordering
     * constants changes which Type a stored ordinal maps back to.
     */
    enum class Type {
        NEWS_HEADER,
        MOVIE_HEADER,
        MOVIE_PICK_SUMMARY,
        TOPICS,
        SECTION,
        PROGRESS,
        COMMENT,
        NOCOMMENT,
        EMPTY,
        RELOAD,
        LOADMORE,
        COMMUNITY_NEWS_NOTICE,
        COMMUNITY_NO_COMMENTS,
        COMMUNITY_ORIGINAL_NEWS,
        COMMUNITY_NEWS,

        // 関連動画
        RELATION_MOVIES,

        // movie pick item
        AD_MOVIE_PICK_FOLLOW,
        AD_MOVIE_PICK_READ_MORE,
        AD_MOVIE_PICK_OPEN_LINK,
        AD_MOVIE_PICK_FOLLOW_AND_READ_MORE,
        AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK,
        AD_MOVIE_PICK_NON_CTA,

        /**
         * INVALID is last, at ordinal 22 of 23 constants.
         */
        INVALID;

        companion object {
            /**
             * values() copies the array on each call. An ordinal below 0 or above 22 throws
             * ArrayIndexOutOfBoundsException; for example, of(0) is NEWS_HEADER and of(23) throws.
             */
            fun of(ordinal: Int): Type = values()[ordinal]
        }

    }
}
