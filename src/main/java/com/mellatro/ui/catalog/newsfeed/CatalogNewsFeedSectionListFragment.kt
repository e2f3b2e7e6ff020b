/*
 * Shows a fixed list of news feed section items in a RecyclerView. The view model builds the items
 * once, data binding receives that view model, and a helper is given the recycler view and the
 * view model's observable list so the items are shown by view type.
 */
package com.mellatro.ui.catalog.newsfeed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mellatro.R
import com.mellatro.databinding.FragmentCatalogNewsFeedSectionListBinding
import com.mellatro.ui.controllers.news.common.NewsFeedItemHelper
import com.mellatro.ui.views.recyclerview.decoration.NewsFeedSectionListItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogNewsFeedSectionListFragment :
    Hilt_CatalogNewsFeedSectionListFragment(R.layout.fragment_catalog_news_feed_section_list) {
    companion object {
        /**
         * Sets no arguments, yet the view model throws if its saved state lacks a "type" entry, so
         * callers must attach arguments carrying that key.
         */
        fun newInstance() = CatalogNewsFeedSectionListFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A lazy delegate scoped to this fragment, so rotation reuses the same instance; it is
        // first created when the binding reads it below.
        val sectionListViewModel: CatalogNewsFeedSectionListViewModel by viewModels()

        val binding = FragmentCatalogNewsFeedSectionListBinding.bind(view).apply {
            viewModel = sectionListViewModel
        }

        binding.recyclerView.apply {
            addItemDecoration(NewsFeedSectionListItemDecoration())
        }

        // The helper gets the live observable list rather than a copy, so later changes to it can
        // reach the recycler view.
        NewsFeedItemHelper.itemViewTypeHandler(binding.recyclerView, sectionListViewModel.viewModels)
    }
}
