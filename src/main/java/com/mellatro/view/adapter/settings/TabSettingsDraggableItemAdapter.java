/*
 * RecyclerView adapter for the tab settings list, where rows can be reordered by dragging a handle
 * and switched on or off with a checkbox. All row data lives in TabSettingsDataProvider: counts,
 * ids, view types and bound items come from it, and moves and status changes are written back to
 * it. On a failed status update the checkbox toggle is rolled back and an error dialog is shown.
 * Locked rows show a lock icon that opens the sponsor dialog.
 */
package com.mellatro.view.adapter.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.logic.SubscribeParams;
import com.mellatro.logic.listener.OnDataSetChangeListener;
import com.mellatro.model.TabDto;
import com.mellatro.provider.TabSettingsDataProvider;
import com.mellatro.util.DrawableUtils;
import com.mellatro.util.ViewUtils;

import org.apache.commons.lang3.StringUtils;

public class TabSettingsDraggableItemAdapter extends RecyclerView.Adapter<TabSettingsDraggableItemAdapter.DraggableItemViewHolder> implements DraggableItemAdapter<TabSettingsDraggableItemAdapter.DraggableItemViewHolder> {

	/**
	 * Private alias so the drag state flag constants can be written as Draggable.X.
	 */
	private interface Draggable extends DraggableItemConstants {
	}

	/**
	 * Loading is started here with the caller's listener, so the listener learns when the
	 * provider's data changes.
	 */
	public TabSettingsDraggableItemAdapter(TabSettingsDataProvider dataProvider, final OnDataSetChangeListener listener) {

		this.provider = dataProvider;

		dataProvider.getData(listener);
		// Stable ids let the drag library track rows across moves, which needs getItemId to return
		// a unique, fixed id per tab.
		setHasStableIds(true);
	}

	@Override
	public long getItemId(int position) {
		return provider.getItem(position).getId();
	}

	@Override
	public int getItemViewType(int position) {
		return provider.getItem(position).getViewType();
	}

	@Override
	public DraggableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// View type 0 gets list_item_draggable; any other value gets list_item2_draggable.
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// create a new view
		final View v = inflater.inflate(
				viewType == 0 ? R.layout.list_item_draggable : R.layout.list_item2_draggable,
				parent, false);
		return new DraggableItemViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final DraggableItemViewHolder holder, final int position) {
		// The name is only set when non-empty, so a recycled holder keeps the previous row's text
		// for a tab with an empty name.
		final TabDto item = provider.getRawItem(position);
		if (StringUtils.isNotEmpty(item.getName())) {
			holder.textView.setText(item.getName());
		}
		if (item.getActive()) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		// The lambda captures this row's item, and reads the live adapter position at click time
		// because the bound position goes stale after drags.
		holder.checkBox.setOnClickListener(v -> {
			final int currentPosition = holder.getAdapterPosition();
			// The holder is detached or being removed, so the click is undone on screen and
			// nothing is sent to the provider.
			if (currentPosition == RecyclerView.NO_POSITION) {
				holder.checkBox.setChecked(item.getActive());
				return;
			}
			boolean prev = item.getActive();
			item.setActive(((CheckBox) v).isChecked());
			// Optimistic update: the item is flipped first and restored together with the checkbox
			// if the provider rejects it. For example, unchecking an active tab that the provider
			// refuses leaves it active and checked.
			if (!provider.updateItemStatus(currentPosition, item)) {
				item.setActive(prev);
				holder.checkBox.setChecked(prev);
				MellaTroApplication.getInstance().showTabErrorDialog();
			}
		});
		// Configurable tabs show only the checkbox; the others hide it and show the lock only when
		// a sponsor id is present.
		if (item.getConfigurable()) {
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.lock.setVisibility(View.GONE);
		} else {
			holder.checkBox.setVisibility(View.GONE);
			if (item.getSponsorId() != null) {
				holder.lock.setVisibility(View.VISIBLE);
			} else {
				holder.lock.setVisibility(View.GONE);
			}
		}
		holder.lock.setOnClickListener(v -> MellaTroApplication.getInstance().showTabSponsorDialog(SubscribeParams.FROM.TAB_SETTING));

		// Backgrounds are only changed when the library marks the drag state as updated, so other
		// rebinds keep the current background.
		final int dragState = holder.getDragStateFlags();
		if ((dragState & Draggable.STATE_FLAG_IS_UPDATED) != 0) {
			int bgResId;
			// The active flag takes precedence over dragging, and in that case the foreground
			// drawable's state is reset too.
			if ((dragState & Draggable.STATE_FLAG_IS_ACTIVE) != 0) {
				bgResId = R.drawable.bg_item_dragging_active_state;
				DrawableUtils.clearState(holder.container.getForeground());
			} else if ((dragState & Draggable.STATE_FLAG_DRAGGING) != 0) {
				bgResId = R.drawable.bg_item_dragging_state;
			} else {
				bgResId = R.drawable.bg_item_normal_state;
			}
			holder.container.setBackgroundResource(bgResId);
		}
	}

	@Override
	public int getItemCount() {
		return provider.getCount();
	}


	@Override
	public void onMoveItem(int fromPosition, int toPosition) {
		// An equal from and to would be a no-op move, so both the provider and the change
		// notification are skipped.
		if (fromPosition == toPosition) {
			return;
		}
		// The provider is reordered before the notification, so any rebind triggered by it already
		// reads the new order.
		provider.moveItem(fromPosition, toPosition);
		notifyItemMoved(fromPosition, toPosition);
	}

	@Override
	public boolean onCheckCanStartDrag(DraggableItemViewHolder holder, int position, int x, int y) {
		final View containerView = holder.container;
		final View dragHandleView = holder.dragHandle;

		// Converts the touch point into the container's coordinates. Adding 0.5 before the int
		// cast rounds a positive translation to the nearest pixel: left 10 with translationX 3.6
		// gives offset 14, so a touch at x 50 is tested at 36.
		final int offsetX = containerView.getLeft() + (int) (containerView.getTranslationX() + 0.5f);
		final int offsetY = containerView.getTop() + (int) (containerView.getTranslationY() + 0.5f);

		// A drag can only start when the touch falls inside the drag handle, so touches elsewhere
		// on the row keep their normal behaviour.
		return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY);
	}

	@Override
	public ItemDraggableRange onGetItemDraggableRange(DraggableItemViewHolder holder, int position) {
		return null;
	}

	@Override
	public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
		return false;
	}

	@Override
	public void onItemDragStarted(int position) {
	}

	@Override
	public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
		// nop
	}

	/**
	 * Single source of row data for every adapter method, set once in the constructor.
	 */
	private TabSettingsDataProvider provider;

	/**
	 * Holds the row's container, drag handle, label, checkbox and lock icon. The layouts inflated
	 * for both view types must contain all five ids.
	 */
	static class DraggableItemViewHolder extends AbstractDraggableItemViewHolder {
		FrameLayout container;
		View dragHandle;
		TextView textView;
		CheckBox checkBox;
		ImageView lock;

		DraggableItemViewHolder(View v) {
			super(v);
			container = (FrameLayout) v.findViewById(R.id.container);
			dragHandle = v.findViewById(R.id.drag_handle);
			textView = (TextView) v.findViewById(R.id.text);
			checkBox = (CheckBox) v.findViewById(R.id.checkbox);
			lock = (ImageView) v.findViewById(R.id.lock);
		}
	}
}
