/*
 * Function object that fetches the CommentBottomSheetContextMenuViewModel scoped to the given
 * fragment.
 */
package com.mellatro.ui.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel

internal class CommentContextMenuViewModelProvider(private val fragment: Fragment) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        val factory = CommentBottomSheetContextMenuViewModelFactory()
        val type = CommentBottomSheetContextMenuViewModel::class.java
        // ViewModelProvider returns the instance already in the fragment's store when there is
        // one, so the factory runs only on first request.
        return ViewModelProvider(fragment, factory).get(type)
    }
}
