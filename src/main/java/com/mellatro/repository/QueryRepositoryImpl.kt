/*
 * Implements QueryRepository by running each request inside caller.call, looking up the
 * QueryHttpClient there and passing the query id through unchanged.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.http.lookup
import com.mellatro.repository.http.QueryHttpClient

internal class QueryRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : QueryRepository {
    override fun postQuery(queryId: Int) = caller.call {
        // The declared type is what lookup's type argument is inferred from.
        val client: QueryHttpClient = locator.lookup()
        client.postQuery(queryId)
    }

    override fun deleteQuery(queryId: Int) = caller.call {
        val client: QueryHttpClient = locator.lookup()
        client.deleteQuery(queryId)
    }

}
