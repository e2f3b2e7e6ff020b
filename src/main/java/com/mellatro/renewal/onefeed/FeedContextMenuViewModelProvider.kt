/*
 * Returns the FeedContextMenuViewModel held by owner's store, creating it through
 * FeedContextMenuViewModelFactory only when none exists yet.
 */
package com.mellatro.renewal.onefeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.mellatro.renewal.onefeed.viewmodel.FeedContextMenuViewModel

class FeedContextMenuViewModelProvider(
    private val owner: Fragment,
    private val fragment: OneFeedFragment
) : Function0<FeedContextMenuViewModel> {
    /**
     * owner sets the store and lifetime, while fragment only supplies the context.
     */
    override fun invoke(): FeedContextMenuViewModel = ViewModelProvider(
        owner,
        FeedContextMenuViewModelFactory(fragment)
    )[FeedContextMenuViewModel::class.java]
}
