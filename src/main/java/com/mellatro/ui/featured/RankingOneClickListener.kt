/*
 * A click handler for one ranking entry. It opens the entry's news as a RANKING click.
 */
package com.mellatro.ui.featured

import android.view.View
import com.mellatro.comm2.featured.repository.dto.FeaturedType
import com.mellatro.model.PickedNewsModel

internal class RankingOneClickListener(
    private val rankingOne: PickedNewsModel,
    private val sectionListener: FeaturedListAdapter.SectionListener
) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the model has no news id, the click is dropped silently.
        val news = rankingOne.news ?: return
        // The index is fixed at 1 for this single entry, whatever view was clicked.
        sectionListener.onClickNews(news, 1, FeaturedType.RANKING)
    }
}
