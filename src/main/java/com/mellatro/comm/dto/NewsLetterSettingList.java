/*
 * Named ArrayList type for NotificationSettingDto's newsletter counterpart, NewsLetterSettingDto.
 */
package com.mellatro.comm.dto;

import java.util.ArrayList;

/**
 * ニュースレター設定のList
 */
public class NewsLetterSettingList extends ArrayList<NewsLetterSettingDto> {
    private static final long serialVersionUID = 1L;
}
