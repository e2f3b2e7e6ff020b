/*
 * Reads managed app restrictions (single sign-on flag, organization id and token) from a Bundle
 * fetched once from RestrictionsManager when the object is built.
 */
package com.mellatro.logic

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle

class AppConfigLogic(context: Context) {
    private val savedApplicationRestrictions: Bundle =
            (context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).applicationRestrictions

    fun isSingleSignOnEnabled(): Boolean = savedApplicationRestrictions.getBoolean("sso_enabled")

    fun organizationId(): Int? = savedApplicationRestrictions.getInt("organization_id")

    /**
     * A missing token comes back as an empty string, not null.
     */
    fun organizationToken(): String = savedApplicationRestrictions.getString("organization_token").orEmpty()
}
