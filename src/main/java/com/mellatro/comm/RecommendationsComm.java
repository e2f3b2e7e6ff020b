/*
 * Binds CommBase to the CategorizedRecommendationList response type, and has no request methods of
 * its own.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.CategorizedRecommendationList;

/** おすすめニュースの取得 */
public class RecommendationsComm extends CommBase<CategorizedRecommendationList> {

    /** コンストラクタ. */
    public RecommendationsComm() {
        super(CategorizedRecommendationList.class);
    }

}
