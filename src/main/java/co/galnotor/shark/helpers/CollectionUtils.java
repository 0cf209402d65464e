package co.galnotor.shark.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helper class for generic collection operations.
 */
public final class CollectionUtils {
    /**
     * Checks if the given collection is {@code null} or contains nothing.
     *
     * @param collection the collection
     * @return {@code true} if the collection is {@code null} or empty.
     */
    public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        // null is treated the same as an empty collection.
        return collection == null || collection.isEmpty();
    }

    /**
     * The predicate for collection items.
     *
     * @param <T> the item type
     */
    public interface ItemPredicate<T> {
        boolean test(@Nullable T t);
    }

    /**
     * The utility method for collection filtering.
     *
     * @param items  the collection
     * @param filter the predicate
     * @param <T>    the collection objects type
     */
    public static <T> List<T> filterList(List<T> items, @NonNull ItemPredicate<T> filter) {
        // Returns a new list in the original order and leaves the input unchanged; null items are
        // passed to the predicate.
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (filter.test(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
