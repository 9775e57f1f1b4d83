/*
 * An empty final class that cannot be subclassed and declares no members.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerOne {
}
