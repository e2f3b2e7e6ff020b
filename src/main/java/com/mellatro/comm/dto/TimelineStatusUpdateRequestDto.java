/*
 * Request body that carries only a timeline progress value.
 */
package com.mellatro.comm.dto;

import java.io.Serializable;

public class TimelineStatusUpdateRequestDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private long progress;

	/**
	 * The only way to set progress, since there is no setter. The value is stored as given, with
	 * no range check.
	 */
	public static TimelineStatusUpdateRequestDto of(final long progress) {
		TimelineStatusUpdateRequestDto dto = new TimelineStatusUpdateRequestDto();
		dto.progress = progress;

		return dto;
	}

	public long getProgress() {
		return progress;
	}
}
