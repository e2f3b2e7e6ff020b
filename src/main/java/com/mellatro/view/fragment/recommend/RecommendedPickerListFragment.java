/*
 * Shows recommended pickers as a sectioned list, fetched from UsersRecommendPickersComm. A fetch
 * runs when the view is created, when the reload area is tapped, and on onShow once ten minutes
 * have passed since the last fetch began. Data replaces the adapter contents. Null data or a
 * failure hides the list and shows the reload area. The header is hidden inside MainActivity and
 * shows a back button elsewhere. Picker taps open that user's page, and the search area opens user
 * search.
 */
package com.mellatro.view.fragment.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.UsersRecommendPickersComm;
import com.mellatro.comm.dto.RecommendedPickerListDto;
import com.mellatro.comm.dto.RecommendedUserCategorizedDto;
import com.mellatro.constants.UserFrom;
import com.mellatro.databinding.FragmentRecommendPickerSelectBinding;
import com.mellatro.logic.listener.OnScrollDirectionListener;
import com.mellatro.model.RecommendPickerSectionFooter;
import com.mellatro.model.RecommendPickerSectionHeader;
import com.mellatro.model.SectionedModel;
import com.mellatro.view.activity.main.MainActivity;
import com.mellatro.view.activity.search.SearchUserActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.adapter.propicker.RecommendPickerListAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.news.Feed;

import java.util.ArrayList;
import java.util.List;

public class RecommendedPickerListFragment extends FragmentBase implements Feed {
    /**
     * 1000 × 60 × 10 = 600,000 ms, which is ten minutes.
     */
    private static final long RELOAD_INTERVAL_MILLIS = 1000 * 60 * 10;
    private FragmentRecommendPickerSelectBinding binding;
    /**
     * Starting at Long.MAX_VALUE makes the elapsed time in reloadIfNeeded hugely negative, so
     * onShow before the first fetch does not trigger a reload.
     */
    private long lastLoadedTimeMillis = Long.MAX_VALUE;
    private RecommendPickerListAdapter adapter;

    public static RecommendedPickerListFragment newInstance() {
        return new RecommendedPickerListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentRecommendPickerSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The adapter is emptied and dropped together with the binding, so neither outlives the
        // destroyed view.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetInvalidated();
            adapter = null;
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUIComponents();
    }

    private void initUIComponents() {
        // The list only reports scroll direction when the hosting activity implements the
        // listener.
        if (requireActivity() instanceof OnScrollDirectionListener) {
            binding.propickerList.setOnScrollDirectionListener((OnScrollDirectionListener) requireActivity());
        }
        adapter = new RecommendPickerListAdapter(requireContext(), new ArrayList<>());
        adapter.setPickerSelectedListener((view, userId) -> UserActivity.start(requireActivity(), userId, UserFrom.RECOMMENDED_PICKER.name()));
        binding.propickerList.setAdapter(adapter);
        if (requireActivity() instanceof MainActivity) {
            binding.header.setVisibility(View.GONE);
        } else {
            binding.header.setVisibility(View.VISIBLE);
            binding.header.showBackButton(requireActivity());
        }

        binding.reloadCollisionArea.setOnClickListener(v -> {
            fetchRecommendPickerData();
        });
        binding.searchContainer.setOnClickListener(v -> {
            SearchUserActivity.start(this);
        });
        fetchRecommendPickerData();
    }

    private void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.loading.setVisibility(View.GONE);
    }

    private void fetchRecommendPickerData() {
        // The time is recorded when the request starts, not when it finishes, so the ten-minute
        // window counts from the request.
        lastLoadedTimeMillis = System.currentTimeMillis();
        showLoading();
        new UsersRecommendPickersComm().get(new CommListener<RecommendedPickerListDto>() {
            @Override
            public void onSuccess(RecommendedPickerListDto dto) {
                // After onDestroyView the binding is null, so late callbacks must stop here.
                if (!isCreated()) return;
                hideLoading();
                // A successful call without a body is treated like a failure and shows the reload
                // area.
                if (dto == null) {
                    binding.reloadBase.setVisibility(View.VISIBLE);
                    binding.propickerList.setVisibility(View.GONE);
                } else {
                    binding.reloadBase.setVisibility(View.GONE);
                    binding.propickerList.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.addAll(toSectionedList(dto));
                }
            }

            @Override
            public void onFailure(Throwable t, RecommendedPickerListDto dto) {
                if (!isCreated()) return;
                hideLoading();
                binding.reloadBase.setVisibility(View.VISIBLE);
                binding.propickerList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the rows in a fixed order: the recommended header, its themes, the normal header,
     * then its themes. For example, 2 recommended themes and 3 normal themes give 7 rows. Both
     * groups and their theme lists must be non-null.
     */
    private List<SectionedModel<RecommendPickerSectionHeader, RecommendedUserCategorizedDto, RecommendPickerSectionFooter>> toSectionedList(RecommendedPickerListDto dto) {
        List<SectionedModel<RecommendPickerSectionHeader, RecommendedUserCategorizedDto, RecommendPickerSectionFooter>> list = new ArrayList<>();
        list.add(new SectionedModel<>(new RecommendPickerSectionHeader(dto.getRecommended().getTitle(), dto.getRecommended().getExplanation())));
        for (RecommendedUserCategorizedDto recommended : dto.getRecommended().getThemes()) {
            list.add(new SectionedModel<>(recommended));
        }
        list.add(new SectionedModel<>(new RecommendPickerSectionHeader(dto.getNormal().getTitle(), dto.getNormal().getExplanation())));
        for (RecommendedUserCategorizedDto normal : dto.getNormal().getThemes()) {
            list.add(new SectionedModel<>(normal));
        }
        return list;
    }

    @Override
    public void onShow() {
        reloadIfNeeded();
    }

    @Override
    public void onHide() {
    }

    @Override
    public void moveTop() {
        // Jumps to the smallest of 2, the first visible position and the child count, then
        // animates to the top so the scroll stays short. With row 40 first visible and 8 children,
        // it jumps to 2 and then glides to 0.
        int first = 2;
        if (first > binding.propickerList.getFirstVisiblePosition()) {
            first = binding.propickerList.getFirstVisiblePosition();
        }
        if (first > binding.propickerList.getChildCount()) {
            first = binding.propickerList.getChildCount();
        }
        binding.propickerList.setSelection(first);
        binding.propickerList.smoothScrollToPosition(0);
    }

    private void reloadIfNeeded() {
        // Holds the milliseconds elapsed since the last fetch began.
        long isFresh = System.currentTimeMillis() - this.lastLoadedTimeMillis;
        if (isFresh < RELOAD_INTERVAL_MILLIS) {
            return;
        }
        fetchRecommendPickerData();
    }

}
