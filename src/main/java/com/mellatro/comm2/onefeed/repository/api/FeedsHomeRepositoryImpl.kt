/*
 * Loads one page of a feed whose endpoint and API version are picked from the content type given
 * at construction. The get method either answers locally with the supplied top-news module, or
 * builds a URL from NPUrl.api() plus path, adds cursor and promotion query parameters, fetches a
 * FeedResponseDto through the inherited client and maps it to a FeedResponseModel. An HTTP 401
 * clears caches, stores a logout reason, records the exception and restarts the application before
 * the wrapped error is rethrown.
 */
package com.mellatro.comm2.onefeed.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import java.io.IOException

internal class FeedsHomeRepositoryImpl(
    private val type: OneFeedFragment.ContentType,
    private val themeId: String,
    private val topNewsModuleModel: TopNewsModuleModel?
) : APIBase(), FeedsHomeRepository {

    /**
     * The two category types and MOCK use version 2; every other type, including IMPORTANT_NEWS,
     * uses 1.
     */
    override var apiVersion: Int =
        if (type == OneFeedFragment.ContentType.CATEGORY_FROM_NEWS ||
            type == OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER ||
            type == OneFeedFragment.ContentType.MOCK) 2 else 1

    /**
     * Computed on each read from type; themeId enters the path only for the two category types,
     * e.g. themeId "42" gives "/feeds/themes/42".
     */
    override val path: String
        get() {
            return when (type) {
                OneFeedFragment.ContentType.NORMAL, OneFeedFragment.ContentType.NORMAL_B -> {
                    "/feeds/home"
                }
                OneFeedFragment.ContentType.TREND, OneFeedFragment.ContentType.TREND_B -> {
                    "/feeds/trend"
                }
                OneFeedFragment.ContentType.MY_NEWS, OneFeedFragment.ContentType.MY_NEWS_B -> {
                    "/feeds/mynews"
                }
                OneFeedFragment.ContentType.CATEGORY_FROM_NEWS, OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER -> {
                    "/feeds/themes/$themeId"
                }
                OneFeedFragment.ContentType.MOCK -> {
                    "/feeds/mock"
                }
                OneFeedFragment.ContentType.IMPORTANT_NEWS -> {
                    "/feeds/"
                }
            }
        }

    @Throws(JsonProcessingException::class)
    override suspend fun get(cursor: String?): FeedResponseModel {
        // No request is made here: the result holds just this module, with the other two fields
        // null; without a module, IMPORTANT_NEWS falls through and requests "/feeds/".
        if (type == OneFeedFragment.ContentType.IMPORTANT_NEWS && topNewsModuleModel != null) {
            val list = arrayListOf<TopNewsModuleModel>()
            list.add(topNewsModuleModel)
            return FeedResponseModel(
                list, null, null
            )
        }
        val params: MutableMap<String, String> = mutableMapOf()
        // A null cursor omits the parameter entirely.
        if (cursor != null) {
            params["cursor"] = cursor
        }
        if (type == OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER ||
            type == OneFeedFragment.ContentType.CATEGORY_FROM_NEWS) {
            params["promoted"] = "true"
        }

        // Each map entry becomes a query parameter, e.g. cursor "abc" on a category type gives
        // ?cursor=abc&promoted=true.
        val uriBuilder = URLBuilder(NPUrl.api() + path)
        for (param in params) {
            uriBuilder.parameters.append(param.key, "${param.value}")
        }

        val dto = try {
            client.get<FeedResponseDto>(uriBuilder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // Only a 401 triggers the session teardown below; other statuses go straight to the
            // rethrow.
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    val logoutReasonMessage: String =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // An already stored logout reason is kept; otherwise the error body's
                    // displayMessage is parsed and saved, with a fixed message used when it is
                    // null or empty.
                    if (logoutReasonMessage.isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance().createMapperInstance().readValue<CommErrorObject>(
                            e.response.readText(),
                            CommErrorObject::class.java
                        )
                        Preferences.setLogoutReasonMessage(
                            (if (errorObject.displayMessage.isNullOrEmpty()
                            ) "ログイン情報が確認できない為ログイン画面へ戻ります"
                            else errorObject.displayMessage),
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (ie: IOException) { }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Every ResponseException, 401 or not, leaves get as the exception built by
            // createWrapException.
            throw createWrapException(e)
        }
        return FeedResponseModel.from(dto)
    }
}
