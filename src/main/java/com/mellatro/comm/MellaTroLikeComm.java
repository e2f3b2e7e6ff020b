package com.mellatro.comm;

import com.mellatro.model.StatusModel;

/** ニュースへの座長へのライク更新 */
public class MellaTroLikeComm extends CommBase<Void> {

    /** Constructor. */
    public MellaTroLikeComm() {
        super(Void.class);
    }

    @Override
    protected String getPath() {
        // The two placeholders are filled in order, newsId then pickId, so 1 and 2 give
        // /news/1/picks/2/like.
        return "/news/%d/picks/%d/like";
    }

    /**
     * アカウントを使って、ニュースへの座長へのライクを更新する.
     * ライクするか否かは引数で指定する.
     *
     * @param newsId ライクを更新するニュースID
     * @param pickId ライクを更新する座長のID
     * @param status true=Like/false=NoLike
     * @param listener リスナー
     */
    public void putLike(Integer newsId, Integer pickId, boolean status, CommListener<Void> listener){
        // The like state goes in a StatusModel body, not in the path or the query.
        StatusModel status2 = new StatusModel();
        status2.setStatus(status);
        put(requestOfPut().withArgs(newsId, pickId).withBody(status2),listener);
    }
}
