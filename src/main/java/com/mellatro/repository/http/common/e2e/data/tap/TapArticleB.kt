/*
 * Implements TapArticleBase as a value-compared record where index and supplierID are required.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class TapArticleB(
    override val index: String,
    override val moduleId: String,
    override val newsID: String,
    override val position: String,
    override val mode: String,
    override val sponsored: String,
    override val supplierID: String,
    override val place: String,
    override val themeId: String?,
) : TapArticleBase
