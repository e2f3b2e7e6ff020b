/*
 * Opens the news summary for a picked article with its pick dialog ready, once loading that
 * article succeeds.
 */
package com.mellatro.view.activity.main

import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.logic.WeakLogicListener
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.TemporaryPickData
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments

class PickDraftTransitionListener(
    private val data: TemporaryPickData,
    mainActivity: MainActivity
) : WeakLogicListener<MainActivity, PickedNewsModel>(mainActivity) {
    /**
     * ref can be null and isCreated must be true, so nothing opens for a missing or
     * not-yet-created activity; news is passed on even if null.
     */
    override fun onSuccess(ref: MainActivity?, news: PickedNewsModel?) {
        ref?.let {
            if (it.isCreated) {
                // Pre-fills the pick dialog with the draft's comment and sorts all picks by
                // PICKED.
                val builder = NewsArguments.builder()
                    .showPopular(true)
                    .openPickDialog(true)
                    .pickComment(data.comment)
                    .orderAll(SortBy.PICKED)
                NewsSummaryActivity.start(it, news, builder.build())
            }
        }
    }

    override fun onFailure(ref: MainActivity?, e: Throwable, result: PickedNewsModel?) {
        // Fail silently
    }
}
