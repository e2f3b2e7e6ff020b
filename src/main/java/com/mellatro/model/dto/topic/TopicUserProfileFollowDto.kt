/*
 * Groups four required strings, given in this order: last name, first name, company and title.
 */
package com.mellatro.model.dto.topic

data class TopicUserProfileFollowDto(val lastName: String,
                                     val firstName: String,
                                     val company: String,
                                     val title: String)
