package com.mellatro.util.message

/**
 * How an article is laid out in a list, as article logs name it.
 */
enum class ArticleFormatType {
    BIG_IMAGE,
    SMALL_IMAGE,
    MOVIE,
    MOVIE_ONLY,
    SMALL_COMBO,
    RECRUITMENT,
    INFEED_RECRUITMENT;

    /**
     * The name in camel case, e.g. "smallCombo" for SMALL_COMBO.
     */
    fun camelCaseString(): String = name.lowercase().split('_')
        .mapIndexed { index, word -> if (index == 0) word else word.replaceFirstChar { it.uppercase() } }
        .joinToString("")
}
