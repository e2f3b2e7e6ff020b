/*
 * Type token that lets Firebase Realtime Database deserialize a snapshot into a telop object.
 */
package com.mellatro.live

import com.google.firebase.database.GenericTypeIndicator
import com.mellatro.firebase.dto.LiveTelopDto

internal class UpdateTelopTypeIndicator : GenericTypeIndicator<LiveTelopDto>()
