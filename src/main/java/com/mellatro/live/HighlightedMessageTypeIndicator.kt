/*
 * Type token that lets the Firebase Realtime Database client deserialize a snapshot into a
 * highlighted live message object.
 */
package com.mellatro.live

import com.google.firebase.database.GenericTypeIndicator
import com.mellatro.firebase.dto.LiveMessageHighlightDto

internal class HighlightedMessageTypeIndicator : GenericTypeIndicator<LiveMessageHighlightDto>()
