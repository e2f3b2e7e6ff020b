/*
 * Groups recommended news items for a date, day of week and time window, and tags itself as
 * RECOMMEND_NEWS_CONTAINER. getUniqueKey joins those three values into one key.
 */
package com.mellatro.model;

import com.mellatro.constants.TimeWindow;

import java.util.List;

import org.threeten.bp.DayOfWeek;

/**
 * Pick済リスト等での表示のための、おすすめ記事{@link PickedNewsModel} のコンテナ。
 */
public class PickedRecommendNewsModelContainer extends PickedModel {
    private String date;
    private DayOfWeek dayOfWeek;
    private TimeWindow timeWindow;
    private boolean preset;
    private List<PickedNewsModel> recommendations;


    public PickedRecommendNewsModelContainer() {
        super();
        setType(PickedModelType.RECOMMEND_NEWS_CONTAINER);
    }

    public String getDate() {
        return this.date;
    }

    public DayOfWeek getDayOfWeek() {
        return this.dayOfWeek;
    }

    public TimeWindow getTimeWindow() {
        return this.timeWindow;
    }

    public boolean isPreset() {
        return this.preset;
    }

    public List<PickedNewsModel> getRecommendations() {
        return this.recommendations;
    }

    /**
     * 日付・曜日・時間枠からキーを生成する。
     * @return 同じ日で同じ曜日・時間枠であるかを示すキー
     */
    public String getUniqueKey() {
        // Joins the parts with no separator, e.g. the date text followed by MONDAY and the
        // window's constant name. A null date gives "null", while a null dayOfWeek or timeWindow
        // throws NullPointerException.
        return this.date + this.dayOfWeek.name() + this.timeWindow.name();
    }
}
