/*
 * Named ArrayList type for CategorizedRecommendationDto entries, serialVersionUID pinned at 1.
 */
package com.mellatro.comm.dto;

import java.util.ArrayList;

/**
 * カテゴリ別おすすめ用DTOのList。
 */
public class CategorizedRecommendationList extends ArrayList<CategorizedRecommendationDto> {
    private static final long serialVersionUID = 1L;
}
