package co.galnotor.shark.helpers;

import androidx.annotation.Nullable;

import co.galnotor.shark.domain.entities.RealmInt;

/**
 * Helper class for general object operations.
 */
public final class ObjectUtils {
    /**
     * The equals object utility method which supports nulls.
     *
     * @param a the first object
     * @param b the second object
     * @return true if object equals.
     */
    public static boolean equalsNullSafe(@Nullable Object a, @Nullable Object b) {
        // Two nulls count as equal; otherwise a's equals decides, so an asymmetric equals gives a
        // result that depends on the argument order.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Creates new array of int with len = values.size() + 1; the last element is left 0.
     * @param values the values to copy
     * @return array of int
     */
    public static int[] toIntArray(io.realm.RealmList<RealmInt> values) {
        // One slot longer than the list: values [4, 7] give [4, 7, 0], and an empty list gives
        // [0].
        int[] out = new int[values.size() + 1];
        for (int i = 0; i < values.size(); i++) {
            out[i] = values.get(i).getVal();
        }
        return out;
    }
}
