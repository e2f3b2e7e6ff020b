/*
 * Holds an optional comment and three publish flags that default to false, so callers may pass
 * just the comment.
 */
package com.mellatro.model.dto.self

import java.io.Serializable

data class PickRequestDto(val comment: String?,
                           val publishToFacebook: Boolean = false,
                           val publishToTwitter: Boolean = false,
                           val publishToLinkedIn: Boolean = false) : Serializable {

    /**
     * This value is computed from the three flags at construction, so it is true if any flag is
     * set and false only when all three are false. Because it is declared in the body rather than
     * the constructor, equals, hashCode and toString ignore it.
     */
    val publishToSns: Boolean = (publishToFacebook || publishToTwitter || publishToLinkedIn)
}
