/*
 * Mutable holder for the three inputs an alarm needs: a context, a pending intent and a calendar
 * time. The builder wraps a single instance and forwards each call to a setter, so build() hands
 * back that same object. Nothing checks the values while they are set; callers must check
 * isValid() before use.
 */
package com.mellatro.util.alarm;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Calendar;

public class AlarmArguments {

    // FIELDS

    @Nullable
    private Context context;
    @Nullable
    private PendingIntent pendingIntent;
    @Nullable
    private Calendar calendar;

    /**
     * True only when all three fields are non-null; any one left unset makes it false.
     */
    public boolean isValid() {
        return (context != null) && (pendingIntent != null) && (calendar != null);
    }

    // GETTERS & SETTERS

    @Nullable
    public Context getContext() {
        return context;
    }

    @Nullable
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Nullable
    public Calendar getCalendar() {
        return calendar;
    }

    public void setContext(@Nullable final Context context) {
        this.context = context;
    }

    public void setPendingIntent(@Nullable final PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void setCalendar(@Nullable final Calendar calendar) {
        this.calendar = calendar;
    }

    // BUILDER

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private final AlarmArguments arguments;

        private Builder() {
            // The builder owns this one instance for its whole life; calling build() twice returns
            // the same object, and later builder calls change an object already handed out.
            arguments = new AlarmArguments();
        }

        public Builder context(final Context context) {
            arguments.setContext(context);
            return this;
        }

        public Builder pendingIntent(final PendingIntent pendingIntent) {
            arguments.setPendingIntent(pendingIntent);
            return this;
        }

        public Builder calendar(final Calendar calendar) {
            arguments.setCalendar(calendar);
            return this;
        }

        public AlarmArguments build() {
            return arguments;
        }

    }

}
