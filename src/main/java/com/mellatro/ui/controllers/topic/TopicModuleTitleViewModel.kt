package com.mellatro.ui.controllers.topic

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

/**
 * Header row that names a topics module.
 */
class TopicModuleTitleViewModel(val title: String) : CollectionItemViewModel
