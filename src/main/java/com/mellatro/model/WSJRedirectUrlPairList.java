/*
 * A named ArrayList of WSJRedirectUrlPair with a fixed serialization version ID and no added
 * behavior.
 */
package com.mellatro.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WSJRedirectUrlPairList extends ArrayList<WSJRedirectUrlPair> implements Serializable {
    private static final long serialVersionUID = 1L;
}
