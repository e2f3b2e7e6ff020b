/*
 * Extends ArrayAdapter with constructors that each pass straight through to the matching
 * ArrayAdapter constructor. The one change in behaviour is that unregisterDataSetObserver with a
 * null observer is ignored rather than forwarded.
 */
package com.mellatro.view.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.ArrayAdapter;

import java.util.List;

public class ArrayAdapterBase<T> extends ArrayAdapter<T> {
    public ArrayAdapterBase(final Context context, final int resource) {
        super(context, resource);
    }

    public ArrayAdapterBase(final Context context, final int resource, final int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public ArrayAdapterBase(final Context context, final int resource, final T[] objects) {
        super(context, resource, objects);
    }

    public ArrayAdapterBase(final Context context, final int resource, final int textViewResourceId, final T[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public ArrayAdapterBase(final Context context, final int resource, final List<T> objects) {
        super(context, resource, objects);
    }

    public ArrayAdapterBase(final Context context, final int resource, final int textViewResourceId, final List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * Android's DataSetObservable throws IllegalArgumentException when asked to unregister null.
     * The check therefore turns a null call into a no-op, and real observers are still removed as
     * usual.
     */
    @Override
    public void unregisterDataSetObserver(final DataSetObserver observer) {
        // Ignore null observers
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }
}
