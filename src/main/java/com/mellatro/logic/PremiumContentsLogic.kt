/*
 * Singleton that forwards premium library requests for news, book and movie-series sections to one
 * Comm class per endpoint, wrapping each listener in LogicToCommListener. A lookup for a single
 * section passes its id, path, media user id or name to the Comm constructor. The paged calls also
 * pass a from value and a limit, each with a default.
 */
package com.mellatro.logic

import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.comm.dto.LibraryBookSectionsDto
import com.mellatro.comm.dto.LibraryMovieSeriesSectionsDto
import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.comm.dto.LibraryNewsSectionsDto
import com.mellatro.comm.premium.LibraryBooksSectionsComm
import com.mellatro.comm.premium.LibraryBooksSectionsNameComm
import com.mellatro.comm.premium.LibraryMovieSeriesSectionsComm
import com.mellatro.comm.premium.LibraryNewsSectionsFeaturedComm
import com.mellatro.comm.premium.LibraryNewsSectionsIdComm
import com.mellatro.comm.premium.LibraryNewsSectionsMediaComm
import com.mellatro.comm.premium.LibraryNewsSectionsMediaUserComm
import com.mellatro.comm.premium.LibraryNewsSectionsPathComm
import com.mellatro.core.LogicToCommListener

/**
 * Premiumコンテンツのロジック
 */
object PremiumContentsLogic {
    /**
     * No paging arguments: the featured and media section lists are fetched in one call each.
     */
    fun getFeaturedNewsSections(listener: LogicListener<LibraryNewsSectionsDto>) {
        LibraryNewsSectionsFeaturedComm().get(LogicToCommListener(listener))
    }

    fun getMediaNewsSections(listener: LogicListener<LibraryNewsSectionsDto>) {
        LibraryNewsSectionsMediaComm().get(LogicToCommListener(listener))
    }

    /**
     * By default from is null and limit is 10, so calling with only the id and listener asks for
     * the first 10 items.
     */
    fun getMediaNewsSection(mediaUserId: Int, listener: LogicListener<LibraryNewsSectionDto>,
                            from: String? = null,
                            limit: Int = 10) {
        LibraryNewsSectionsMediaUserComm(mediaUserId).get(LogicToCommListener(listener), from, limit)
    }

    /**
     * The path is fixed into the Comm object when it is created, so each call fetches exactly one
     * section.
     */
    fun getNewsSection(path: String, listener: LogicListener<LibraryNewsSectionDto>,
                       from: String? = null,
                       limit: Int = 10) {
        LibraryNewsSectionsPathComm(path).get(LogicToCommListener(listener), from, limit)
    }

    /**
     * The default limit of 3 is smaller than the single-section defaults of 10 and 9.
     */
    fun getBooksSections(listener: LogicListener<LibraryBookSectionsDto>,
                         from: String? = null,
                         limit: Int = 3) {
        LibraryBooksSectionsComm().get(LogicToCommListener(listener), from, limit)
    }

    /**
     * limit is the only nullable limit in this object, so callers may pass null explicitly instead
     * of relying on the default of 9.
     */
    fun getBooksSection(name: String, listener: LogicListener<LibraryBookSectionDto>,
                        from: String? = null,
                        limit: Int? = 9) {
        LibraryBooksSectionsNameComm(name).get(LogicToCommListener(listener), from, limit)
    }

    /**
     * Uses the same defaults as getBooksSections: a null from value and a limit of 3.
     */
    fun getMovieSeriesSections(listener: LogicListener<LibraryMovieSeriesSectionsDto>,
                               from: String? = null,
                               limit: Int = 3) {
        LibraryMovieSeriesSectionsComm().get(LogicToCommListener(listener), from, limit)
    }

    /**
     * Looks up one featured section by numeric id, with no paging arguments.
     */
    fun getFeaturedNewsSection(id: Int, listener: LogicListener<LibraryNewsSectionDto>) {
        LibraryNewsSectionsIdComm(id).get(LogicToCommListener(listener))
    }
}
