/*
 * A named ArrayList of PickedModel with a fixed serialization version ID.
 */
package com.mellatro.model.list;

import com.mellatro.model.PickedModel;

import java.util.ArrayList;

public class PickedList extends ArrayList<PickedModel> {
    private static final long serialVersionUID = 1L;

}
