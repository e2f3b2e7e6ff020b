/*
 * A process-wide singleton that fronts the book screens: each fetch method builds a fresh comm
 * object for one request and relays its success or failure callback to the caller's LogicListener
 * unchanged. The path methods only format API URLs from NPUrl.api(). Reading progress is sent
 * without reporting back, and the book-tab focus flag is read and written through Preferences.
 * Apart from the instance itself, no state is kept between calls.
 */
package com.mellatro.logic.book;

import android.content.Context;

import com.mellatro.comm.BookLibraryComm;
import com.mellatro.comm.BookProgressComm;
import com.mellatro.comm.BookSectionComm;
import com.mellatro.comm.BookSummaryComm;
import com.mellatro.comm.CommListener;
import com.mellatro.logic.LogicListener;
import com.mellatro.model.book.BookLibraryViewDto;
import com.mellatro.model.book.BookSummaryDto;
import com.mellatro.model.list.BookLibraryDtoList;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.util.Preferences;

public class BookLogic {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final BookLogic INSTANCE = new BookLogic();

    public static BookLogic getInstance() {
        return INSTANCE;
    }

    public void getLibrary(final LogicListener<BookLibraryViewDto> listener) {
        BookLibraryComm comm = new BookLibraryComm();
        comm.get(new CommListener<BookLibraryViewDto>() {
            @Override
            public void onSuccess(BookLibraryViewDto bookLibraryViewDto) {
                // Only getLibrary tolerates a null listener; getSectionBooks and getSummary call
                // theirs directly and so need a non-null one.
                if (listener != null) {
                    listener.onSuccess(bookLibraryViewDto);
                }
            }

            @Override
            public void onFailure(Throwable throwable, BookLibraryViewDto bookLibraryViewDto) {
                if (listener != null) {
                    listener.onFailure(throwable, bookLibraryViewDto);
                }
            }
        });
    }

    /**
     * Each call builds a new BookSectionComm for the given id, so concurrent calls do not share
     * request state.
     */
    public void getSectionBooks(final String id, final LogicListener<BookLibraryDtoList> listener) {
        final BookSectionComm comm = new BookSectionComm(id);
        comm.get(new CommListener<BookLibraryDtoList>() {
            @Override
            public void onSuccess(BookLibraryDtoList bookLibraryDtoList) {
                listener.onSuccess(bookLibraryDtoList);
            }

            @Override
            public void onFailure(Throwable throwable, BookLibraryDtoList bookLibraryDtoList) {
                listener.onFailure(throwable, bookLibraryDtoList);
            }
        });
    }

    public void getSummary(final Integer bookId, final LogicListener<BookSummaryDto> listener) {
        final BookSummaryComm comm = new BookSummaryComm(bookId);
        comm.get(new CommListener<BookSummaryDto>() {
            @Override
            public void onSuccess(BookSummaryDto bookSummaryDto) {
                listener.onSuccess(bookSummaryDto);
            }

            @Override
            public void onFailure(Throwable throwable, BookSummaryDto bookSummaryDto) {
                listener.onFailure(throwable, bookSummaryDto);
            }
        });
    }

    /**
     * If api() returns "X" and id is 12, the result is "X/book/12/info"; a null id formats as
     * "null".
     */
    public String getInfoPath(final Integer id) {
        return String.format("%s/book/%d/info", NPUrl.api(), id);
    }

    public String getBookArticlePath(final Integer bookId, final Integer articleId) {
        // With bookId 3 and articleId 7, this yields api() followed by "/book/3/article/7/index".
        return String.format("%s/book/%d/article/%d/index", NPUrl.api(), bookId, articleId);
    }

    public void sendReadLog(final int bookId, final int contentId, final int percent) {
        BookProgressComm comm = new BookProgressComm(bookId);
        // Both callbacks are empty, so the caller gets no result and any failure is dropped.
        comm.putProgress(contentId, percent, new CommListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }

            @Override
            public void onFailure(Throwable throwable, Void aVoid) {

            }
        });
    }

    public boolean hasBookTabFocused(final Context context) {
        return Preferences.getBookTabFocused(context);
    }

    /**
     * This takes no value, so it can only mark the tab as focused, never clear the flag that
     * hasBookTabFocused reads.
     */
    public void bookTabFocused(final Context context) {
        Preferences.setBookTabFocused(context);
    }
}
