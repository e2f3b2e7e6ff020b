/*
 * Sends advertising click, viewable, read, follow and video progress logs over HTTP, each returned
 * as the Flow<Unit> that caller.call builds from a block. The sent-log cache methods come from the
 * injected SentLogCacheHolder rather than from code in this class.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.repository.cache.SentLogCacheHolder
import com.mellatro.repository.http.AdvertisingLogHttpClient
import kotlinx.coroutines.flow.Flow

/**
 * The cache methods required by AdvertisingLogRepository are supplied through Kotlin delegation to
 * sentLogCacheHolder, so any cache state belongs to that holder.
 */
class AdvertisingLogRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val sentLogCacheHolder: SentLogCacheHolder
) : AdvertisingLogRepository, SentLogCacheHolder by sentLogCacheHolder {

    override fun sendClickLog(
        dto: AdvertisingLogRequestDto
    ) : Flow<Unit> = caller.call {
        // The client is looked up inside the block on every send instead of being held in a field;
        // the other four send methods follow the same pattern.
        val client = locator.lookup(AdvertisingLogHttpClient::class.java)
        client.sendClickLog(dto)
    }

    override fun sendViewableLog(
        dto: AdvertisingLogRequestDto
    ) : Flow<Unit> = caller.call {
        val client = locator.lookup(AdvertisingLogHttpClient::class.java)
        client.sendViewableLog(dto)
    }

    override fun sendReadLog(
        dto: AdvertisingLogRequestDto
    ) : Flow<Unit> = caller.call {
        val client = locator.lookup(AdvertisingLogHttpClient::class.java)
        client.sendReadLog(dto)
    }

    override fun sendFollowLog(
        dto: AdvertisingLogRequestDto
    ) : Flow<Unit> = caller.call {
        val client = locator.lookup(AdvertisingLogHttpClient::class.java)
        client.sendFollowLog(dto)
    }

    override fun sendVideoProgressLog(
        dto: AdvertisingMovieLogRequestDto
    ) : Flow<Unit> = caller.call {
        val client = locator.lookup(AdvertisingLogHttpClient::class.java)
        client.sendVideoProgressLog(dto)
    }
}
