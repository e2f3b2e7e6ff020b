/*
 * Pairs a row kind, of which CONTENTS is the only one, with an optional payload that stays null
 * when the one-argument constructor is used.
 */
package com.mellatro.view.adapter.mynews;

class RecommendKeywordRow<T> {

    private final RowType rowType;
    private final T row;

    RecommendKeywordRow(RowType rowType) {
        this.rowType = rowType;
        this.row = null;
    }

    RecommendKeywordRow(RowType rowType, T row) {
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
        CONTENTS
    }
}
