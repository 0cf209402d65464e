/*
 * List-backed adapter over BaseContextAdapter whose setItems may be called from any thread. It
 * copies the list on the calling thread, then swaps the copy in and calls notifyDataSetChanged on
 * the main thread. That happens at once when the caller is already on the main thread, or later
 * through a Handler post. getCount and getItem see the new list only after that swap.
 */
package co.galnotor.shark.adapters2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemListAdapter<T> extends BaseContextAdapter<T> {

    private final Handler handler= new Handler(Looper.getMainLooper());
    private final Runnable notifyRunnable= new NotifyRunnable();
    /**
     * Starts as an immutable empty list, so getCount returns 0 before the first setItems.
     */
    protected List<T> items= Collections.emptyList();

    protected ItemListAdapter(final Context context) {
        super(context);
    }

    public void setItems(final List<T> items) {
        // The list is copied before any thread hop, so later edits by the caller cannot reach the
        // adapter.
        final List<T> copy= new ArrayList<>(items);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.items= copy;
            notifyRunnable.run();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ItemListAdapter.this.items= copy;
                notifyRunnable.run();
            }
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Ids are plain positions, so an item's id changes whenever it moves.
        return position;
    }

    private class NotifyRunnable implements Runnable {

        @Override
        public void run() {
            notifyDataSetChanged();
        }
    }
}
