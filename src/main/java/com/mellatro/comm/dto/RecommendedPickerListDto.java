/*
 * Holds two RecommendedPickerCategoryDto groups, one stored as recommended and one as normal.
 * Plain getters and setters are the only access, and either group may be null.
 */
package com.mellatro.comm.dto;

public class RecommendedPickerListDto {

    private RecommendedPickerCategoryDto recommended;
    private RecommendedPickerCategoryDto normal;

    public RecommendedPickerCategoryDto getRecommended() {
        return recommended;
    }

    public void setRecommended(RecommendedPickerCategoryDto recommended) {
        this.recommended = recommended;
    }

    public RecommendedPickerCategoryDto getNormal() {
        return normal;
    }

    public void setNormal(RecommendedPickerCategoryDto normal) {
        this.normal = normal;
    }
}
