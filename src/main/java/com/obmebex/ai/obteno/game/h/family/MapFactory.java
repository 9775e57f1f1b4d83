/*
 * Turns seven key/value argument pairs into SimpleEntry objects, in argument order, and lets
 * EntryMapFactory build the map from that array.
 */
package com.obmebex.ai.obteno.game.h.family;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Builds a map from seven key/value pairs.
 */
public final class MapFactory {

  public static Map toMap(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3,
      Object k4, Object v4, Object k5, Object v5, Object k6, Object v6, Object k7, Object v7) {
    Map.Entry[] entries = new Map.Entry[] {
        new AbstractMap.SimpleEntry<>(k1, v1),
        new AbstractMap.SimpleEntry<>(k2, v2),
        new AbstractMap.SimpleEntry<>(k3, v3),
        new AbstractMap.SimpleEntry<>(k4, v4),
        new AbstractMap.SimpleEntry<>(k5, v5),
        new AbstractMap.SimpleEntry<>(k6, v6),
        new AbstractMap.SimpleEntry<>(k7, v7),
    };

    // Duplicate or null keys are not checked here; their handling is left entirely to
    // EntryMapFactory.
    return EntryMapFactory.ofEntries(entries);
  }

}
