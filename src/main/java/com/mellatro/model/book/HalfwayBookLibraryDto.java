package com.mellatro.model.book;

import com.mellatro.model.book.type.BookViewDtoType;

public class HalfwayBookLibraryDto extends BookLibraryDtoBase {
    private String image;
    private Integer numOfEpisodes;
    private Integer readEpisodes;
    private Integer nextNewsId;

    /**
     * Fixed HALFWAY, so setType on this class has no visible effect.
     */
    @Override
    public BookViewDtoType getType() {
        return BookViewDtoType.HALFWAY;
    }
}
