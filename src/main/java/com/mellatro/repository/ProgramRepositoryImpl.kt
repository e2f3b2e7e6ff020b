/*
 * Loads the top programs by running a program HTTP client request inside caller.call.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.http.lookup
import com.mellatro.repository.http.ProgramHttpClient

internal class ProgramRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : ProgramRepository {

    override fun fetch() = caller.call {
        // The declared type is what lookup's type argument is inferred from.
        val client: ProgramHttpClient = locator.lookup()
        client.fetchProgramsTop()
    }
}
