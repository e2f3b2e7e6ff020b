/*
 * Sends a violation report by POSTing the ReportDto as the body, with the response typed as Void.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.ReportDto;

/**
 * 違反報告
 */
public class ReportComm extends CommBase<Void> {

    public ReportComm() {
        super(Void.class);
    }

    public void send(ReportDto reportDto, CommListener<Void> listener) {
        super.post(requestOfPost().withBody(reportDto), listener);
    }
}
