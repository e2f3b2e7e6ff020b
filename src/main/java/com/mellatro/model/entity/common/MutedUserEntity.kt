/*
 * Holds one user's profile as plain values: identity, names, follow and like counts, status flags,
 * badges, categories and image strings, with no logic of its own.
 */
package com.mellatro.model.entity.common

import java.util.Date

/**
 * Each property is a non-null val, so a change means calling copy(); as a data class, two
 * instances with equal fields are equal and share a hashCode.
 */
data class MutedUserEntity(
    val user: Int,
    val created: Date,
    val userType: String,
    val firstName: String,
    val lastName: String,
    val displayTitle: String,
    val subscriptions: List<String>,
    val paid: Boolean,
    val permitted: Boolean,
    val category: Int,
    val categories: List<Int>,
    val color: String,
    val cover: Boolean,
    val socialSignup: Boolean,
    val followings: Int,
    val followers: Int,
    val likes: Int,
    val opened: Boolean,
    val displayName: String,
    val temporary: Boolean,
    val updated: String,
    val official: Boolean,
    val badges: List<UserBadgeEntity>,
    val specialities: List<String>,
    val nameVerified: Boolean,
    val mailAddressConfirmed: Boolean,
    val mailAddressConfirmationSent: Boolean,
    val image: String,
    val featuredCoverImage: String,
    val enterprisePrivilegeEnabled: String,
    val enterprisePrivate: String,
    val series: Boolean,
    val valid: Boolean,
    val active: Boolean
)
