/*
 * Validates and logs a submitted search keyword, then asks the view to show results; it also
 * forwards an updated model from another screen to the result lists.
 */
package com.mellatro.ui.search

import com.mellatro.app.MellaTroApplication
import com.mellatro.model.PickerCommentModel
import com.mellatro.tracking.action.impl.Search
import com.vdurmont.emoji.EmojiParser

class SearchPresenter(private val view: SearchContract.View) : SearchContract.Presenter {

    override fun doSearch(keyword: String) {
        // A keyword made only of emojis, or an empty one, leaves nothing after stripping and is
        // dropped without a search.
        if (EmojiParser.removeAllEmojis(keyword).isEmpty()) {
            return
        }

        // The logged keyword has its emojis removed, while the view still receives the raw
        // keyword.
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            Search(EmojiParser.removeAllEmojis(keyword))
        )

        view.hideInputMethod()
        view.showSearchResult(keyword)
    }

    fun onActivityResultUpdateList(dto: PickerCommentModel?, position: Int) {
        if (dto == null) {
            return
        }
        view.onUpdateSearchResultNews(dto, position)
        view.onUpdateSearchResultComment(dto, position)
    }

}
