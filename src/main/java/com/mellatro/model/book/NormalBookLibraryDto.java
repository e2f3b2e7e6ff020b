/*
 * A library entry that always reports the NORMAL kind and adds one image field of its own,
 * separate from the inherited summaryImage.
 */
package com.mellatro.model.book;

import com.mellatro.model.book.type.BookViewDtoType;

public class NormalBookLibraryDto extends BookLibraryDtoBase {
    private String image;

    @Override
    public BookViewDtoType getType() {
        return BookViewDtoType.NORMAL;
    }

    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
}
