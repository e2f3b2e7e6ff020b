/*
 * Forwards a news-room item click along with the section's indexForModule. That index is read at
 * click time from the NewsRoom section given at construction.
 */
package com.mellatro.ui.featured

import com.mellatro.comm2.featured.repository.dto.FeaturedType

class NewsRoomItemListener(private val sectionListener: FeaturedListAdapter.SectionListener, private val section: FeaturedListAdapter.NewsRoom) : NewsRoomListAdapter.NewsRoomListAdapterListener {
    override fun onClickNews(newsId: Int, index: Int) {
        sectionListener.onClickNewsRoomItem(newsId, index, section.indexForModule, FeaturedType.NEWS_ROOM)
    }
}
