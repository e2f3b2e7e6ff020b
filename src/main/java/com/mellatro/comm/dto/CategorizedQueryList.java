/*
 * Named ArrayList type for CategorizedQueryDto entries, serialVersionUID pinned at 1.
 */
package com.mellatro.comm.dto;

import java.util.ArrayList;

/**
 * カテゴリ区切り付きお題リスト。
 */
public class CategorizedQueryList extends ArrayList<CategorizedQueryDto>{
    private static final long serialVersionUID = 1L;
}
