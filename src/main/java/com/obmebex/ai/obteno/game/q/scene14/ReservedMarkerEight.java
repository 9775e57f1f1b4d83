/*
 * Empty final class with no fields or methods, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.q.scene14;

public final class ReservedMarkerEight {
}
