/*
 * Describes one item of the video program list: its adapter type, its position within a module,
 * optional news and movie ids, and sponsored, premium and carousel flags. Instances come either
 * from the constructor, where every argument has a default, or from the nested Builder, whose
 * chained setters fill fields one by one before build passes them all into a new attribute.
 */
package com.mellatro.ui.video

class VideoProgramItemAttribute(val type: VideoProgramListAdapter.Type? = null, val indexForModule: Int? = null, var newsId: Int? = null, var movieId: Int? = null, var sponsored: Boolean = false, val premium: Boolean = false, var index: Int? = null, var isCarouselItem: Boolean = false) {
  data class Builder(var type: VideoProgramListAdapter.Type? = null, var indexForModule: Int? = null, var newsId: Int? = null, var movieId: Int? = null, var sponsored: Boolean = false, var premium: Boolean = false, var index: Int? = null, var isCarouselItem: Boolean = false) {
    fun type(type: VideoProgramListAdapter.Type) = apply { this.type = type }
    fun indexForModule(indexForModule: Int) = apply { this.indexForModule = indexForModule }
    /**
     * Unlike movieId, index and indexForModule, this setter accepts null, so an id set earlier can
     * be cleared again.
     */
    fun newsId(newsId: Int?) = apply { this.newsId = newsId }
    fun movieId(movieId: Int) = apply { this.movieId = movieId }
    fun sponsored(sponsored: Boolean) = apply { this.sponsored = sponsored }
    fun premium(premium: Boolean) = apply { this.premium = premium }
    fun index(index: Int) = apply { this.index = index }
    fun isCarouselItem(isCarouselItem: Boolean) = apply { this.isCarouselItem = isCarouselItem }

    fun build() = VideoProgramItemAttribute(
        type = type,
        indexForModule = indexForModule,
        newsId = newsId,
        movieId = movieId,
        sponsored = sponsored,
        premium = premium,
        index = index,
        isCarouselItem = isCarouselItem
    )
  }
}
