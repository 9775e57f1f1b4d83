/*
 * An empty final class: no members are declared, and it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerTwo {
}
