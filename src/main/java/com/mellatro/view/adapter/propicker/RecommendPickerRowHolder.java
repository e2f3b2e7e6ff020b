/*
 * Caches the views of one list row, stored as the row view's tag, plus the per-row lists that
 * updateCell fills while building the user strip.
 */
package com.mellatro.view.adapter.propicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatro.view.widget.FollowAllButton;
import com.mellatro.view.widget.ObservableHorizontalScrollViewPager;
import com.mellatro.view.widget.PageControl;

import java.util.List;

class RecommendPickerRowHolder {
    // セクションヘッダー
    ViewGroup sectionHeader;

    // セクションヘッダーのタイトル
    TextView sectionTitle;

    // セクションヘッダーの説明テキスト
    TextView sectionDescription;

    // セクションヘッダー（小）とそのタイトル
    ViewGroup sectionSmallHeader;
    TextView sectionSmallTitle;

    View sectionFooterTopLine;
    View sectionFooter;

    TextView categoryLabel;
    FollowAllButton followAllButton;
    LinearLayout pickerListLayout;
    LinearLayout cell;
    ImageView header;
    PageControl pageControl;
    ObservableHorizontalScrollViewPager scrollView;

    /**
     * Page containers built in the current bind, indexed by page minus one; replaced on every
     * getView.
     */
    List<LinearLayout> containerViewList;
    /**
     * Item holders indexed by user position, kept across binds so inflated views are reused.
     */
    List<RecommendPickerListItemHolder> recommendPickers;
}
