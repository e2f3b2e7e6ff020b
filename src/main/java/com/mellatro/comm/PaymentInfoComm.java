/*
 * Client whose response type is PaymentInformationSummaryModel, adding nothing beyond the CommBase
 * constructor.
 */
package com.mellatro.comm;

import com.mellatro.model.PaymentInformationSummaryModel;

/**
 * 決済一覧系API
 */
public class PaymentInfoComm extends CommBase<PaymentInformationSummaryModel> {

    public PaymentInfoComm() {
        super(PaymentInformationSummaryModel.class);
    }
}
