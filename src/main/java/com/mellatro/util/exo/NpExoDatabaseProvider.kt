/*
 * Supplies the ExoPlayer DatabaseProvider that the download cache is built on.
 */
package com.mellatro.util.exo

import com.google.android.exoplayer2.database.DatabaseProvider

interface NpExoDatabaseProvider {

    val provider: DatabaseProvider
}
