/*
 * Holds a list of billing products and answers lookups by product id, upgrade targets and the
 * display order.
 */
package com.mellatro.comm2.payment.model

data class NPBillingProducts(
    val products: List<NPBillingProduct>,
) {
    fun findByProductId(productId: String): NPBillingProduct? {
        return products.firstOrNull {
            it.productId == productId
        }
    }

    fun findUpgradePlans(
        productId: String,
    ): List<NPBillingProduct> {
        // An unknown id yields an empty list rather than null.
        val product = findByProductId(productId) ?: return emptyList()
        return products.filter {
            product.changePlanType(it) == NPBillingProduct.ChangePlanType.UPGRADE
        }
    }

    fun getVisibleProductOrderByPriority(): List<NPBillingProduct> {
        // Sorts by priority from highest to lowest, then drops products that are not viewable
        // while keeping that order.
        return products.sortedByDescending { it.priority }.filter { it.viewable }
    }
}
