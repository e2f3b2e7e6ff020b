/*
 * Loads the signed-in user's foundation data and reports the outcome on the event bus, then chains
 * an announcement fetch; a separate entry point fetches the current user's rank. fetch goes
 * through a FoundationDataLogic callback, while fetchAnnouncement and getCurrentUserRank collect
 * repository flows in the injected scope. Errors from those flows go to errorState through
 * catching. Successful results are posted as sticky events, so subscribers that register later
 * still get the latest value.
 */
package com.mellatro.service

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.AnnouncementEvent
import com.mellatro.bus.event.activity.LoadCompleteCurrentUserRankEvent
import com.mellatro.bus.event.common.LoadCompleteFoundationDataEvent
import com.mellatro.bus.event.common.LoadFailedFoundationDataEvent
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SelfLogic
import com.mellatro.model.Braze
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.entity.announcement.OrganizationWelcomeAnnouncementEntity
import com.mellatro.model.valueobject.announcement.AnnouncementType
import com.mellatro.repository.AnnouncementRepository
import com.mellatro.repository.UserRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BackgroundFetcher(
    private val scope: CoroutineScope,
    val errorState: ApiErrorState,
    private val announcementRepository: AnnouncementRepository,
    private val userRepository: UserRepository
) {
    @JvmOverloads
    fun fetch(context: Context, fromTabSettings: Boolean = false, suppressTabUpdateDialog: Boolean = false) {
        // A user who never authenticated gets no load and no failure event; the call just returns.
        if (!SelfLogic.getInstance().hadAuthenticated()) return

        SelfLogic.getInstance().authenticateFirebase(null)
        FoundationDataLogic.getInstance().loadData(context, object : LogicListener<SelfEntity> {
            override fun onSuccess(response: SelfEntity?) {
                // A null success response ends here, so no user IDs are set, no event is posted
                // and no announcement is fetched.
                if (response == null) return
                FirebaseCrashlytics.getInstance().setUserId("${response.self.user}")
                FirebaseAnalytics.getInstance(MellaTroApplication.getInstance()).setUserId("${response.self.user}")
                Braze.changeUser("${SelfLogic.getInstance().selfId}")
                // Posting this before fetchAnnouncement means an announcement is only requested
                // after foundation data has loaded.
                BusHolder.getBus().postSticky(LoadCompleteFoundationDataEvent(response))
                fetchAnnouncement()
            }

            override fun onFailure(e: Throwable, result: SelfEntity?) {
                // This is a plain post, not sticky, so only subscribers registered at this moment
                // receive the failure.
                BusHolder.getBus().post(LoadFailedFoundationDataEvent(e))
            }
        })
    }

    /**
     * Only ORGANIZATION_WELCOME announcements are forwarded, and the cast relies on that type
     * always arriving as OrganizationWelcomeAnnouncementEntity. launchIn returns at once, and
     * collection runs in scope.
     */
    fun fetchAnnouncement() {
        announcementRepository.fetchAnnouncement()
            .onEach {
                if (it.type == AnnouncementType.ORGANIZATION_WELCOME) {
                    BusHolder.getBus()
                        .postSticky(
                            AnnouncementEvent(
                                it as OrganizationWelcomeAnnouncementEntity
                            )
                        )
                }
            }
            .catching(errorState)
            .launchIn(scope)
    }

    /**
     * A rank is posted only when canShowUpdateDialog() is true; otherwise the emission is dropped
     * and no event follows.
     */
    fun getCurrentUserRank(userId: Int) {
        userRepository.postUserRank(userId)
            .onEach {
                if (!it.canShowUpdateDialog()) return@onEach
                BusHolder.getBus()
                    .postSticky(LoadCompleteCurrentUserRankEvent(it))
            }
            .catching(errorState)
            .launchIn(scope)
    }
}
