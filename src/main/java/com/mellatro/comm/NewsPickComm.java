/*
 * Creates or updates the caller's Pick on a news article by PUT. A PickRequestModel goes as the
 * body, and the listener receives the PickResultModel reply.
 */
package com.mellatro.comm;

import com.mellatro.model.PickRequestModel;
import com.mellatro.model.PickResultModel;

/** ニュースへの座長 */
public class NewsPickComm extends CommBase<PickResultModel> {

    /** Constructor. */
    public NewsPickComm() {
        super(PickResultModel.class);
    }

    @Override
    protected String getPath() {
        return "/news/%d/pick";
    }

    /**
     * アカウントを使って、ニュースへの座長を更新（作成）する。
     *
     * @param newsId 座長するニュースID
     * @param model 座長の関連情報
     * @param listener リスナー
     */
    public void putPick(Integer newsId, PickRequestModel model,
                        CommListener<PickResultModel> listener) {
        // The news ID is paired with the %d of "/news/%d/pick", the same path that
        // NewsPickDeleteComm uses for deletion.
        put(requestOfPut().withArgs(newsId).withBody(model), listener);
    }
}
