package com.mellatro.comm;

import com.mellatro.model.PickRequestModel;
import com.mellatro.model.PickResultModel;

/** PagePick クラス. */
public class PagesPickComm extends CommBase<PickResultModel> {

    /** Constructor. */
    public PagesPickComm() {
        super(PickResultModel.class);
    }

    /**
     * アカウントを使って、PagesPick
     *
     * @param model ページPick するURLの関連情報
     * @param listener リスナー
     */
    public void pick(PickRequestModel model, CommListener<PickResultModel> listener) {
        // There are no path arguments; everything about the page goes in the posted model.
        post(requestOfPost().withBody(model), listener);
    }
}
