/*
 * Enumerates the kinds of banner close, with user guide as the only value.
 */
package com.mellatro.model.valueobject.newsfeed

enum class CloseBannerType {
    USER_GUIDE
}
