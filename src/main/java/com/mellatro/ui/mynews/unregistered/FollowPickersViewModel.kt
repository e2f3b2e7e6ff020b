/*
 * Presenter for the screen where users pick accounts to follow. onViewCreated fetches recommended
 * pickers and flattens them into adapter rows: one top header, then for each theme a section
 * header followed by up to DISPLAY_COUNT picker rows, and passes the list to the view.
 * updateFooterStatus enables or disables the footer by comparing followed users with a required
 * count. createMyNews sends tracking events, then asks timelineLogic to create the timeline and
 * routes success or failure back to the view. Progress is shown before each asynchronous call.
 */
package com.mellatro.ui.mynews.unregistered

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.comm.CommListener
import com.mellatro.comm.UsersRecommendPickersComm
import com.mellatro.comm.dto.MultiFollowRequestDto
import com.mellatro.comm.dto.RecommendedPickerListDto
import com.mellatro.comm.dto.RecommendedUserCategorizedDto
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.TimelineLogic
import com.mellatro.logic.Tracking
import com.mellatro.model.UserModel
import com.mellatro.ui.mynews.unregistered.FollowPickersAdapter.Picker
import com.mellatro.ui.mynews.unregistered.FollowPickersAdapter.SectionHeader
import com.mellatro.util.message.Actions

import kotlinx.coroutines.launch

class FollowPickersViewModel(private val view: FollowPickersContract.View,
                             private val timelineLogic: TimelineLogic
) : ViewModel(), FollowPickersContract.Presenter {

    /**
     * Upper limit on pickers shown per theme; getDisplayUserList applies it.
     */
    private val DISPLAY_COUNT = 3

    override fun onViewCreated() {

        val items = mutableListOf<FollowPickersAdapter.FollowPickerItemable>()

        view.showProgress()

        viewModelScope.launch {
            UsersRecommendPickersComm().get(object :
                CommListener<RecommendedPickerListDto> {
                override fun onSuccess(response: RecommendedPickerListDto?) {

                    // A null response returns early, so no rows are bound.
                    response ?: return

                    items.add(FollowPickersAdapter.Header())

                    response.normal.themes.forEach { theme ->
                        val displayUsers = getDisplayUserList(theme)

                        items.add(SectionHeader(theme.displayName, displayUsers))
                        // Only the last picker of a section gets false as its third argument; the
                        // others use the constructor default. With three users, indexes 0 and 1
                        // use the default and index 2 gets false.
                        displayUsers.forEachIndexed { index, userModel ->
                            if (index < displayUsers.lastIndex) {
                                items.add(Picker(userModel, SectionHeader(theme.displayName, displayUsers)))
                            } else {
                                items.add(Picker(userModel, SectionHeader(theme.displayName, displayUsers), false))
                            }
                        }
                    }
                    view.bindData(items)
                }

                override fun onFailure(e: Throwable, response: RecommendedPickerListDto) {
                    view.showError()
                }
            })
        }
    }

    override fun updateFooterStatus(followedUserIds: Set<Int>, followUserSup: Int) {

        // Number of follows still needed, never below zero. With followUserSup 3 and 1 followed,
        // gap is 2 and the button is disabled with 2. With 5 followed, max(0, -2) gives 0 and the
        // button is enabled.
        val gap = maxOf(0, followUserSup - followedUserIds.size)

        if (gap == 0) {
            view.enableFooterButton(followedUserIds)
        } else {
            view.disableFooterButton(gap)
        }
    }

    override fun createMyNews(followedKeywordIds: Set<Int>, followedUserIds: Set<Int>) {
        // Followed keyword and user ids fill the first and third lists, and the other two lists
        // are sent empty.
        val dto = MultiFollowRequestDto(
            followedKeywordIds.toList(),
            emptyList(),
            followedUserIds.toList(),
            emptyList()
        )

        // Both tracking events go out before the request, so they are recorded even if creation
        // fails.
        Tracking.sendCreateTimeline("timeline", dto)
        Tracking.trackByReproAndFirebase(Actions.CREATE_TIMELINE, dto)

        view.showProgress()
        viewModelScope.launch {
            // The catch handles exceptions thrown while starting the call, and the listener's
            // failure branch handles failures reported later.
            try {
                timelineLogic.createMyNews(dto, SimpleLogicListener<Void>(view)
                    // タイムライン作成成功
                    .success {
                        view.goCreatedMynews()
                    }
                    .failure {
                        view.showError()
                    }
                )
            } catch (e: Exception) {
                view.showError()
            }
        }
    }

    fun getDisplayUserList(dto: RecommendedUserCategorizedDto): List<UserModel> {
        // For example, with 2 recommended users takeCount is 2, and with 5 users it is 3.
        val takeCount = if (dto.recommendedUsers.size < DISPLAY_COUNT) dto.recommendedUsers.size else DISPLAY_COUNT
        return dto.recommendedUsers.take(takeCount)
    }
}
