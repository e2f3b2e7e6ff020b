/*
 * Returns the OneFeedViewModel held by owner's store, creating it through OneFeedViewModelFactory
 * only when none exists yet.
 */
package com.mellatro.renewal.onefeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.mellatro.renewal.onefeed.viewmodel.OneFeedViewModel

class OneFeedViewModelProvider(
    private val owner: Fragment,
    private val fragment: OneFeedFragment
) : Function0<OneFeedViewModel> {
    /**
     * owner sets the store and lifetime, while fragment supplies the constructor inputs.
     */
    override fun invoke(): OneFeedViewModel = ViewModelProvider(
        owner,
        OneFeedViewModelFactory(fragment)
    )[OneFeedViewModel::class.java]
}
