/*
 * Data-free news feed event held as one shared singleton instance.
 */
package com.mellatro.model.valueobject.type

object NewsFeedCategorySettingClickEventType : NewsFeedEvent()
