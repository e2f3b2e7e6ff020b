/*
 * Adds a catalog module's generated items to a OneFeedAdapter by the module's category, adding
 * none for other categories, then hands its labels to addCatalogSectionIfNeeded, flagged only for
 * TOP_NEWS.
 */
package com.mellatro.ui.catalog

import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter

fun OneFeedAdapter.addCatalogItems(type: CatalogModuleType) {
    when (type.getCategory()) {
        Category.FEED -> addFeedItems(type.generateItem(context))
        Category.DISCOVER -> addFeedItems(type.generateItem(context))
        Category.IMPORTANT -> addImportantNewsItems(type.generateItem(context))
        else -> Unit
    }
    addCatalogSectionIfNeeded(type.getLabels(context), type == CatalogModuleType.TOP_NEWS)
}
