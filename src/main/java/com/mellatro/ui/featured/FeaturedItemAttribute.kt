/*
 * Holds the details of one featured item: its type, module index, news or movie id, sponsored and
 * premium flags, position and carousel flag. `type` and `indexForModule` are fixed once built,
 * while the other fields stay mutable. `Builder` gathers values through chained setters, and
 * `build` passes them all, in order, to the constructor.
 */
package com.mellatro.ui.featured

import com.mellatro.comm2.featured.repository.dto.FeaturedType

class FeaturedItemAttribute(
    val type: FeaturedType? = null,
    val indexForModule: Int? = null,
    var newsId: Int? = null,
    var movieId: Int? = null,
    var sponsored: Boolean? = false,
    var premium: Boolean? = false,
    var index: Int? = null,
    var isCarouselItem: Boolean = false
) {
    /**
     * A mutable data class; each setter returns the same builder through `apply`, so calls chain.
     * Unset fields keep the defaults: null ids and indexes, both flags false, not a carousel item.
     */
    data class Builder(
        var type: FeaturedType? = null,
        var indexForModule: Int? = null,
        var newsId: Int? = null,
        var movieId: Int? = null,
        var sponsored: Boolean? = false,
        var premium: Boolean? = false,
        var index: Int? = null,
        var isCarouselItem: Boolean = false
    ) {
        fun type(type: FeaturedType) = apply { this.type = type }
        fun indexForModule(indexForModule: Int) = apply { this.indexForModule = indexForModule }
        /**
         * Takes a nullable id, so a previously set value can be cleared back to null. The same
         * holds for `movieId`, `sponsored` and `premium`, unlike `type`, `indexForModule` and
         * `index`.
         */
        fun newsId(newsId: Int?) = apply { this.newsId = newsId }
        fun movieId(movieId: Int?) = apply { this.movieId = movieId }
        fun sponsored(sponsored: Boolean?) = apply { this.sponsored = sponsored }
        fun premium(premium: Boolean?) = apply { this.premium = premium }
        fun index(index: Int) = apply { this.index = index }
        fun isCarouselItem(isCarouselItem: Boolean) = apply { this.isCarouselItem = isCarouselItem }
        /**
         * Reads the builder's fields at call time, so later setter calls do not affect an
         * attribute already built.
         */
        fun build() = FeaturedItemAttribute(
            type,
            indexForModule,
            newsId,
            movieId,
            sponsored,
            premium,
            index,
            isCarouselItem
        )
    }
}
