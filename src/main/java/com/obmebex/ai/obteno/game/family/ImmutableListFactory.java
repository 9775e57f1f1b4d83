/*
 * Copies an array into a new list, rejecting null elements, and returns a read-only view of that
 * copy.
 */
package com.obmebex.ai.obteno.game.family;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableListFactory {
    public static List unmodifiableListOf(Object[] objectArray) {
        ArrayList arrayList = new ArrayList<>(objectArray.length);
        for (Object element : objectArray) {
            // A null element throws NullPointerException before anything is returned, and an empty
            // array yields an empty list.
            Objects.requireNonNull(element);
            arrayList.add(element);
        }
        return Collections.unmodifiableList(arrayList);
    }
}
