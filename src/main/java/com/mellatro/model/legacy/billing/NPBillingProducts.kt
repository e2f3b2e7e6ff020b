/*
 * Holds a product catalogue and answers lookups by id, upgrade targets from a current product, and
 * visible products by priority.
 */
package com.mellatro.model.legacy.billing

data class NPBillingProducts(val products: List<NPBillingProduct>) {

    fun findByProductId(productId: String): NPBillingProduct? {
        // On duplicate ids, the first match wins.
        return products.firstOrNull { it.productId == productId }
    }

    /** アップグレード可能なプランを返す */
    fun findUpgradePlans(productId: String): List<NPBillingProduct> {
        // An unknown id gives an empty list rather than null.
        return findByProductId(productId)?.let { current ->
            products.filter { next ->
                current.changePlanType(next) == NPBillingProduct.ChangePlanType.UPGRADE
            }
        } ?: emptyList()
    }

    fun getVisibleProductOrderByPriority(): List<NPBillingProduct> {
        // Stable sort, so equal priorities keep catalogue order before hidden ones are dropped.
        return products.sortedByDescending { it.priority }.filter { it.viewable }
    }
}
