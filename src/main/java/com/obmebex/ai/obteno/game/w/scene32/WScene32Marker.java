/*
 * Empty final class with no members, fields or behavior of its own.
 */
package com.obmebex.ai.obteno.game.w.scene32;

public final class WScene32Marker {
}
