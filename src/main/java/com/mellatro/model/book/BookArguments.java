/*
 * A serializable value holding an optional book id, news id and search query. Its fields are
 * private with no setters, so they are set only through the static of factories and EMPTY, and
 * then classified by its predicates. With only a book id it counts as a summary, with both ids as
 * an article, and with neither as empty; none of these three checks looks at the query. equals and
 * hashCode compare all three fields null-safely, so two instances built from the same values are
 * equal.
 */
package com.mellatro.model.book;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class BookArguments implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * All fields are null here, so isEmpty is true, hasQuery is false and it equals of(null).
     */
    public static final BookArguments EMPTY = new BookArguments();

    /**
     * Each factory leaves the fields it does not take as null; of(5) gives a summary and of(5, 12)
     * an article.
     */
    public static BookArguments of(Integer bookId) {
        BookArguments bookArguments = new BookArguments();
        bookArguments.bookId = bookId;
        return bookArguments;
    }
    
    public static BookArguments of(Integer bookId, Integer newsId) {
        BookArguments bookArguments = new BookArguments();
        bookArguments.bookId = bookId;
        bookArguments.newsId = newsId;
        return bookArguments;
    }

    public static BookArguments of(Integer bookId, Integer newsId, String query) {
        BookArguments bookArguments = new BookArguments();
        bookArguments.bookId = bookId;
        bookArguments.newsId = newsId;
        bookArguments.query = query;
        return bookArguments;
    }
    
    public boolean isSummary() {
        return bookId != null && newsId == null;
    }
    
    public boolean isArticle() {
        return bookId != null && newsId != null;
    }

    /**
     * A value with only a news id, such as of(null, 7), is neither empty, summary nor article.
     */
    public boolean isEmpty() {
        return bookId == null && newsId == null;
    }

    public boolean hasBookId() {
        return bookId != null;
    }

    public boolean hasNewsId() {
        return newsId != null;
    }

    /**
     * Blank text counts as absent, so of(1, null, "  ") reports no query even though getQuery
     * returns the spaces and equals still tells it apart from a null query.
     */
    public boolean hasQuery() {
        return StringUtils.isNotBlank(query);
    }

    public Integer getBookId() {
        return bookId;
    }

    public Integer getNewsId() {
        return newsId;
    }

    public String getQuery() {
        return query;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookArguments that = (BookArguments) o;

        if (bookId != null ? !bookId.equals(that.bookId) : that.bookId != null) return false;
        if (newsId != null ? !newsId.equals(that.newsId) : that.newsId != null) return false;
        return query != null ? query.equals(that.query) : that.query == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, and a null field adds 0, so values
        // that equals treats as equal get the same hash.
        int result = bookId != null ? bookId.hashCode() : 0;
        result = 31 * result + (newsId != null ? newsId.hashCode() : 0);
        result = 31 * result + (query != null ? query.hashCode() : 0);
        return result;
    }

    private Integer bookId;
    private Integer newsId;
    private String query;
}
