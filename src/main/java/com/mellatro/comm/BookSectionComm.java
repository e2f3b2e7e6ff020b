/*
 * Client for a list of book library section DTOs whose path is the given inner path with a leading
 * slash added; for example, sections becomes /sections.
 */
package com.mellatro.comm;

import com.mellatro.model.list.BookLibraryDtoList;

/**
 * ブックライブラリの下のセクションたちの通信を行う共通Comm
 */
public class BookSectionComm extends CommBase<BookLibraryDtoList> {

    private final String path;

    public BookSectionComm(String innerPath) {
        super(BookLibraryDtoList.class);
        this.path = innerPath;
    }

    @Override
    protected String getPath() {
        return "/" + path;
    }

}
