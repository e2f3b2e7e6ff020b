/*
 * Returns the FollowUserViewModel held by owner's store, creating it through
 * FollowUserViewModelFactory only when none exists yet.
 */
package com.mellatro.renewal.onefeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.mellatro.renewal.onefeed.viewmodel.FollowUserViewModel

class FollowUserViewModelProvider(
    private val owner: Fragment,
    private val fragment: OneFeedFragment
) : Function0<FollowUserViewModel> {
    /**
     * owner sets the store and lifetime, while fragment only supplies the context.
     */
    override fun invoke(): FollowUserViewModel = ViewModelProvider(
        owner,
        FollowUserViewModelFactory(fragment)
    )[FollowUserViewModel::class.java]
}
