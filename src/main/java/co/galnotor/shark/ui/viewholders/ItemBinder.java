package co.galnotor.shark.ui.viewholders;

/**
 * Takes the item first, then the position, the reverse of Bindable.bind as overridden by the
 * header holders.
 */
public interface ItemBinder<T> {
    /**
     * Binds the item to the view holder
     *
     * @param item     Item which contains view content
     * @param position Position of the item inside the collection it belongs to
     */
    void bind(T item, int position);
}
