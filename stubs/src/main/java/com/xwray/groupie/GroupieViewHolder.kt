// Stand-in for Groupie's GroupieViewHolder (com.xwray:groupie): the view holder of one item's row.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
