/*
 * Gives the adapter's nested row marker a short package-wide name.
 */
package com.mellatro.ui.community

internal typealias MemberRow = CommunityMemberAdapter.CommunityMemberRow
