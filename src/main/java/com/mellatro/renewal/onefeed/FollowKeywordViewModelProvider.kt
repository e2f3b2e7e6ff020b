/*
 * Returns the FollowKeywordViewModel held by owner's store, creating it through
 * FollowKeywordViewModelFactory only when none exists yet.
 */
package com.mellatro.renewal.onefeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.mellatro.renewal.onefeed.viewmodel.FollowKeywordViewModel

class FollowKeywordViewModelProvider(
    private val owner: Fragment,
    private val fragment: OneFeedFragment
) : Function0<FollowKeywordViewModel> {
    /**
     * owner sets the store and lifetime, while fragment only supplies the context.
     */
    override fun invoke(): FollowKeywordViewModel = ViewModelProvider(
        owner,
        FollowKeywordViewModelFactory(fragment)
    )[FollowKeywordViewModel::class.java]
}
