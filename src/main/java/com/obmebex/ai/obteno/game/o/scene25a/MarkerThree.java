/*
 * Declares an empty final class that no other class may extend.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerThree {
}
