/*
 * A serializable ArrayList of VolatileTicket, used as an array DTO.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.VolatileTicket;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 配列 DTO
 */
public class VolatileTicketList extends ArrayList<VolatileTicket> implements Serializable {

    private static final long serialVersionUID = 1L;
}
