/*
 * Carries an organization's id, name, branding colors and images, and single sign-on url.
 */
package com.mellatro.model

class OrganizationDto(
    val id: Int,
    val name: String,
    val brandSecondaryColor: String,
    val brandBackgroundColor: String,
    val brandImage: String,
    val iconImage: String,
    val singleSignOnUrl: String
) : ModelBase()
