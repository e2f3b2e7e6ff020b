/*
 * Drives one category row. update binds a selectable category and paints the color bar from its
 * hex value and the name. select and unselect flip the model's flag and repaint. The cell keeps
 * the model it was given, so update must run before isSelected, select or unselect, all of which
 * read it.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.model.CategoryModel;
import com.mellatro.model.SelectableCategoryModel;
import com.mellatro.util.ColorUtil;

public class CategoryCell {
    private final Context context;

    private View container;
    private View bar;
    private TextView name;
    private SelectableCategoryModel category;

    public CategoryCell(Context context, View root) {
        this.context = context;
        initWidget(root);
    }

    private void initWidget(View root) {
        container = root.findViewById(R.id.row_container);
        bar = root.findViewById(R.id.bar);
        name = root.findViewById(R.id.name);
    }

    public void update(SelectableCategoryModel category) {
        this.category = category;
        CategoryModel model = category.getModel();
        String hex = model.getColor();
        // The bar takes the parsed hex color, with TRANSPARENT passed as the fallback value.
        bar.setBackgroundColor(ColorUtil.parseHex(hex, Color.TRANSPARENT));
        name.setText(model.getDisplayName());
        setStyle();
    }

    /**
     * Selected rows get black text on a sky background; unselected rows get gray text on white.
     */
    private void setStyle() {
        int colorId = category.isSelected() ? R.color.black : R.color.gray;
        int bgColorId = category.isSelected() ? R.color.sky : R.color.white;
        name.setTextColor(ContextCompat.getColor(context, colorId));
        container.setBackgroundColor(ContextCompat.getColor(context, bgColorId));
    }

    public boolean isSelected() {
        return category.isSelected();
    }

    public void select() {
        category.setSelected(true);
        setStyle();
    }

    public void unselect() {
        category.setSelected(false);
        setStyle();
    }
}
