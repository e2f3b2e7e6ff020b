/*
 * Adds an optional on-air start-to-end text to VideoSectionEntity.
 */
package com.mellatro.model.entity.newsfeed.section

interface StreamingSectionEntity : VideoSectionEntity {
    val onAirStartToEnd: String?
}
