/*
 * Factory that ignores the requested class and always builds a fresh
 * CommentBottomSheetContextMenuViewModel.
 */
package com.mellatro.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel

internal class CommentBottomSheetContextMenuViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // Class.cast throws ClassCastException when modelClass is not a supertype of that view
        // model.
        return requireNotNull(modelClass.cast(CommentBottomSheetContextMenuViewModel()))
    }
}
