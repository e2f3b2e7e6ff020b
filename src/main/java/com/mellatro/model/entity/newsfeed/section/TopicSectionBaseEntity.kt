/*
 * Adds lead and continue-message text to SectionEntity for topic sections.
 */
package com.mellatro.model.entity.newsfeed.section

interface TopicSectionBaseEntity : SectionEntity {
    val lead: String
    val continueMessage: String
}
