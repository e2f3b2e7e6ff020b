package com.mellatro.comm.dto;

import java.util.ArrayList;

/**
 * API List<String>Type用のコンテナ
 */
public class StringList extends ArrayList<String> {
}
