/*
 * Serializable holder of one VolatileTicketType, which stays null until setType is called.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.type.VolatileTicketType;

import java.io.Serializable;

public class VolatileTicket implements Serializable {
	private static final long serialVersionUID = 1L;

	private VolatileTicketType type;

	public VolatileTicketType getType() {
		return type;
	}

	public void setType(VolatileTicketType type) {
		this.type = type;
	}
}
