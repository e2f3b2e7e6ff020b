/*
 * Implements NotificationsStatusRepository by forwarding each operation to
 * NotificationsStatusHttpClient. The client is resolved from the single injected locator inside a
 * caller.call block, and the method returns whatever Flow caller produces for that request.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.EventStreamStatusWithFooterBadgeEntity
import com.mellatro.model.entity.notification.ProgramStatusEntity
import com.mellatro.repository.http.NotificationsStatusHttpClient
import kotlinx.coroutines.flow.Flow

/**
 * Only one locator is injected, so all four requests resolve the client the same way.
 */
class NotificationsStatusRepositoryImpl constructor(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : NotificationsStatusRepository {

    override fun fetchNotificationsStatus(): Flow<EventStreamStatusWithFooterBadgeEntity> {
        return caller.call { locator.lookup(NotificationsStatusHttpClient::class.java).fetchNotificationsStatus() }
    }

    /**
     * Both put methods pass no arguments, so the request content is fixed entirely by the HTTP
     * client's definition.
     */
    override fun putProgramStatus(): Flow<Unit> {
        return caller.call { locator.lookup(NotificationsStatusHttpClient::class.java).putProgramStatus() }
    }

    override fun putFeaturedStatus(): Flow<Unit> {
        return caller.call { locator.lookup(NotificationsStatusHttpClient::class.java).putFeaturedStatus() }
    }

    override fun fetchOnAirProgram(): Flow<ProgramStatusEntity> {
        return caller.call { locator.lookup(NotificationsStatusHttpClient::class.java).fetchOnAirProgram() }
    }
}
