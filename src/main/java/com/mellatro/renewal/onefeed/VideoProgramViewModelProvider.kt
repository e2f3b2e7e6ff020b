/*
 * Returns the VideoProgramViewModel held by owner's store, creating it through
 * VideoProgramViewModelFactory only when none exists yet.
 */
package com.mellatro.renewal.onefeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.mellatro.ui.video.VideoProgramViewModel

class VideoProgramViewModelProvider(
    private val owner: Fragment,
    private val fragment: OneFeedFragment
) : Function0<VideoProgramViewModel> {
    /**
     * owner sets the store and lifetime, while fragment supplies the constructor inputs.
     */
    override fun invoke(): VideoProgramViewModel = ViewModelProvider(
        owner,
        VideoProgramViewModelFactory(fragment)
    )[VideoProgramViewModel::class.java]
}
