/*
 * Data-free news feed event kept as a singleton and matched by identity.
 */
package com.mellatro.model.valueobject.type

object NewsFeedDisplayCompletionEventType : NewsFeedEvent()
