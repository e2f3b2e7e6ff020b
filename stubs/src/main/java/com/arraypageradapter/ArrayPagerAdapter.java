// Stand-in for ArrayPagerAdapter (arraypageradapter): a ViewPager adapter over a list of items that
// can be added and removed while it is shown.
package com.arraypageradapter;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ArrayPagerAdapter<T> extends PagerAdapter {
  private final List<T> items;

  public ArrayPagerAdapter(T[] items) {
    this.items = new ArrayList<>(Arrays.asList(items));
  }

  /** The item at the position, or null past either end. */
  public T getItem(int position) {
    return position >= 0 && position < items.size() ? items.get(position) : null;
  }

  public void add(int index, T item) {
    items.add(index, item);
    notifyDataSetChanged();
  }

  public void remove(int index) {
    items.remove(index);
    notifyDataSetChanged();
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  /** Pages are made again after every change, since items may have moved. */
  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
