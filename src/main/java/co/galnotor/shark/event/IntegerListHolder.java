package co.galnotor.shark.event;

import java.util.ArrayList;

/**
 * Keeps the passed ArrayList reference without copying, so edits made through getIntegers reach
 * the caller's list.
 */
public class IntegerListHolder {
    private ArrayList<Integer> integers;

    public IntegerListHolder(ArrayList<Integer> integers) {
        this.integers = integers;
    }

    public ArrayList<Integer> getIntegers() {
        return integers;
    }
}
