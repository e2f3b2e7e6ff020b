/*
 * SummaryModel fixed to PickedModel; the constructors pass a date, an optional title and
 * description, and the item list straight to the parent.
 */
package com.mellatro.model;

import java.util.Date;
import java.util.List;

public class PickedSummaryModel extends SummaryModel<PickedModel> {
    private static final long serialVersionUID = 1L;

    public PickedSummaryModel() {}

    public PickedSummaryModel(Date date, List<? extends PickedModel> list) {
        super(date, list);
    }

    public PickedSummaryModel(Date date, String title, String description, List<? extends PickedModel> list) {
        super(date, title, description, list);
    }

}
