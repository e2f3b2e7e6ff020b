/*
 * Sends analytics log events by passing each HTTP request as a lambda to the injected
 * HttpClientCaller, whose call returns the Flow handed back to callers. The AnalyticsLogHttpClient
 * is looked up through the HttpClientLocator inside each lambda and is never stored as a field.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.log.NewsLogRequestDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.repository.cache.SentLogCacheHolder
import com.mellatro.repository.http.AnalyticsLogHttpClient

import kotlinx.coroutines.flow.Flow

/**
 * Implements SentLogCacheHolder by Kotlin delegation, so every member of that interface forwards
 * to the injected sentLogCacheHolder.
 */
class AnalyticsLogRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val sentLogCacheHolder: SentLogCacheHolder,
) : AnalyticsLogRepository, SentLogCacheHolder by sentLogCacheHolder {
    /**
     * The common and search logs take the same action name and query map and differ only in which
     * client method they reach.
     */
    override fun sendLogsCommon(actionName: String, queryMap: Map<String, String>): Flow<Unit> = caller.call {
        locator.lookup(AnalyticsLogHttpClient::class.java).sendLogsCommon(actionName, queryMap)
    }

    override fun sendLogsSearch(actionName: String, queryMap: Map<String, String>): Flow<Unit> = caller.call {
        locator.lookup(AnalyticsLogHttpClient::class.java).sendLogsSearch(actionName, queryMap)
    }

    override fun sendSummaryLog(newsId: Int, dto: NewsLogRequestDto): Flow<Unit> = caller.call {
        locator.lookup(AnalyticsLogHttpClient::class.java).sendSummaryLog(newsId, dto)
    }

    override fun sendBodyLog(newsId: Int, dto: NewsLogRequestDto): Flow<Unit> = caller.call {
        locator.lookup(AnalyticsLogHttpClient::class.java).sendBodyLog(newsId, dto)
    }
}
