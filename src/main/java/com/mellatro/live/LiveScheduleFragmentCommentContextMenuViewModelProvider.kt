/*
 * Supplies the comment context-menu view model scoped to the given fragment, creating it through
 * this factory only when the fragment's store has none yet.
 */
package com.mellatro.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel

class LiveScheduleFragmentCommentContextMenuViewModelProvider(private val fragment: Fragment) : () -> ViewModel {
    override fun invoke(): CommentBottomSheetContextMenuViewModel {
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.NewInstanceFactory() {
                // modelClass is ignored and this one type is always built; cast throws
                // ClassCastException if a different class is requested.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return modelClass.cast(
                        CommentBottomSheetContextMenuViewModel()
                    ) ?: throw IllegalArgumentException("Required value was null.")
                }
            }
        )[CommentBottomSheetContextMenuViewModel::class.java]
    }
}
