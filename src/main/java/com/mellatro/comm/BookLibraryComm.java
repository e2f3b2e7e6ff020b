/*
 * GET client for a BookLibraryViewDto at /book/library, the path CommBase derives from the class
 * name.
 */
package com.mellatro.comm;

import com.mellatro.model.book.BookLibraryViewDto;

public class BookLibraryComm extends CommBase<BookLibraryViewDto> {

    public BookLibraryComm() {
        super(BookLibraryViewDto.class);
    }

}
