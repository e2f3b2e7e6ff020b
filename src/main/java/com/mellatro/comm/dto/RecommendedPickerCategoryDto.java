package com.mellatro.comm.dto;

import java.util.List;

/**
 * One group of recommended pickers (recommended or normal), split into themed categories.
 */
public class RecommendedPickerCategoryDto {

    private String title;
    private String explanation;
    private List<RecommendedUserCategorizedDto> themes;

    public String getTitle() {
        return title;
    }

    public String getExplanation() {
        return explanation;
    }

    public List<RecommendedUserCategorizedDto> getThemes() {
        return themes;
    }

    public void setThemes(List<RecommendedUserCategorizedDto> themes) {
        this.themes = themes;
    }
}
