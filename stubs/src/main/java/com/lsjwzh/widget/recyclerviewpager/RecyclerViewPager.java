// Stand-in for RecyclerViewPager (com.lsjwzh:recyclerviewpager), whose served build takes only the
// old support RecyclerView: an androidx RecyclerView that snaps one page at a time and tells its
// listeners when the settled page changes.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {

  public interface OnPageChangedListener {
    void onPageChanged(int oldPosition, int newPosition);
  }

  private final PagerSnapHelper snapHelper = new PagerSnapHelper();
  private final List<OnPageChangedListener> listeners = new ArrayList<>();
  private int currentPosition;

  public RecyclerViewPager(Context context) {
    this(context, null);
  }

  /**
   * Only RecyclerView reads the attributes here. Unlike the library, this stub ignores its rvp_
   * settings such as rvp_singlePageFling and rvp_flingFactor, and PagerSnapHelper always settles
   * on a single page.
   */
  public RecyclerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    snapHelper.attachToRecyclerView(this);
  }

  public void addOnPageChangedListener(OnPageChangedListener listener) {
    listeners.add(listener);
  }

  public int getCurrentPosition() {
    return currentPosition;
  }

  @Override
  public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    View page = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
    int position = page == null ? NO_POSITION : getChildAdapterPosition(page);
    if (state == SCROLL_STATE_IDLE && position != NO_POSITION && position != currentPosition) {
      int old = currentPosition;
      currentPosition = position;
      for (OnPageChangedListener listener : listeners) {
        listener.onPageChanged(old, position);
      }
    }
  }
}
