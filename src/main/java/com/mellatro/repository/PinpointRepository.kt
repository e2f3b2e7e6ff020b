/*
 * Declares posting an endpoint id string, with completion reported through a Flow of Unit.
 */
package com.mellatro.repository

import kotlinx.coroutines.flow.Flow

interface PinpointRepository {
    fun postEndpointId(endpointId: String): Flow<Unit>
}
