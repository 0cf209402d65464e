package co.galnotor.shark.stats;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * A circular buffer for sampling data. It holds the latest data and updates them as they come.
 *
 * @param <E> The type of elements the buffer will hold.
 */
public class CircularBuffer<E> {
    /**
     * Element container.
     */
    private E[] buffer;
    /**
     * Capacity of the buffer.
     */
    private final int capacity;
    /**
     * Position pointer for the latest entry.
     */
    private int position;

    /**
     * Constructs a circular buffer with a given type and capacity.
     *
     * @param type     Type of elements to be held.
     * @param capacity Capacity of the buffer.
     */
    public CircularBuffer(Class<E> type, int capacity) {
        // Array.newInstance creates an array of the real element type, so the unchecked cast
        // holds. Without a default value every slot starts as null.
        this.capacity = capacity;
        //noinspection unchecked
        this.buffer = (E[]) Array.newInstance(type, capacity);
    }

    /**
     * Constructor of the circular buffer with a default element value.
     * This version is especially useful when you need to have a placeholder for the values.
     *
     * @param type         Type of elements to be held.
     * @param capacity     Capacity of the buffer.
     * @param defaultValue Default value for the elements.
     */
    public CircularBuffer(Class<E> type, int capacity, E defaultValue) {
        this(type, capacity);
        this.fill(defaultValue);
    }

    /**
     * Adds the given item at the current position and advances the position,
     * resetting it once it grows large.
     *
     * @param item Item to be added.
     */
    public void add(E item) {
        // The position counts every add. Resetting it at this value keeps position++ far below
        // Integer.MAX_VALUE, so the modulo index never turns negative.
        if (position == 1073741825) {
            position = 0;
        }
        // The slot is position modulo capacity. With capacity 3 the fourth add overwrites slot 0.
        // A capacity of 0 makes the modulo throw ArithmeticException.
        buffer[position++ % capacity] = item;
    }

    /**
     * Set all elements of the buffer to a given value. This is especially useful if you want to have
     * a placeholder in it.
     *
     * @param value Value to be placed on {@code buffer}
     */
    public void fill(E value) {
        Arrays.fill(buffer, value);
    }

    /**
     * Returns the live array in slot order, not insertion order. Later adds show through it, and
     * writes to it change the buffer.
     */
    public E[] getBuffer() {
        return buffer;
    }
}
