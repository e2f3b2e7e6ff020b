package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * Webブラウザで記事を開いた（元サイトへ行った）
 */
class FreeOpenWebPage(val newsID: Int?, val supplierID: Int?, val from: String, val sponsored: Boolean) : BrazeEvent
