package com.mellatro.model

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import javax.inject.Inject

/**
 * Missing restriction keys fall back to Bundle defaults: false for sso, 0 for the id, and an empty
 * token.
 */
class AppConfig @Inject constructor(context: Context) {

    /**
     * Read once at construction, so later managed-config changes are not seen by this instance.
     */
    private val savedApplicationRestrictions: Bundle =
        (context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).applicationRestrictions

    /**
     * @return You can enable signing in using SSO
     */
    fun isSingleSignOnEnabled() =
        if ("production".contains("sso")) true else savedApplicationRestrictions.getBoolean(
            "sso_enabled"
        )

    /**
     * @return ID set in Managed Config
     */
    fun organizationId() =
        if ("production".contains("sso")) 40 else savedApplicationRestrictions.getInt(
            "organization_id"
        )

    /**
     * @return Organization token set in Managed Config
     */
    fun organizationToken() =
        if ("production".contains("sso")) "ORGANIZATION_TOKEN_PLACEHOLDER" else savedApplicationRestrictions.getString(
            "organization_token"
        ) ?: ""
}
