package com.mellatro.model;

/**
 * Quotas for different resources.
 */
public class LimitModel extends ModelBase {

    /** The maximum count of items returned by one request of macro search. */
    private Integer search;

    /**
     * Boxed, so this is null when no quota was given.
     */
    public Integer getSearch() {
        return search;
    }

    public void setSearch(Integer search) {
        this.search = search;
    }

}
