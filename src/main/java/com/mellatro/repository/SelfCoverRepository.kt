/*
 * Uploads an icon given as raw bytes, returning a Flow of Unit.
 */
package com.mellatro.repository

import kotlinx.coroutines.flow.Flow

interface SelfCoverRepository {
    fun putIcon(byteArray: ByteArray): Flow<Unit>
}
