/*
 * Fetches the user's MyNews as a PickedList through CommBase's GET request path.
 */
package com.mellatro.comm.stack;

import com.mellatro.comm.CommBase;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.list.PickedList;

import org.apache.commons.lang3.StringUtils;

public class SelfMynewsComm extends CommBase<PickedList> {

	public SelfMynewsComm() {
		super(PickedList.class);
	}

	/**
	 * MyNewsを取得
	 */
	public void get(String from, boolean useCacheResult, CommListener<PickedList> listener) {
		MellaTroRequest.Builder<PickedList> builder = requestOfGet().useCacheResult(useCacheResult);
		// Adds from only when it is non-empty, so a null or "" value sends the request without
		// that parameter.
		if (StringUtils.isNotEmpty(from)) {
			builder.addParameter("from", from);
		}
		super.get(builder, listener);
	}
}
