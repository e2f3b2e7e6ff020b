package com.mellatro.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel

internal class CommentContextMenuViewModelProvider(
    private val fragment: Fragment
) : () -> ViewModel {

    /**
     * Scoped to this fragment's own store, unlike the activity-scoped providers.
     */
    override fun invoke(): ViewModel = ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass; cast throws unless it is a supertype of this view model.
            return requireNotNull(modelClass.cast(CommentBottomSheetContextMenuViewModel()))
        }
    }).get(CommentBottomSheetContextMenuViewModel::class.java)
}
