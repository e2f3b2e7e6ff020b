/*
 * Supplies ExoPlayer's database provider, creating one StandaloneDatabaseProvider on first access
 * and returning it on every later access.
 */
package com.mellatro.util.exo.impl

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.mellatro.util.exo.NpExoDatabaseProvider

class NpExoDatabaseProviderImpl(private val context: Context) : NpExoDatabaseProvider {
    /**
     * The lazy delegate is synchronized by default, so concurrent first accesses still share one
     * instance.
     */
    override val provider: DatabaseProvider by lazy {
        initDatabaseProvider()
    }

    private fun initDatabaseProvider(): DatabaseProvider {
        return StandaloneDatabaseProvider(context)
    }
}
