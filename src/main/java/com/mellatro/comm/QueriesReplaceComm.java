/*
 * Sends a reordered query list by PATCH to the authenticated user's queries path.
 */
package com.mellatro.comm;

import com.mellatro.model.QueryReOrderModel;

import java.util.List;

/**
 * PATCH	疑問並び替え	/queries/users/authenticated-user
 */
public class QueriesReplaceComm extends CommBase<Void> {

	public QueriesReplaceComm() {
		super(Void.class);
	}

	public void replace(List<QueryReOrderModel> queries, final CommListener<Void> listener) {
		// A null or empty list sends no request, and the listener gets onSuccess(null) directly,
		// so callers see the same success path either way.
		if (queries != null && !queries.isEmpty()) {
			super.patch(requestOfPatch().withBody(queries), listener);
		} else {
			if (listener != null) {
				listener.onSuccess(null);
			}
		}
	}

	@Override
	protected String getPath() {
		return "/queries/users/authenticated-user";
	}
}
