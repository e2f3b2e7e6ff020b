/*
 * Pairs a shared live movie id with its live room status.
 */
package com.mellatro.model

import com.mellatro.firebase.dto.LiveRoomStatusType

class SharedLiveMovieTrackingModel(
    val sharedLiveMovieId: Int,
    val liveRoomStatusType: LiveRoomStatusType
) : ModelBase()
