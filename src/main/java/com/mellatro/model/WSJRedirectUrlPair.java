package com.mellatro.model;

import java.io.Serializable;

/**
 * One entry of WSJSettingModel's redirect url mapping. No caller reads its members.
 */
public class WSJRedirectUrlPair implements Serializable {
    private static final long serialVersionUID = 1L;
}
