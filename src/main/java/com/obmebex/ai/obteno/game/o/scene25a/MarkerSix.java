/*
 * A final class with no declared fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerSix {
}
