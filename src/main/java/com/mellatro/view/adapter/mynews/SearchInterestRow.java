/*
 * Wraps one adapter entry as a row type plus an optional payload. The type-only constructor builds
 * payload-free rows such as the header, while the payload constructor marks the row CONTENTS.
 */
package com.mellatro.view.adapter.mynews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class SearchInterestRow<T> {

	public enum RowType {
		HEADER, CONTENTS
	}

	private final RowType rowType;

	@Nullable private final T row;

	SearchInterestRow(RowType rowType) {
		this.rowType = rowType;
		this.row = null;
	}

	SearchInterestRow(@Nullable T row) {
		this.rowType = RowType.CONTENTS;
		this.row = row;
	}

	@NonNull
	RowType getRowType() {
		return this.rowType;
	}

	@Nullable
	T getRow() {
		return this.row;
	}
}
