package com.mellatro.comm;

import com.mellatro.ui.news.data.AdditionalNewsLogParam;

/** 記事要約既読(Summary)の通信クラス */
public class NewsLogSummaryComm extends CommBase<Void> {

    /** Constructor. */
    public NewsLogSummaryComm() {
        super(Void.class);
    }

    @Override
    protected String getPath() {
        // The newsId given to withArgs fills %d, so 5 posts to /news/5/log/summary.
        return "/news/%d/log/summary";
    }

    /**
     * 記事要約既読のログを送信する.
     *
     * @param newsId ニュースID
     * @param listener コールバック
     */
    public void postReadSummary(int newsId, CommListener<Void> listener) {
        post(requestOfPost().withArgs(newsId), listener);
    }

    /**
     * 記事要約既読のログを送信する.
     *
     * @param newsId ニュースID
     * @param param ログパラメータ
     * @param listener コールバック
     */
    public void postReadSummary(int newsId, AdditionalNewsLogParam param, CommListener<Void> listener) {
        // Same endpoint as the one-argument form, with the extra log parameters sent as the
        // request body.
        post(requestOfPost().withArgs(newsId).withBody(param), listener);
    }
}
