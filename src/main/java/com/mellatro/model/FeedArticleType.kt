/*
 * Distinguishes standard feed articles from recruitment ones.
 */
package com.mellatro.model

enum class FeedArticleType {

    STANDARD,
    RECRUITMENT
}
