/*
 * Declares a single volatile ticket kind, ORIGINAL_CONTENTS.
 */
package com.mellatro.model.type;

public enum VolatileTicketType {

  ORIGINAL_CONTENTS
}
