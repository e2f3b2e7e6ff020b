package com.mellatro.comm.dto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ユーザーがフォローしているユーザーidが全て入っているList
 */
public class FollowingList extends ArrayList<Integer> implements Serializable {
}
