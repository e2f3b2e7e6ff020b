/*
 * Enumerates the two image sizes for news feed items: small and big.
 */
package com.mellatro.model.valueobject.newsfeed

enum class ImageSizeType {
    SMALL,
    BIG
}
