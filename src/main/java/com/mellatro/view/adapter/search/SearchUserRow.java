/*
 * Immutable pair of a row type and an optional payload, so one list can mix user rows with
 * progress rows.
 */
package com.mellatro.view.adapter.search;

@SuppressWarnings("WeakerAccess")
public class SearchUserRow<T> {

	public enum RowType {
		USER,
		PROGRESS
	}

	private final RowType rowType;
	private final T row;

	public SearchUserRow(RowType rowType, T t) {
		this.rowType = rowType;
		this.row = t;
	}

	/**
	 * Used for rows that carry no payload, such as PROGRESS, so getRow returns null for them.
	 */
	public SearchUserRow(RowType rowType) {
		this.rowType = rowType;
		this.row = null;
	}

	RowType getRowType() {
		return rowType;
	}

	T getRow() {
		return row;
	}

}
