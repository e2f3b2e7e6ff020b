/*
 * Requests one organization by its token through the inherited APIBase get, returning it as an
 * OrganizationDto.
 */
package com.mellatro.comm2

import com.mellatro.comm2.base.APIBase
import com.mellatro.model.OrganizationDto

/**
 * 組織トップを取得 comm2版
 */
class OrganizationComm2(private val organizationToken: String) : APIBase() {

    override val path: String
        get() = "/organizations/$organizationToken"

    suspend fun get(): OrganizationDto {

        // Empty map: the path alone selects the organization.
        val params = mapOf<String, String>(

        )
        return get(params)
    }
}
