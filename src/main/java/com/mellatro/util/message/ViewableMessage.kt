/*
 * Builds an article-display message whose action is fixed to Actions.SHOW_ARTICLE through the
 * ActionMessage constructor, with init appending each parameter under a key from the private
 * companion constants.
 */
package com.mellatro.util.message

class ViewableMessage(
    newsIds: Array<Int?>,
    movieId: String?,
    position: Int?,
    articleFormatType: ArticleFormatType?,
    sponsored: Boolean,
    tabName: String?,
    premium: Boolean,
    temporary: Boolean,
    enterprise: Boolean
) : ActionMessage(Actions.SHOW_ARTICLE) {

    init {
        // newsIds is appended only when non-empty and movieId only when non-null, so those two
        // keys can be missing; every later key is appended even with a null value, e.g. a null
        // tabName still reaches append.
        if (!newsIds.isEmpty()) {
            append(KEY_NEWS_IDS, newsIds)
        }
        movieId?.let {
            append(KEY_MOVIE_ID, it)
        }

        append(KEY_POSITION, position)
        // The safe call turns a null articleFormatType into null instead of calling
        // camelCaseString.
        append(KEY_FORMAT_TYPE, articleFormatType?.camelCaseString())
        append(KEY_SPONSORED, sponsored)
        append(KEY_TAB, tabName)
        append(KEY_PREMIUM, premium)
        append(KEY_TEMPORARY, temporary)
        append(KEY_ENTERPRISE, enterprise)
    }


    companion object {
        private const val KEY_NEWS_IDS = "newsIds"
        private const val KEY_MOVIE_ID = "movieId"
        private const val KEY_POSITION = "position"
        private const val KEY_FORMAT_TYPE = "formatType"
        private const val KEY_SPONSORED = "sponsored"
        private const val KEY_TAB = "tab"
        private const val KEY_PREMIUM = "premium"
        private const val KEY_TEMPORARY = "temporary"
        private const val KEY_ENTERPRISE = "enterprise"
    }
}
