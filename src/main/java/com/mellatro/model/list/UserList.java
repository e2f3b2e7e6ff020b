/*
 * Adds nothing beyond a serialVersionUID; the element type is fixed in the superclass declaration.
 */
package com.mellatro.model.list;

import com.mellatro.model.UserModel;

import java.util.ArrayList;

/**
 * Typesafe list of UserModel.
 */
public class UserList extends ArrayList<UserModel> {
    private static final long serialVersionUID = 1L;
}
