/*
 * Shows the news feed list for the type that the host activity chose. The fragment gets its own
 * view model, binds it into the layout, and registers the decoration and view-type handling on the
 * recycler view.
 */
package com.mellatro.ui.catalog.newsfeed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mellatro.R
import com.mellatro.databinding.FragmentCatalogNewsFeedBinding
import com.mellatro.ui.controllers.news.common.NewsFeedItemHelper
import com.mellatro.ui.views.recyclerview.decoration.NewsFeedItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogNewsFeedFragment :
    Hilt_CatalogNewsFeedFragment(R.layout.fragment_catalog_news_feed) {

    companion object {
        fun newInstance(): CatalogNewsFeedFragment {
            return CatalogNewsFeedFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel by viewModels<CatalogNewsFeedViewModel>()
        // The constructor's layout ID has already inflated the view, so the binding attaches to it
        // instead of inflating again.
        val binding = FragmentCatalogNewsFeedBinding.bind(view)
        binding.viewModel = viewModel
        binding.recyclerView.addItemDecoration(NewsFeedItemDecoration())
        // The helper receives the same list the bound view model exposes.
        NewsFeedItemHelper.itemViewTypeHandler(binding.recyclerView, viewModel.viewModels)
    }
}
