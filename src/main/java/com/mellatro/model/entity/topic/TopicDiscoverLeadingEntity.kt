package com.mellatro.model.entity.topic

import java.io.Serializable

/**
 * The leading card above the discover topics: a message about topics.
 */
data class TopicDiscoverLeadingEntity(
    val message: String
) : Serializable
