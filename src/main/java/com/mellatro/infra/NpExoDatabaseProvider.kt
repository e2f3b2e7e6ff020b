/*
 * Gives callers an ExoPlayer DatabaseProvider without exposing how it is created.
 */
package com.mellatro.infra

import com.google.android.exoplayer2.database.DatabaseProvider

interface NpExoDatabaseProvider {
    fun getProvider(): DatabaseProvider
}
