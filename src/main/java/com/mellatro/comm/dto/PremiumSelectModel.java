/*
 * Pairs a date, kept as a plain string, with a list of PickedModel summaries. The wildcard type
 * accepts a list of any PickedModel subtype, but nothing except null can be added through the list
 * the getter returns.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.PickedModel;

import java.util.List;

public class PremiumSelectModel {
    private String date;
    private List<? extends PickedModel> summaries;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<? extends PickedModel> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<? extends PickedModel> summaries) {
        this.summaries = summaries;
    }
}
