/*
 * An ArrayList of library entries that adds no behaviour, so its element type is recorded in its
 * superclass declaration and can be read by reflection.
 */
package com.mellatro.model.list;

import com.mellatro.model.book.BookLibraryDtoBase;

import java.util.ArrayList;

public class BookLibraryDtoList extends ArrayList<BookLibraryDtoBase> {
    private static final long serialVersionUID = 1L;
}
