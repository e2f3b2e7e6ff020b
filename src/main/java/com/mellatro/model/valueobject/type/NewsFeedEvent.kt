/*
 * Sealed root of the news feed events, making a when expression over it exhaustive.
 */
package com.mellatro.model.valueobject.type

sealed class NewsFeedEvent
