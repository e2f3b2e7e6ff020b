/*
 * A non-generic ArrayList subclass, so the class itself fixes the PropickerDto element type.
 */
package com.mellatro.comm.dto;

import java.util.ArrayList;

/**
 * プロピッカー配列のJSON構造を表すDTO
 */
public class PropickerList extends ArrayList<PropickerDto> {
	private static final long serialVersionUID = 1L;
}
