// Stand-in for Groupie's data binding view holder (com.xwray:groupie-databinding): holds the
// binding of one row.
package com.xwray.groupie.databinding

import androidx.databinding.ViewDataBinding

class GroupieViewHolder<T : ViewDataBinding>(val binding: T) :
    com.xwray.groupie.GroupieViewHolder(binding.root)
