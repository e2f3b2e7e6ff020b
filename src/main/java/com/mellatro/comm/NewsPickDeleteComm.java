/*
 * Removes the caller's Pick from a news article by DELETE. The response type is Void, so only the
 * outcome reaches the listener.
 */
package com.mellatro.comm;

/** ニュースへの座長削除 */
public class NewsPickDeleteComm extends CommBase<Void> {

    /** Constructor. */
    public NewsPickDeleteComm() {
        super(Void.class);
    }

    @Override
    protected String getPath() {
        return "/news/%d/pick";
    }

    /**
     * アカウントを使って、ニュースへの座長を削除する.
     *
     * @param newsId 座長削除するニュースID
     * @param listener リスナー
     */
    public void deletePick(int newsId, CommListener<Void> listener) {
        // Only the news ID goes with the request, and no body is sent.
        del(requestOfDel().withArgs(newsId), listener);
    }
}
