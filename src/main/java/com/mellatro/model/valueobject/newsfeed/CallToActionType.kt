/*
 * Enumerates the three call-to-action kinds: read more, open link and follow.
 */
package com.mellatro.model.valueobject.newsfeed

enum class CallToActionType {
    READ_MORE,
    OPEN_LINK,
    FOLLOW
}
