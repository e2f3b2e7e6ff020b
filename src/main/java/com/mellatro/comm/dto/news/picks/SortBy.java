package com.mellatro.comm.dto.news.picks;

/**
 * Order of a news item's picks; values are the wire strings of the sortBy parameter.
 */
public enum SortBy {

    SCORE("score"),
    PICKED("picked");

    private final String value;

    SortBy(String value) {
        this.value = value;
    }

    /**
     * Returns the wire value, so the enum can be added as a request parameter as it is.
     */
    @Override
    public String toString() {
        return this.value;
    }

    public String getValue() {
        return this.value;
    }
}
