/*
 * The constructors copy the passed list into a new ArrayList, so later changes to the caller's
 * list don't reach the model, while getSummaries hands out the internal list itself. Nothing here
 * sets order, so it stays null; the no-argument constructor leaves summaries empty.
 */
package com.mellatro.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A titled list of items as of a date, such as a ranking.
 */
public class SummaryModel<T> extends ModelBase {
    private static final long serialVersionUID = 1L;

    private Date modified;
    private String title;
    private String description;
    private String order;
    private List<T> summaries = new ArrayList<>();

    public SummaryModel() {
    }

    public SummaryModel(Date modified, List<? extends T> summaries) {
        this.modified = modified;
        this.summaries = new ArrayList<>(summaries);
    }

    /**
     * Delegates to the two-argument constructor first, so the date and the list copy are set
     * before title and description.
     */
    public SummaryModel(Date modified, String title, String description, List<? extends T> summaries) {
        this(modified, summaries);
        this.title = title;
        this.description = description;
    }

    public Date getModified() {
        return modified;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getOrder() {
        return order;
    }

    public List<T> getSummaries() {
        return summaries;
    }
}
