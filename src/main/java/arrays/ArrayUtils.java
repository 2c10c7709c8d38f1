package arrays;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

/** Kotlin's array picks under the names the recovered Java calls them by. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> T random(T[] array, Random random) {
        return ArraysKt.random(array, random);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
