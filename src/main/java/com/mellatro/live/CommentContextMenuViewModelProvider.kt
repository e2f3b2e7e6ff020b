/*
 * Returns the comment context-menu ViewModel scoped to the given fragment. If none is stored yet,
 * it is built through a factory that uses the ViewModel's no-argument constructor.
 */
package com.mellatro.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel

internal class CommentContextMenuViewModelProvider(
    private val fragment: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // The factory builds this one type whatever class is requested. The cast matches
                // only because the get call below asks for exactly this class.
                return modelClass.cast(CommentBottomSheetContextMenuViewModel())
                        ?: throw IllegalArgumentException("Required value was null.")
            }
        }).get(CommentBottomSheetContextMenuViewModel::class.java)
    }

}
