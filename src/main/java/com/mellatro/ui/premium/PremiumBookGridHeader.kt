package com.mellatro.ui.premium

/**
 * Grid header row; it only carries the image shown above the books.
 */
class PremiumBookGridHeader(val image: String?) : PremiumBookGridViewable
