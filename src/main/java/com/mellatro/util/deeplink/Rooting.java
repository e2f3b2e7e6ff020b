/*
 * Fixed set of three inflow sources, declared in this order.
 */
package com.mellatro.util.deeplink;

public enum Rooting {
    /**
     * バナーからの流入
     */
    BANNER,

    /**
     * ディープリンクからの流入
     */
    DEEPLINK,

    /**
     * 不明
     */
    UNKNOWN
}
