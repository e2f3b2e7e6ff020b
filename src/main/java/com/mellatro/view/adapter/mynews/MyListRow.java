/*
 * Pairs one of four row kinds with an optional payload; the one-argument constructor leaves the
 * payload null for rows that carry no data.
 */
package com.mellatro.view.adapter.mynews;

class MyListRow<T> {

    private final RowType rowType;
    private final T row;

    MyListRow(RowType rowType) {
        this.rowType = rowType;
        this.row = null;
    }

    MyListRow(RowType rowType, T row) {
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
        ACCOUNT_SECTION,
        ACCOUNT,
        PROGRESS
    }
}
