/*
 * Flattens a membership's organization, community and user-group ids into three comma-separated
 * strings for a launch log event, with one factory for the transfer object and one for the stored
 * entity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.comm.dto.Membership
import com.mellatro.model.entity.common.MembershipEntity
import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * The groups field carries the user-group ids, and a field is an empty string when its list is
 * empty.
 */
data class LaunchInfo(
    val organizations: String,
    val communities: String,
    val groups: String
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(membership: Membership): LaunchInfo {
            // Ids 3 and 7 become "3,7", with no spaces.
            val organizations = membership.organizations
                .map { it.id }
                .joinToString(separator = ",")
            val communities = membership.communities
                .map { it.id }
                .joinToString(separator = ",")
            val userGroups = membership.userGroups
                .map { it.id }
                .joinToString(separator = ",")
            return LaunchInfo(organizations, communities, userGroups)
        }

        @JvmStatic
        fun of(membership: MembershipEntity): LaunchInfo {
            val organizations = membership.organizations
                .map { it.id }
                .joinToString(separator = ",")
            val communities = membership.communities
                .map { it.id }
                .joinToString(separator = ",")
            val userGroups = membership.userGroups
                .map { it.id }
                .joinToString(separator = ",")
            return LaunchInfo(organizations, communities, userGroups)
        }
    }
}
