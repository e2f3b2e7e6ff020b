/*
 * Contract for carousel items: each reports its carousel kind and an image to display.
 */
package com.mellatro.model.book;

import com.mellatro.model.book.type.CarouselViewDtoType;

public interface CarouselViewDto {
    CarouselViewDtoType getCarouselType();

    String getImage();
}
