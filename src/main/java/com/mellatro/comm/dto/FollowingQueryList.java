package com.mellatro.comm.dto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ユーザーがフォローしているお題IdsがすべてあるList
 */
public class FollowingQueryList extends ArrayList<Integer> implements Serializable {
}
