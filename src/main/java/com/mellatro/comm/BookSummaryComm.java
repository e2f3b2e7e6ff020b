/*
 * Fetches the summary DTO of one book through the inherited get overloads; bookId 7 gives
 * /book/7/summary.
 */
package com.mellatro.comm;

import com.mellatro.model.book.BookSummaryDto;

public class BookSummaryComm extends CommBase<BookSummaryDto> {

    private Integer bookId;

    public BookSummaryComm(Integer bookId) {
        super(BookSummaryDto.class);
        this.bookId = bookId;
    }

    @Override
    protected String getPath() {
        return String.format("/book/%d/summary", bookId);
    }
}
