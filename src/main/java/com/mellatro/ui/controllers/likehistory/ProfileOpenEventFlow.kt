/*
 * Re-types an untyped flow as Flow<UserProfileOpenEventTypeById> by collecting through
 * ProfileOpenEventFlowCollector; nothing is filtered, so values of other types throw
 * ClassCastException.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileOpenEventFlow(private val flow: Flow<Any?>) : Flow<UserProfileOpenEventTypeById>  {

    override suspend fun collect(collector: FlowCollector<UserProfileOpenEventTypeById>) {
        flow.collect(ProfileOpenEventFlowCollector(collector))
    }
}
