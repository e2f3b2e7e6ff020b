/*
 * Reads the settings block from cached foundation data and decides whether a URL should have a
 * description shown.
 */
package com.mellatro.logic;

import com.mellatro.model.entity.common.SelfEntity;
import com.mellatro.model.WSJSettingModel;

import org.apache.commons.lang3.StringUtils;

public class WsjSettingLogic {

    private static final WsjSettingLogic INSTANCE = new WsjSettingLogic();

    private WsjSettingLogic() {
    }

    public static WsjSettingLogic getInstance() {
        return INSTANCE;
    }

    public WSJSettingModel getWsjSettings() {
        SelfEntity data = FoundationDataLogic.getInstance().loadDataFromCache();
        // With no cached data this returns null, which isShouldShowDescription treats as false.
        if (data == null) return null;

        return data.getSystemProperties().getWsjSetting();
    }

    public boolean isShouldShowDescription(String url) {
        if (StringUtils.isEmpty(url)) return false;
        WSJSettingModel model = getWsjSettings();

        // String.matches needs the whole URL to match the configured regex; matching only a
        // substring is not enough.
        return model != null && model.isShouldShowDescription() && url.matches(model.getDescriptionTargetUrl());
    }
}
