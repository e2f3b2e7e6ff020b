/*
 * Groups a category id and name with the QueryDto list filed under it. The class has getters only,
 * and any of the three can be null.
 */
package com.mellatro.comm.dto;

import java.util.List;

/**
 * カテゴリ区切り付きお題リスト用DTO。
 */
public class CategorizedQueryDto {
    private Integer categoryId;
    private String categoryName;
    private List<QueryDto> queries;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<QueryDto> getQueries() {
        return queries;
    }
}
