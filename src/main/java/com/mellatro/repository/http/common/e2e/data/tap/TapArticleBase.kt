/*
 * Declares the read-only article tap fields that implementations such as TapArticleB must supply.
 */
package com.mellatro.repository.http.common.e2e.data.tap

interface TapArticleBase {
    val moduleId: String
    val newsID: String
    val position: String
    val mode: String
    val sponsored: String
    val supplierID: String?
    val place: String
    val themeId: String?
    val index: String?
}
