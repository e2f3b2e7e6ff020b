/*
 * The kinds a carousel item can report through CarouselViewDto.getCarouselType;
 * CarouselBookLibraryDto reports BOOK.
 */
package com.mellatro.model.book.type;

public enum CarouselViewDtoType {
    /**
     * ブック
     */
    BOOK,
    /**
     * 画像
     */
    IMAGE,
}
