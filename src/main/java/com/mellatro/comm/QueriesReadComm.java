/*
 * Marks a query as read by POSTing the current time as readAt to a path built from the query id.
 */
package com.mellatro.comm;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * POST	疑問の既読	/queries/{id}/statuses
 */
public class QueriesReadComm extends CommBase<Void> {

	private Integer id;

	public QueriesReadComm() {
		super(Void.class);
	}

	@Override
	protected String getPath() {
		return "/queries/" + id + "/statuses";
	}

	public void update(Integer id, final CommListener<Void> listener) {
		// getPath reads this field, so it must be set before post builds the request.
		this.id = id;

		Map<String, Object> params = new HashMap<>();
		Date date = new Date();
		params.put("readAt", date);

		super.post(requestOfPost().withBody(params), listener);
	}
}
