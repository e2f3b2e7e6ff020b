/*
 * PUTs reading progress for one book to /book/{bookId}/progress, using a map body that holds
 * newsId and progress; for example, bookId 12 gives /book/12/progress.
 */
package com.mellatro.comm;

import java.util.HashMap;
import java.util.Map;

public class BookProgressComm extends CommBase<Void> {

    private int bookId;

    public BookProgressComm(int bookId) {
        super(Void.class);
        this.bookId = bookId;
    }

    @Override
    protected String getPath() {
        return String.format("/book/%d/progress", bookId);
    }

    public void putProgress(int newsId, int progress, CommListener<Void> listener) {
        Map<String, Integer> bodyParams = new HashMap<>();
        bodyParams.put("newsId", newsId);
        bodyParams.put("progress", progress);
        super.put(requestOfPut().withBody(bodyParams), listener);
    }
}
