/*
 * Groups a user summary, an optional profile (null when absent) and the list of topics they
 * manage.
 */
package com.mellatro.account.data

import com.mellatro.model.ProfileModel
import com.mellatro.model.UserSummary
import com.mellatro.model.entity.topic.TopicEntity

data class AccountSummary(
        val userSummary: UserSummary,
        val profile: ProfileModel?,
        val managingTopics: List<TopicEntity>
)
