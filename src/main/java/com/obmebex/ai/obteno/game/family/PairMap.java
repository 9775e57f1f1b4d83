package com.obmebex.ai.obteno.game.family;

import java.util.AbstractMap;
import java.util.Map;

public final class PairMap {
    /**
     * Arguments pair up in order: object with object1, object2 with object3, and so on. That gives
     * eight entries, and all sixteen arguments are required.
     */
    public static Map toMap(Object object, Object object1, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, Object object11, Object object12, Object object13, Object object14, Object object15) {
        return EntryMapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(object, object1), new AbstractMap.SimpleEntry<>(object2, object3), new AbstractMap.SimpleEntry<>(object4, object5), new AbstractMap.SimpleEntry<>(object6, object7), new AbstractMap.SimpleEntry<>(object8, object9), new AbstractMap.SimpleEntry<>(object10, object11), new AbstractMap.SimpleEntry<>(object12, object13), new AbstractMap.SimpleEntry<>(object14, object15)});
    }
}
