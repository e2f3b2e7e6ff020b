/*
 * Exposes observable fields for the theme detail layout, seeded once from the theme entity and the
 * initial follow flag. A follow click sends the negated flag through the follow repository; only
 * if that call returns without throwing is the field flipped and the matching theme in the cached
 * self data updated and stored back. Failures are absorbed by runCatching, leaving state
 * unchanged.
 */
package com.mellatro.ui.menu

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.self.repository.ThemeFollowRepositoryImpl
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.entity.common.ThemeEntity
import kotlinx.coroutines.launch

class CategoryDetailViewModel(val dto: ThemeEntity, initialFollowing: Boolean) : ViewModel() {

    val isOriginal = ObservableField(false)
    val title = ObservableField("")
    val sponsored = ObservableField(false)
    val enabledFollow = ObservableField(false)
    val following = ObservableField(false)

    private var selfEntity: SelfEntity? = FoundationDataLogic.getInstance().loadDataFromCache()

    init {
        isOriginal.set(dto.original)
        title.set(dto.name)
        sponsored.set(dto.sponsored)
        enabledFollow.set(dto.canUnfollow)
        following.set(initialFollowing)
    }

    fun onClickFollow() {
        viewModelScope.launch {
            runCatching {
                // Sends the opposite of the current state, e.g. following true sends false to
                // unfollow.
                ThemeFollowRepositoryImpl(dto.themeId).put(following.get()!!.not())
            }.onSuccess {
                val isChecked = following.get()!!.not()
                following.set(isChecked)
                // Matches by equality with dto, so only the first equal theme setting is updated;
                // a null cache skips this line.
                selfEntity?.themeSettings?.firstOrNull { it == dto }?.following = isChecked
                FoundationDataLogic.getInstance().setDataToCache(selfEntity)
            }
        }
    }
}
