/*
 * Same wrapper shape as BookArticleId but with a public constructor, so new BookId(v) and
 * BookId.of(v) are interchangeable, and null is accepted.
 */
package com.mellatro.model.type;

/**
 * ブックIDを表現する値クラス
 */
public class BookId {
    private final Integer value;

    public BookId(Integer value) {
        this.value = value;
    }
    
    public static BookId of(Integer value) {
        return new BookId(value);
    }

    public Integer getValue() {
        return value;
    }
}
