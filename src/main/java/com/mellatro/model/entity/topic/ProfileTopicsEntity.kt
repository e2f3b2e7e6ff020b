/*
 * Splits a profile's topics into managed and subscribed lists, both Serializable.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class ProfileTopicsEntity(
    val managingTopics: List<TopicEntity>,
    val subscribingTopics: List<TopicEntity>
) : Serializable
