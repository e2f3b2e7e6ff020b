/*
 * Creates one ExoDatabaseProvider from the injected context on the first getProvider call. Every
 * later call returns that same instance, so all callers share one database.
 */
package com.mellatro.infra

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import javax.inject.Inject

class NpExoDatabaseProviderImpl @Inject constructor(
    private val context: Context
) : NpExoDatabaseProvider {

    private val _downloadDatabaseProvider: DatabaseProvider by lazy { initDatabaseProvider() }

    override fun getProvider(): DatabaseProvider {
        return _downloadDatabaseProvider
    }

    private fun initDatabaseProvider(): DatabaseProvider {
        return ExoDatabaseProvider(context)
    }
}
