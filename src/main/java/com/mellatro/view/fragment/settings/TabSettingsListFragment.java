/*
 * Shows the tab settings as a vertical list whose rows can be reordered by drag and drop. The list
 * is fed by the data provider owned by the hosting TabSettingsActivity. onViewCreated builds the
 * chain: a TabSettingsDraggableItemAdapter wraps that provider, the RecyclerViewDragDropManager
 * wraps the adapter, and the RecyclerView displays the wrapper. The progress spinner stays visible
 * until the adapter's listener reports either loaded data or a failure. onPause cancels any drag
 * in progress. onDestroyView releases the drag manager, then the RecyclerView's hold on the
 * adapter, then the wrapper, and only then unbinds the views.
 */
package com.mellatro.view.fragment.settings;

import android.graphics.PorterDuff;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.logic.listener.OnDataSetChangeListener;
import com.mellatro.provider.AbstractDataProvider;
import com.mellatro.provider.TabSettingsDataProvider;
import com.mellatro.view.activity.settings.TabSettingsActivity;
import com.mellatro.view.adapter.settings.TabSettingsDraggableItemAdapter;
import com.mellatro.view.fragment.FragmentBase;

/**
 * タブ設定リスト
 */
public class TabSettingsListFragment extends FragmentBase {
    /**
     * Bound in onCreateView; shown in onViewCreated and hidden by either listener callback.
     */
    @BindView(R.id.progress)
    ProgressBar progress;

    private Unbinder unbinder;
    private RecyclerView recyclerView;
    /**
     * The inner adapter that the listener notifies; the RecyclerView never holds it directly, only
     * the wrapper made from it.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerViewDragDropManager recyclerViewDragDropManager;
    /**
     * Wrapper returned by createWrappedAdapter; it has to be released with
     * WrapperAdapterUtils.releaseAll once the RecyclerView no longer holds it.
     */
    private RecyclerView.Adapter wrappedAdapter;

    public TabSettingsListFragment() {
        super();
    }

    /**
     * The arguments Bundle is left empty and nothing reads it back.
     */
    public static TabSettingsListFragment newInstance() {
        TabSettingsListFragment fragment = new TabSettingsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_settings_list, container, false);
        // Binding here makes progress non-null by the time onViewCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = getView().findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);

        // プログレスバー表示
        progress.setVisibility(View.VISIBLE);
        // MULTIPLY tints the indeterminate spinner with the accent colour.
        progress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(requireContext(), R.color.NP_BLUE_ACCENT), PorterDuff.Mode.MULTIPLY);

        // ドラッグ＆ドロップ設定
        recyclerViewDragDropManager = new RecyclerViewDragDropManager();
        // The cast requires material_shadow_z3 to resolve to a nine-patch drawable; any other
        // drawable type throws ClassCastException.
        recyclerViewDragDropManager.setDraggingItemShadowDrawable((NinePatchDrawable) ContextCompat.getDrawable(requireContext(),
                R.drawable.material_shadow_z3));

        // getDataProvider must return a TabSettingsDataProvider, or this cast throws.
        adapter = new TabSettingsDraggableItemAdapter((TabSettingsDataProvider) getDataProvider(), new OnDataSetChangeListener() {
            @Override
            public void onDataSetChanged() {
                // onDestroyView sets adapter to null and unbinding clears progress, so a callback
                // that arrives when isCreated() is false returns here before touching either.
                if (!isCreated()) return;

                // Only the inner adapter is notified; the wrapper made from it passes the change
                // on to the list.
                adapter.notifyDataSetChanged();

                // プログレスバー非表示
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(Throwable e) {
                if (!isCreated()) return;

                // プログレスバー非表示
                progress.setVisibility(View.GONE);
                // After a failure the list keeps whatever it already showed, and an
                // application-wide network error dialog appears.
                MellaTroApplication.getInstance().showNetworkErrorDialog();
            }
        });

        // The adapter is wrapped before setAdapter, because the drag manager works through the
        // wrapper that the RecyclerView holds.
        wrappedAdapter = recyclerViewDragDropManager.createWrappedAdapter(adapter);
        final RecyclerView.ItemAnimator animator = new RefactoredDefaultItemAnimator();

        // RecyclerViewの初期化
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.addItemDecoration(
                new SimpleListDividerDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_h), true));

        // Attached last, after the layout manager, adapter, animator and divider are set on the
        // view.
        recyclerViewDragDropManager.attachRecyclerView(recyclerView);
    }

    @Override
    public void onPause() {
        // Stops any drag that is still in progress, so the list is not left mid-drag when the
        // fragment leaves the foreground.
        recyclerViewDragDropManager.cancelDrag();

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Each step is skipped when its field is already null, so a view that never finished
        // onViewCreated passes through without calling into missing objects.
        if (recyclerViewDragDropManager != null) {
            recyclerViewDragDropManager.release();
            recyclerViewDragDropManager = null;
        }

        if (recyclerView != null) {
            // The animator and adapter are detached from the view before releaseAll runs on the
            // wrapper further down.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
        }

        adapter = null;
        layoutManager = null;

        super.onDestroyView();
    }

    public AbstractDataProvider getDataProvider() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // TabSettingsActivity.
        return ((TabSettingsActivity) requireActivity()).getDataProvider();
    }
}
