/*
 * Binds CommBase to the CategorizedQueryList response type, with no added methods.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.CategorizedQueryList;

/** おすすめクエリの取得 */
public class RecommendationsQueriesComm extends CommBase<CategorizedQueryList> {

    /** コンストラクタ. */
    public RecommendationsQueriesComm() {
        super(CategorizedQueryList.class);
    }

}
