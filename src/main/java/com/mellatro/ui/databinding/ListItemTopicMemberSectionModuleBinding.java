/*
 * Abstract base for the topic member section row binding, exposing only its RecyclerView and
 * holding no bindable variable.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_topic_member_section_module.
 */
public abstract class ListItemTopicMemberSectionModuleBinding extends ViewDataBinding {
  /**
   * Located by id at inflation; no binding expression writes to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ListItemTopicMemberSectionModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
