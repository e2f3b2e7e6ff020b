/*
 * One titled section of the library screen: a display name, a request path, a display kind and the
 * book entries listed under it. The books list starts as an empty ArrayList, so getBooks returns
 * null only after setBooks(null).
 */
package com.mellatro.model.book;

import com.mellatro.model.ModelBase;
import com.mellatro.model.book.type.BookViewDtoType;

import java.util.ArrayList;
import java.util.List;

public class BookLibrarySectionDto extends ModelBase {
    private String displayName;
    private String requestPath;
    private BookViewDtoType type;
    /**
     * Typed to the base class, so entries of different subclasses can share this list, each
     * reporting its own kind through getType.
     */
    private List<BookLibraryDtoBase> books = new ArrayList<>();

    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public String getRequestPath() {
        return requestPath;
    }
    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }
    public BookViewDtoType getType() {
        return type;
    }
    public void setType(BookViewDtoType type) {
        this.type = type;
    }
    public List<BookLibraryDtoBase> getBooks() {
        return books;
    }
    public void setBooks(List<BookLibraryDtoBase> books) {
        this.books = books;
    }
}
