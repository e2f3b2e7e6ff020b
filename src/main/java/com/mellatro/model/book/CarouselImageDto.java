/*
 * An image-only carousel item that always reports CarouselViewDtoType.IMAGE as its type and
 * returns whatever setImage stored, which is null before any call.
 */
package com.mellatro.model.book;

import com.mellatro.model.book.type.CarouselViewDtoType;

/**
 * A carousel item that is only an image.
 */
public class CarouselImageDto implements CarouselViewDto {
    private String image;

    @Override
    public CarouselViewDtoType getCarouselType() {
        return CarouselViewDtoType.IMAGE;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
