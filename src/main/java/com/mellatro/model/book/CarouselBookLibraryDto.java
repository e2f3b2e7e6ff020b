/*
 * A book entry that serves both as a library entry and as a carousel item. Both type getters
 * return constants, BOOK and CAROUSEL, so the inherited setType has no visible effect.
 */
package com.mellatro.model.book;

import com.mellatro.model.book.type.BookViewDtoType;
import com.mellatro.model.book.type.CarouselViewDtoType;

public class CarouselBookLibraryDto extends BookLibraryDtoBase implements CarouselViewDto {
    private String image;

    @Override
    public CarouselViewDtoType getCarouselType() {
        return CarouselViewDtoType.BOOK;
    }

    @Override
    public BookViewDtoType getType() {
        return BookViewDtoType.CAROUSEL;
    }

    /**
     * Satisfies CarouselViewDto.getImage; this field is separate from the inherited summaryImage.
     */
    @Override
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
}
