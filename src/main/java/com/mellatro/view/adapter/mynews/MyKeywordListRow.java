/*
 * Pairs a row kind with an optional payload for the keyword list adapter, which uses the kind's
 * ordinal as the view type; the one-argument constructor leaves the payload null.
 */
package com.mellatro.view.adapter.mynews;

class MyKeywordListRow<T> {

    private final RowType rowType;
    private final T row;

    MyKeywordListRow(RowType rowType) {
        this.rowType = rowType;
        this.row = null;
    }

    MyKeywordListRow(RowType rowType, T row) {
        this.rowType = rowType;
        this.row = row;
    }

    RowType getRowType() {
        return rowType;
    }

    T getRow() {
        return row;
    }

    public enum RowType {
        KEYWORDS,
        PROGRESS
    }
}
