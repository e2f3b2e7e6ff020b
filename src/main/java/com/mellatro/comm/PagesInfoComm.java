/*
 * Asks the server for page information about a URL by POST, and the listener receives a PageInfo.
 * The class overrides no getPath, so the endpoint comes from CommBase.
 */
package com.mellatro.comm;

import com.mellatro.model.PageInfo;
import com.mellatro.model.PickRequestModel;

/** PagesInfoComm. */
public class PagesInfoComm extends CommBase<PageInfo> {

    /** Constructor. */
    public PagesInfoComm() {
        super(PageInfo.class);
    }

    /**
     * URLのページ情報を取得する
     *
     * @param url リンクするURL
     * @param listener リスナー
     */
    public void getPageInfo(String url,  CommListener<PageInfo> listener) {

        // The URL travels in the body of a PickRequestModel, and only its url field is set.
        PickRequestModel model = new PickRequestModel();
        model.setUrl(url);
        post(requestOfPost().withBody(model), listener);
    }
}
