/*
 * Assembles a OneFeedViewModel from the fragment's context, a feed repository configured by the
 * fragment's type, categoryId and topNewsModuleModel, and newly created mute, users and user-guide
 * repositories.
 */
package com.mellatro.renewal.onefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.comm2.onefeed.repository.api.FeedsHomeRepositoryImpl
import com.mellatro.comm2.self.repository.MuteRepositoryImpl
import com.mellatro.comm2.userGuide.repository.UsersGuideRepositoryImpl
import com.mellatro.comm2.users.repository.UsersRepositoryImpl
import com.mellatro.renewal.onefeed.viewmodel.OneFeedViewModel

class OneFeedViewModelFactory(
    private val fragment: OneFeedFragment
) : ViewModelProvider.NewInstanceFactory() {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // The fragment's fields are read only when create runs, so they must be set before the
        // first request; a cached instance keeps the old values, and categoryId becomes the
        // repository's themeId.
        return requireNotNull(
            modelClass.cast(
                OneFeedViewModel(
                    fragment.requireContext(),
                    FeedsHomeRepositoryImpl(
                        type = fragment.type,
                        themeId = fragment.categoryId,
                        topNewsModuleModel = fragment.topNewsModuleModel
                    ),
                    MuteRepositoryImpl(),
                    UsersRepositoryImpl(),
                    UsersGuideRepositoryImpl()
                )
            )
        )
    }
}
