/*
 * Sealed base class that tags each section entity with one TopicSectionType value.
 */
package com.mellatro.model.entity.topic

sealed class TopicSectionTypeEntity(val sectionType: TopicSectionType)
