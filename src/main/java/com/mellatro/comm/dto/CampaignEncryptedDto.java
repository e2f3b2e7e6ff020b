/*
 * ModelBase subclass that wraps one campaign value string, fixed by the constructor and read
 * through getValue.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.ModelBase;

/**
 * Dto for an encrypted campaign value.
 */
public class CampaignEncryptedDto extends ModelBase {

    private String value;

    public String getValue() {
        return value;
    }

    public CampaignEncryptedDto(String value) {
        this.value = value;
    }
}
