/*
 * Maps share URL types to lowercase wire strings. toString returns the string, and forValue, as
 * Jackson's creator, parses it back.
 */
package com.mellatro.comm.dto;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Share URL type
 */
public enum ShareUrlType {
	MELLATRO("mellatro"), ORIGINAL("original");

	ShareUrlType(String value) {
		this.value = value;
	}

	private final String value;

	@Override
	public String toString() {
		return value;
	}

	/**
	 * Compares exactly, case included, so "Mellatro", an unknown string or null all give null.
	 */
	@JsonCreator
	public static ShareUrlType forValue(final String type) {
		for (ShareUrlType shareUrlType : ShareUrlType.values()) {
			if (TextUtils.equals(shareUrlType.toString(), type)) {
				return shareUrlType;
			}
		}
		return null;
	}
}
