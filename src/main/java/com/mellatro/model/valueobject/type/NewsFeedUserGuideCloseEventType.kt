/*
 * A single shared NewsFeedEvent instance with no data, compared by identity.
 */
package com.mellatro.model.valueobject.type

object NewsFeedUserGuideCloseEventType : NewsFeedEvent()
