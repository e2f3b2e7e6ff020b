package com.mellatro.comm;

import com.mellatro.ui.news.data.AdditionalNewsLogParam;

/** 記事本文既読(Body)の通信クラス */
public class NewsLogBodyComm extends CommBase<Void> {

    /** Constructor. */
    public NewsLogBodyComm() {
        super(Void.class);
    }

    @Override
    protected String getPath() {
        // The newsId given to withArgs fills %d, so 5 posts to /news/5/log/body.
        return "/news/%d/log/body";
    }

    /**
     * 記事本文既読のログを送信する.
     *
     * @param newsId ニュースID
     * @param listener コールバック
     */
    public void postReadBody(int newsId, CommListener<Void> listener) {
        post(requestOfPost().withArgs(newsId), listener);
    }

    /**
     * 記事本文既読のログを送信する.
     *
     * @param newsId ニュースID
     * @param param ログパラメータ
     * @param listener コールバック
     */
    public void postReadBody(int newsId, AdditionalNewsLogParam param, CommListener<Void> listener) {
        // Same endpoint as the overload above, with the extra log parameters sent as the request
        // body.
        post(requestOfPost().withArgs(newsId).withBody(param), listener);
    }
}
