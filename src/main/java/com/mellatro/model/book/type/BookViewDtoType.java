package com.mellatro.model.book.type;

/**
 * ブック系表示の種別
 */
public enum BookViewDtoType {
    /**
     * カルーセル
     */
    CAROUSEL,
    /**
     * 通常
     */
    NORMAL,
    /**
     * 途中
     */
    HALFWAY,
}
