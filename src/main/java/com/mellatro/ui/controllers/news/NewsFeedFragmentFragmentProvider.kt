package com.mellatro.ui.controllers.news

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model owner.
 */
class NewsFeedFragmentFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * The same fragment instance is returned on every call.
     */
    override fun invoke(): Fragment = thisViewModels
}
