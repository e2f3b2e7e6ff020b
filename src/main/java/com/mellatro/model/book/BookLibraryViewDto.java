/*
 * Top-level model of the library screen, combining the carousel items and the sections. Unlike a
 * section's book list, neither list here starts initialised, so both getters return null until
 * set.
 */
package com.mellatro.model.book;

import com.mellatro.model.ModelBase;

import java.util.List;

public class BookLibraryViewDto extends ModelBase {
    private List<CarouselViewDto> carousels;
    private List<BookLibrarySectionDto> sections;

    public List<CarouselViewDto> getCarousels() {
        return carousels;
    }
    public void setCarousels(List<CarouselViewDto> carousels) {
        this.carousels = carousels;
    }
    public List<BookLibrarySectionDto> getSections() {
        return sections;
    }
    public void setSections(List<BookLibrarySectionDto> sections) {
        this.sections = sections;
    }
}
