/*
 * Shows the category display preference list. The fragment gets its
 * CategoryDisplayPreferenceViewModel through viewModels(), subscribes the injected ApiErrorHandler
 * to that model's errorState, and binds a RecyclerView to the model's observable list of row
 * models. An item type provider maps each row model to its layout. The error handler is disposed
 * in onDetach, which pairs with the subscribe in onViewCreated.
 */
package com.mellatro.ui.controllers.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.databinding.FragmentCategoryDisplayPreferenceBinding
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CategoryDisplayPreferenceFragment :
    Hilt_CategoryDisplayPreferenceFragment(R.layout.fragment_category_display_preference) {

    companion object {
        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance() = CategoryDisplayPreferenceFragment()
    }

    private val viewModel: CategoryDisplayPreferenceViewModel by viewModels()

    @Inject lateinit var apiErrorHandler: ApiErrorHandler

    override fun onDetach() {
        // Released before super.onDetach(), while the fragment is still attached.
        apiErrorHandler.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is supplied lazily; requireActivity() throws if the lambda runs while the
        // fragment is detached.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
        val binding = FragmentCategoryDisplayPreferenceBinding.bind(view)
        binding.recyclerView.adapter = RecyclerViewAdapter(
            viewModel.viewModels,
            object : ItemViewTypeProvider {
                override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                    // Only one row type exists; any other model throws IllegalStateException.
                    return when (modelCollectionItem) {
                        is CategoryDisplayPreferenceContentsViewModel -> R.layout.list_item_category_follow_display_preference
                        else -> throw IllegalStateException()
                    }
                }
            })
    }
}
