/*
 * Declares SpacerPlaceholder, an empty final class that cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.t.scene6;

public final class SpacerPlaceholder {
}
