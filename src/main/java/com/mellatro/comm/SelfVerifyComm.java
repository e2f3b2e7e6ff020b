/*
 * Ties the inherited request methods to NameVerifyDto responses and adds nothing else.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.NameVerifyDto;

public class SelfVerifyComm extends CommBase<NameVerifyDto> {

    public SelfVerifyComm() {
        super(NameVerifyDto.class);
    }
}
