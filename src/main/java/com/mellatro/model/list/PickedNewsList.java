/*
 * A named ArrayList of PickedNewsModel with a fixed serialization version ID.
 */
package com.mellatro.model.list;

import com.mellatro.model.PickedNewsModel;

import java.util.ArrayList;

public class PickedNewsList extends ArrayList<PickedNewsModel> {
    private static final long serialVersionUID = 1L;

}
