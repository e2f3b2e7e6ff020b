/*
 * Fixed list of purchase, restore and subscribe outcomes. The constants are camel-case, so name()
 * yields text such as "purchaseSuccess" directly.
 */
package com.mellatro.util.message;

/**
 * アクションに組み込む文字列を定義するクラス
 */
public enum PremiumTransaction {

    purchase,
    purchaseAlreadyOwned,
    purchaseCancel,
    purchaseSuccess,
    purchaseFailure,
    restore,
    restoreSuccess,
    restoreFailure,
    restoreReceiptNotFound,
    subscribe,
    subscribeSuccess,
    subscribeFailure,
    duplicateSubscribe
}
