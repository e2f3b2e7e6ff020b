/*
 * Lists the kinds of closable banner; USER_GUIDE is the only one.
 */
package com.mellatro.renewal.onefeed.adapters.holder

enum class CloseBannerType {
    USER_GUIDE
}
