/*
 * A named ArrayList of CategoryModel with a fixed serialization version ID.
 */
package com.mellatro.model.list;

import com.mellatro.model.CategoryModel;

import java.util.ArrayList;

public class CategoryList extends ArrayList<CategoryModel> {
    private static final long serialVersionUID = 1L;
}
