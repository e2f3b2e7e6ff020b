package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.common.ThemeEntity

/**
 * テーマクリック
 * @param themeEntity テーマ
 * @param isChecked チェック済みかどうか
 */
data class CategoryThemeOpenEventType(val themeEntity : ThemeEntity, val isChecked: Boolean) : CategoryThemeEvent
