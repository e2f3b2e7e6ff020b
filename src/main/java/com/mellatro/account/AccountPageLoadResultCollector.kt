/*
 * Receives account page load events and applies each one to the fragment on the main dispatcher.
 * Every handled event is dropped unless the fragment is resumed, so late results do not touch a
 * paused view. A profile result becomes a DTO. Activity and chart results update fragment state
 * and adapter rows before the data source is refreshed for the active tab. News results are
 * appended, and failures show the reload view. Other event types are ignored.
 */
package com.mellatro.account

import com.mellatro.extensions.show
import com.mellatro.model.ProfileModel
import com.mellatro.model.valueobject.type.AccountPageEvent
import com.mellatro.model.valueobject.type.AccountPageLoadCompleteEvent
import com.mellatro.model.valueobject.type.ActivitiesLoadCompleteEvent
import com.mellatro.model.valueobject.type.ActivitiesLoadErrorEvent
import com.mellatro.model.valueobject.type.ActivityChartLoadCompleteEvent
import com.mellatro.model.valueobject.type.ActivityChartLoadErrorEvent
import com.mellatro.model.valueobject.type.AllActivityChartLoadCompleteEvent
import com.mellatro.model.valueobject.type.FetchPickedNewsListLoadCompleteEvent
import com.mellatro.model.valueobject.type.FetchPickedNewsListLoadErrorEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AccountPageLoadResultCollector(
    private val fragment: AccountPageFragment,
) : FlowCollector<AccountPageEvent> {
    override suspend fun emit(value: AccountPageEvent) {
        // Switching to Main lets the handlers touch views and fragment fields on whatever
        // dispatcher the upstream flow emits.
        withContext(Dispatchers.Main) {
            when (value) {
                is AccountPageLoadCompleteEvent -> {
                    // return@withContext leaves only this block, so emit completes normally and
                    // collection goes on with the next event.
                    if (!fragment.isResumed()) {
                        return@withContext
                    }
                    value.entity.let {
                        // The entity is converted to a model and then to a DTO before the fragment
                        // processes it.
                        fragment.processProfileLoadComplete(ProfileModel.convertToDto(ProfileModel.convertFromProfileEntity(it)))
                    }
                }

                is ActivitiesLoadCompleteEvent -> {
                    if (!fragment.isResumed()) {
                        return@withContext
                    }
                    // The flag and the response are set first, so they are already in place when
                    // initActivitiesHistorical runs.
                    fragment.loadActivitiesComplete = true
                    fragment.activityResponse = value.entity
                    fragment.initActivitiesHistorical()
                }

                is ActivitiesLoadErrorEvent,
                is ActivityChartLoadErrorEvent,
                -> {
                    if (!fragment.isResumed()) {
                        return@withContext
                    }
                    fragment.binding.reloadView.show()
                }

                is ActivityChartLoadCompleteEvent -> {
                    if (!fragment.isResumed()) {
                        return@withContext
                    }
                    // The Y maximum is checked before the map entry is replaced, and the data
                    // source is refreshed only after both the map and the adapter row hold the new
                    // chart.
                    fragment.saveHistoricalYMaxIfNeeded(value.entity, value.dataType)
                    fragment.activityHistoricalMap[value.dataType] = value.entity
                    fragment.adapter.updateHistoricalRow(value.entity, value.dataType)
                    fragment.refreshDataSource(fragment.activeTab)
                }

                is AllActivityChartLoadCompleteEvent -> {
                    if (!fragment.isResumed()) {
                        return@withContext
                    }
                    // The whole map is replaced with a mutable copy of this event's map, so data
                    // types missing from the event are dropped.
                    fragment.activityHistoricalMap = value.map.toMutableMap()

                    value.map.forEach {
                        fragment.saveHistoricalYMaxIfNeeded(it.value, it.key)
                        fragment.adapter.updateHistoricalRow(it.value, it.key)
                    }
                    fragment.refreshDataSource(fragment.activeTab)
                }

                is FetchPickedNewsListLoadCompleteEvent -> {
                    if (!fragment.isResumed()) {
                        return@withContext
                    }
                    fragment.addList(value.refresh, value.list)
                }

                is FetchPickedNewsListLoadErrorEvent -> {
                    if (!fragment.isResumed()) {
                        return@withContext
                    }
                    fragment.afterRequest(value.refresh)
                    fragment.binding.reloadView.show()
                }

                else -> {
                }
            }
        }
    }
}
