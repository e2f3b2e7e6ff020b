/*
 * Ties the inherited request methods to NewsLetterSettingList responses and adds no calls of its
 * own.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.NewsLetterSettingList;

public class SelfSettingsNewslettersComm extends CommBase<NewsLetterSettingList> {

    public SelfSettingsNewslettersComm() {
        super(NewsLetterSettingList.class);
    }
}
