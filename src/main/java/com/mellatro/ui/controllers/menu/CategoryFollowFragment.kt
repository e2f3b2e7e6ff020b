/*
 * Shows the list of followed categories and opens a category's detail screen when a theme-open
 * event arrives on the shared coroutine bus. The view model supplies the item view models bound to
 * the RecyclerView and an error state passed to the injected error handler. onCreateView
 * subscribes the handler, inflates the data-bound layout, attaches the adapter and starts
 * collecting bus events; onDetach disposes the handler.
 */
package com.mellatro.ui.controllers.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.valueobject.type.CategoryThemeOpenEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentMenuCategoryFollowBinding
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CategoryFollowFragment : Hilt_CategoryFollowFragment() {

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    @Named("toCategoryDetail")
    lateinit var toCategoryDetail: Router<Pair<ThemeEntity, Boolean>>

    private val viewModel: CategoryFollowListViewModel by viewModels()

    /**
     * The first value the bus flow emits is dropped, and only later CategoryThemeOpenEventType
     * values lead to navigation.
     */
    private val categoryThemeOpenEvent: Flow<CategoryThemeOpenEventType> =
            CoroutineBus.bus.asFlow()
                    .drop(1)
                    .filterIsInstance<CategoryThemeOpenEventType>()

    /**
     * Releases what the subscribe call in onCreateView set up, before the fragment leaves its
     * activity.
     */
    override fun onDetach() {
        apiErrorHandler.dispose()
        super.onDetach()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The activity is supplied through a lambda instead of being passed directly.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        val binding = DataBindingUtil.inflate<FragmentMenuCategoryFollowBinding>(
                inflater, R.layout.fragment_menu_category_follow, container, false
        )
        binding.viewModel = viewModel
        val itemViewTypeProvider: ItemViewTypeProvider = object : ItemViewTypeProvider {
            override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                // Both branches return the same layout, so every item, whether it is a contents
                // view model or not, is drawn with the category-follow row.
                return if (modelCollectionItem is CategoryFollowListContentsViewModel) {
                    R.layout.list_item_category_follow
                } else {
                    R.layout.list_item_category_follow
                }
            }
        }
        binding.recyclerView.adapter = RecyclerViewAdapter(viewModel.viewModels, itemViewTypeProvider)

        // The launch is tied to the view lifecycle scope, so collection stops when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            categoryThemeOpenEvent.collect {
                // Routing needs a Context and runs on the main thread; it passes the event's theme
                // entity with its checked flag.
                withContext(Dispatchers.Main) {
                    toCategoryDetail.route(
                            requireContext(), Pair(it.themeEntity, it.isChecked)
                    )
                }
            }
        }

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): CategoryFollowFragment {
            return CategoryFollowFragment()
        }
    }
}
