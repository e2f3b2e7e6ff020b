// Stand-in for ArrayViewPagerAdapter (arraypageradapter): an ArrayPagerAdapter whose pages are the
// views that getView makes for the items.
package com.arraypageradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ArrayViewPagerAdapter<T> extends ArrayPagerAdapter<T> {

  public ArrayViewPagerAdapter(T[] items) {
    super(items);
  }

  public abstract View getView(LayoutInflater inflater, T item, int position);

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = getView(LayoutInflater.from(container.getContext()), getItem(position), position);
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
