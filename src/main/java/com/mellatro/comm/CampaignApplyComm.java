/*
 * Posts an encrypted campaign DTO to /campaign/apply, the path derived from the class name. The
 * listener comes first so that this overload differs from post(T, listener).
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.CampaignApplyMessage;
import com.mellatro.comm.dto.CampaignEncryptedDto;

public class CampaignApplyComm extends CommBase<CampaignApplyMessage> {
    public CampaignApplyComm() {
        super(CampaignApplyMessage.class);
    }

    public void post(CommListener<CampaignApplyMessage> listener, CampaignEncryptedDto dto) {
        super.post(requestOfPost().withBody(dto), listener);
    }

}
