/*
 * Empty final class with no members, state or behavior.
 */
package com.obmebex.ai.obteno.game.o.scene9b;

public final class StageMarker {
}
