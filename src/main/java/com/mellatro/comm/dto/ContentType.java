/*
 * Lists the two content kinds, MOVIE and IMAGE, with no attached values.
 */
package com.mellatro.comm.dto;

public enum ContentType {
	MOVIE,
	IMAGE
}
