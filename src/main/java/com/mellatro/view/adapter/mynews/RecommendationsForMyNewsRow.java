/*
 * Pairs a recommendation payload with the row type that picks its view in
 * RecommendationQueryForMyNewsAdapter; both are fixed at construction.
 */
package com.mellatro.view.adapter.mynews;

public class RecommendationsForMyNewsRow<T> {
    public enum RowType {
        USER,
        KEYWORD
    }

    private final T row;
    private final RowType rowType;

    public RecommendationsForMyNewsRow(RowType rowType, T row) {
        this.rowType = rowType;
        this.row = row;
    }

    public T getRow() {return row;}
    public RowType getRowType(){return rowType;}
}
