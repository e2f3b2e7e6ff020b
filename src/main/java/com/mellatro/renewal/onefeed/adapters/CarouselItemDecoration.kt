package com.mellatro.renewal.onefeed.adapters

/**
 * The feed's carousels use the common carousel spacing.
 */
typealias CarouselItemDecoration = com.mellatro.ui.views.recyclerview.decoration.CarouselItemDecoration
