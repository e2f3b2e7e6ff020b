/*
 * Sealed common supertype for feed sections, Serializable by inheritance.
 */
package com.mellatro.comm2.onefeed.model

import java.io.Serializable

sealed interface FeedSectionModel : Serializable
