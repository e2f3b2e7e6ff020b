/*
 * Adds a lead text and an optional continue message to SectionEntity.
 */
package com.mellatro.model.entity.newsfeed.section

interface FollowSectionBaseEntity : SectionEntity {

    val lead: String
    val continueMessage: String?
}
