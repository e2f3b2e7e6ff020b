/*
 * Client whose response type is LimitModel, with no request methods added.
 */
package com.mellatro.comm;

import com.mellatro.model.LimitModel;

/**
 * 自分の情報
 */
public class SelfLimitComm extends CommBase<LimitModel> {

    public SelfLimitComm() {
        super(LimitModel.class);
    }
}
