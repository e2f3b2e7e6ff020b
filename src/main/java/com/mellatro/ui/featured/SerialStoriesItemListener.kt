/*
 * Delegates each of the four serial-story click targets (item, thumbnail, title, more) to the
 * section listener's callback of the same name. News id, user id and index are passed through in
 * the same order, so the section listener can tell which part of a story was tapped.
 */
package com.mellatro.ui.featured

class SerialStoriesItemListener(
    private val sectionListener: FeaturedListAdapter.SectionListener
) : SerialStoriesListAdapter.SerialStoriesListAdapterListener {
    override fun onClickSerialStoryItem(newsId: Int, userId: Int, index: Int) {
        sectionListener.onClickSerialStoryItem(newsId, userId, index)
    }

    override fun onClickSerialStoryThumbnail(newsId: Int, userId: Int, index: Int) {
        sectionListener.onClickSerialStoryThumbnail(newsId, userId, index)
    }

    override fun onClickSerialStoryTitle(newsId: Int, userId: Int, index: Int) {
        sectionListener.onClickSerialStoryTitle(newsId, userId, index)
    }

    override fun onClickSerialStoryMore(newsId: Int, userId: Int, index: Int) {
        sectionListener.onClickSerialStoryMore(newsId, userId, index)
    }
}
