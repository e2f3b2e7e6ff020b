package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * 本文の閲覧が完了した情報を配信するTap（広告あり）
 *
 * @property READ_ARTICLE 関連付いたArticle情報
 * @property ADV_READ 関連付いたAdArticle情報
 */
data class TapFeedNewsNo60(
    val READ_ARTICLE: List<ReadArticle>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
