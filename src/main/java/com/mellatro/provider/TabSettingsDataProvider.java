/*
 * Holds tab settings for a reorderable list in two parallel lists. dataList holds the display
 * items and rawDataList holds the fetched TabDto objects, and getData fills both together from an
 * asynchronous SelfSettingsTabsComm call. Moves and status changes rewrite each TabDto's order to
 * match its list position, and updateSettings hands rawDataList to SelfSettingsLogic. Removal
 * remembers only the last removed display item and its position so undoLastRemoval can put it
 * back, and both removal and undo touch dataList alone.
 */
package com.mellatro.provider;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.SelfSettingsTabsComm;
import com.mellatro.comm.dto.TabList;
import com.mellatro.logic.SelfSettingsLogic;
import com.mellatro.logic.listener.OnDataSetChangeListener;
import com.mellatro.model.TabDto;

import java.util.LinkedList;
import java.util.List;

public class TabSettingsDataProvider extends AbstractDataProvider {

  /**
   * Fewest active tabs that must be counted before updateItemStatus accepts a change.
   */
  private static final int TAB_MINIMUM_COUNT = 3;

  private List<ConcreteData> dataList;
  private TabList rawDataList;
  private ConcreteData lastRemovedData;
  /**
   * -1 means no remembered position, and undo then appends at the end.
   */
  private int lastRemovedPosition = -1;

  public TabSettingsDataProvider() {
    dataList = new LinkedList<>();
    rawDataList = new TabList();
  }

  @Override
  public void clean() {
    dataList.clear();
    rawDataList.clear();
  }

  @Override
  public int getCount() {
    return dataList.size();
  }

  @Override
  public Data getItem(int index) {
    if (index < 0 || index >= getCount()) {
      throw new IndexOutOfBoundsException("index = " + index);
    }

    return dataList.get(index);
  }

  public TabDto getRawItem(int index) {
    if (index < 0 || index >= getCount()) {
      throw new IndexOutOfBoundsException("index = " + index);
    }

    return rawDataList.get(index);
  }

  @Override
  public int undoLastRemoval() {
    // Only one removal is remembered, so a second removeItem overwrites the first.
    if (lastRemovedData != null) {
      int insertedPosition;
      // An out-of-range position appends instead. For example, removing index 2 of three items
      // leaves size 2; 2 is not below 2, so the item is appended at 2, its old place.
      if (lastRemovedPosition >= 0 && lastRemovedPosition < dataList.size()) {
        insertedPosition = lastRemovedPosition;
      } else {
        insertedPosition = dataList.size();
      }

      dataList.add(insertedPosition, lastRemovedData);

      // Clearing both fields makes a second call return -1.
      lastRemovedData = null;
      lastRemovedPosition = -1;

      return insertedPosition;
    } else {
      return -1;
    }
  }

  @Override
  public void moveItem(int fromPosition, int toPosition) {
    // With equal positions nothing moves, and the remembered removal position is kept.
    if (fromPosition == toPosition) {
      return;
    }

    // Both lists move the same index so their entries stay paired. For example, moving from 0 to 2
    // in [A,B,C] gives [B,C] and then [B,C,A].
    final ConcreteData item = dataList.remove(fromPosition);
    final TabDto rawItem = rawDataList.remove(fromPosition);

    dataList.add(toPosition, item);
    rawDataList.add(toPosition, rawItem);
    // A move shifts indices, so the remembered removal position is dropped and undo will append.
    lastRemovedPosition = -1;

    reOrderItems();
  }

  @Override
  public void removeItem(int position) {
    lastRemovedData = dataList.remove(position);
    lastRemovedPosition = position;
  }

  @Override
  public void getData(OnDataSetChangeListener listener) {
    // Results are appended to whatever the lists already hold. The listener is called from the
    // callback, not before getData returns.
    SelfSettingsTabsComm comm = new SelfSettingsTabsComm();
    comm.getTabSettings(new CommListener<TabList>() {
      @Override
      public void onSuccess(TabList response) {
        if (response == null) {
          // A null response returns without notifying the listener.
          return;
        }

        for (TabDto tab : response) {
          if (tab == null) {
            continue;
          }

          int order = tab.getOrder();
          String name = tab.getName();

          // The tab's order becomes the display item's id, and the view type is always 0.
          dataList.add(new TabSettingsDataProvider.ConcreteData(order, 0, name));
          rawDataList.add(tab);
        }

        if (listener != null) {
          listener.onDataSetChanged();
        }
      }

      @Override
      public void onFailure(Throwable e, TabList response) {
        if (listener != null) {
          listener.onFailed(e);
        }
      }
    });
  }

  public boolean updateItemStatus(int position, TabDto modifiedTab) {
    // Counts active tabs in the raw list as it stands before modifiedTab replaces the entry. For
    // example, 3 active tabs passes, while 2 returns false and changes nothing.
    int enableCount = 0;
    for (TabDto dto : rawDataList) {
      boolean enable = dto.getActive();
      if (enable) {
        enableCount++;
      }
    }

    if (enableCount < TAB_MINIMUM_COUNT) {
      return false;
    }

    // Replacing in place keeps the tab at the same position; dataList is not changed.
    rawDataList.remove(position);
    rawDataList.add(position, modifiedTab);

    reOrderItems();

    return true;
  }

  public void updateSettings() {
    SelfSettingsLogic logic = SelfSettingsLogic.getInstance();
    // Sends the whole raw list, with orders as last set by reOrderItems.
    logic.updateTabSettings(rawDataList);
  }

  private void reOrderItems() {
    // Orders become 0 to n-1 in list order, so [X,Y,Z] gets 0, 1 and 2.
    int order = 0;
    for (TabDto rawItem : rawDataList) {
      rawItem.setOrder(order);
      order++;
    }
  }

  /**
   * Immutable display entry that is never pinned and never a section header; setPinned ignores its
   * argument.
   */
  private static final class ConcreteData extends Data {

    private final long id;
    private final int viewType;
    private final String text;

    ConcreteData(long id, int viewType, String text) {
      this.id = id;
      this.viewType = viewType;
      this.text = text;
    }

    @Override
    public int getViewType() {
      return this.viewType;
    }

    @Override
    public long getId() {
      return this.id;
    }

    @Override
    public String toString() {
      return this.text;
    }

    @Override
    public String getText() {
      return this.text;
    }

    @Override
    public boolean isPinned() {
      return false;
    }

    @Override
    public void setPinned(boolean pinned) {

    }

    @Override
    public boolean isSectionHeader() {
      return false;
    }
  }
}
