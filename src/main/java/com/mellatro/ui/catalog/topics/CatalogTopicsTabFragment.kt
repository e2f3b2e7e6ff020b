/*
 * Displays one catalog topics tab: the layout id given to the constructor makes the base fragment
 * inflate the view, and onViewCreated binds that view, hands the layout its view model, and passes
 * the recycler view and item list to a shared view-type setup.
 */
package com.mellatro.ui.catalog.topics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mellatro.R
import com.mellatro.databinding.FragmentCatalogTopicsTabBinding
import com.mellatro.ui.controllers.topic.TopicTopTabFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogTopicsTabFragment : Hilt_CatalogTopicsTabFragment(R.layout.fragment_catalog_topics_tab) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a lazy delegate, so the fragment-scoped view model is created when it is first
        // assigned to the binding.
        val viewModel by viewModels<CatalogTopicsTabViewModel>()
        val binding = FragmentCatalogTopicsTabBinding.bind(view)
        binding.viewModel = viewModel
        val recyclerView = binding.recyclerView
        TopicTopTabFragment.itemViewTypeHandler(recyclerView, viewModel.viewModels)
    }

    companion object {
        fun newInstance(): CatalogTopicsTabFragment {
            return CatalogTopicsTabFragment()
        }
    }
}
