/*
 * Read-only holder of a total article count and a PickedList. With no setters or constructor, the
 * fields stay 0 and null unless filled reflectively.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.list.PickedList;

import java.io.Serializable;

/**
 * おすすめ記事のDTO
 */
public class TimelineContentsDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/** サーバ側での記事の総数 */
	private int totalCount;

	/** おすすめ記事リスト */
	private PickedList models;

	public int getTotalCount() {
		return totalCount;
	}

	public PickedList getModels() {
		return models;
	}
}
