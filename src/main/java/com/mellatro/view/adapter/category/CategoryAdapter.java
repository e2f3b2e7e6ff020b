/*
 * Binds SelectableCategoryModel items into row_category rows, keeping each row's CategoryCell in
 * the view tag so a row is inflated once and then reused.
 */
package com.mellatro.view.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.R;
import com.mellatro.model.SelectableCategoryModel;
import com.mellatro.view.adapter.ArrayAdapterBase;
import com.mellatro.view.widget.CategoryCell;

/**
 * カテゴリ選択用カテゴリアダプタークラス
 */
public class CategoryAdapter extends ArrayAdapterBase<SelectableCategoryModel> {

    /** レイアウトリソースID */
    private static final int LAYOUT = R.layout.row_category;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public CategoryAdapter(Context context) {
        super(context, LAYOUT);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SelectableCategoryModel data = getItem(position);
        CategoryCell holder;

        // A null convertView means there is no row to reuse, so one is inflated and given a new
        // CategoryCell as its tag; reused rows read that tag back instead.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(LAYOUT, parent, false);
            holder = new CategoryCell(getContext(), view);
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (CategoryCell) convertView.getTag();
        }

        // Runs for new and reused rows alike, so a recycled cell always shows the item at this
        // position.
        holder.update(data);

        return convertView;
    }
}
