/*
 * One recommendation category: its id and name together with the QueryDto items and the UserModel
 * users listed under it. The class has getters only, and each field stays null until it is
 * populated.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.UserModel;

import java.util.List;

/**
 * カテゴリ別おすすめ用DTO。
 */
public class CategorizedRecommendationDto {

    private Integer categoryId;
    private String categoryName;
    private List<QueryDto> queries;
    private List<UserModel> users;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<QueryDto> getQueries() {
        return queries;
    }

    public List<UserModel> getUsers() {
        return users;
    }
}
