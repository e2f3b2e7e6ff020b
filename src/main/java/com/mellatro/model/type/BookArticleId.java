/*
 * Wraps a single Integer, which may be null, behind a private constructor, so instances come only
 * from of. It defines no equals or hashCode, so two wrappers of the same value compare unequal.
 */
package com.mellatro.model.type;

/**
 * ブック記事IDを表現する値クラス
 */
public class BookArticleId {
    private final Integer value;

    private BookArticleId(Integer value) {
        this.value = value;
    }
    
    public static BookArticleId of(Integer value) {
        return new BookArticleId(value);
    }

    public Integer getValue() {
        return value;
    }
}
