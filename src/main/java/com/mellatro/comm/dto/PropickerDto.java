package com.mellatro.comm.dto;

/**
 * One entry of PropickerList. No caller reads its members.
 */
public class PropickerDto {
}
