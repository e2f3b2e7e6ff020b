package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity

/**
 * 連載セクション
 */
interface SeriesSectionEntity : SectionEntity {
    /**
     * 記事情報リスト
     *
     * @return
     */
    val articles: List<FeedArticleEntity>

    /**
     * 連載名がのっている背景画像のURL
     *
     * @return
     */
    val backgroundImage: String?

    /**
     * 開設者のコメント
     *
     * @return
     */
    val lead: String?

    /**
     * 連載ロゴ画像のURL
     *
     * @return
     */
    val logoImage: String?
}
