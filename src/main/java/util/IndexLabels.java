package util;

/**
 * Letter labels for zero-based indexes, as used for quiz variants: 0 gives "a", 1 gives "b", and
 * so on.
 */
public final class IndexLabels {

    private IndexLabels() {
    }

    public static String toLabel(int index) {
        return String.valueOf((char) ('a' + index));
    }
}
