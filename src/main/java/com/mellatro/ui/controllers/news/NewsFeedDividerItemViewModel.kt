/*
 * Marks a divider item in the feed, adding nothing beyond the collection item type.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class NewsFeedDividerItemViewModel : CollectionItemViewModel
