/*
 * GET client for categories whose response type is CategoryList.
 */
package com.mellatro.comm;

import com.mellatro.model.list.CategoryList;

/**
 * GET	敏腕・シンクロメニュー表示用カテゴリー	/categories
 */
public class CategoriesComm extends CommBase<CategoryList> {

	public CategoriesComm() {
		super(CategoryList.class);
	}
}
