package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * 無料ユーザーが記事等を読み終わった
 */
class FreeArticleViewClose(val newsId: Int, val supplierID: Int?) : BrazeEvent
