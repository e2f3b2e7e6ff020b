/*
 * Tracks how many volatile tickets of each type the user holds, stored in Preferences.
 * updateNumberOfTickets keeps only the ORIGINAL_CONTENTS tickets from the incoming list and
 * compares their count with the stored one. For an unpaid user going from 0 to a positive count,
 * it opens every original-content lock view and shows the top notification before saving.
 * lostTickets sets a type's count to zero and, for original contents, closes those lock views
 * again.
 */
package com.mellatro.logic;

import android.content.Context;

import com.mellatro.comm.dto.VolatileTicket;
import com.mellatro.model.type.VolatileTicketType;
import com.mellatro.util.Preferences;
import com.mellatro.view.notification.TopNotificationView;
import com.mellatro.view.widget.LockImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VolatileTicketLogic {

    private static final VolatileTicketLogic instance = new VolatileTicketLogic();

    private VolatileTicketLogic() {

    }

    public static VolatileTicketLogic getInstance() {
       return instance;
    }

    public void updateNumberOfTickets(List<VolatileTicket> tickets, Context context) {
        updateNumberOfOriginalContentTickets(filterOriginal(tickets), context);
    }

    private List<VolatileTicket> filterOriginal(List<VolatileTicket> tickets) {
        List<VolatileTicket> result = new ArrayList<>();
        for (VolatileTicket ticket: tickets) {
            if (ticket.getType() == VolatileTicketType.ORIGINAL_CONTENTS) {
                result.add(ticket);
            }
        }
        // A read-only copy, since only its size is used afterwards.
        return Collections.unmodifiableList(result);
    }

    public void lostTickets(VolatileTicketType type, Context context) {
        // Zero is stored for every type, but only ORIGINAL_CONTENTS has view side effects in the
        // switch below.
        saveNumberOfTickets(type, 0, context);

        switch (type) {
            case ORIGINAL_CONTENTS: {
                LockImageView.closeAll(getClass(), LockImageView.TargetType.ORIGINAL_CONTENTS);
                break;
            }
        }
    }

    public boolean hasTickets(VolatileTicketType type, Context context) {
        // Any stored count above zero means the user holds tickets of that type.
        return loadNumberOfTickets(type, context) > 0;
    }

    private void updateNumberOfOriginalContentTickets(List<VolatileTicket> tickets, Context context) {

        int prevValue = loadNumberOfTickets(VolatileTicketType.ORIGINAL_CONTENTS, context);
        // The new count is the number of ORIGINAL_CONTENTS tickets in the list.
        int newValue = tickets.size();

        // 有料会員でない、かつプレミアムチケットが0であったとき、
        // 新しくプレミアムチケットが付与されたらイベントを発火する.
        if (!UserLogic.getInstance().isPaidUser() && prevValue == 0 && newValue > 0) {
            LockImageView.openAll(getClass(), LockImageView.TargetType.ORIGINAL_CONTENTS);
            TopNotificationView.show();
        }
        // Always saved, including a drop to zero, which closes no views in this method.
        saveNumberOfTickets(VolatileTicketType.ORIGINAL_CONTENTS, newValue, context);
    }

    private int loadNumberOfTickets(VolatileTicketType type, Context context) {
        return Preferences.getVolatileTicketCount(type, context);
    }

    private void saveNumberOfTickets(VolatileTicketType type, int number, Context context) {
        Preferences.saveVolatileTicketCount(type, number, context);
    }
}
