/*
 * Named ArrayList type for QueryDto entries, serialVersionUID pinned at 1.
 */
package com.mellatro.comm.dto;

import java.util.ArrayList;

/**
 * List用QueryDto。
 */
public class QueryDtoList extends ArrayList<QueryDto> {
    private static final long serialVersionUID = 1L;
}
