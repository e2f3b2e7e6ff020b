package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * 本文の閲覧が完了した情報を配信するTap（広告なし）
 *
 * @property READ_ARTICLE 関連付いたArticle情報
 */
data class TapFeedNewsNo62(
    val READ_ARTICLE: List<ReadArticle>
) : ExpectedObject
