package co.galnotor.shark.ui.views.items;

/**
 * interface for view data binding
 */
public interface Bindable<T> {

    /**
     * Binds a model object to a view
     * @param position object item's position
     * @param item item to bind
     */
    void bind(int position, T item);
}
