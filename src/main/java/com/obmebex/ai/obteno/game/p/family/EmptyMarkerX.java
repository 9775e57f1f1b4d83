/*
 * Final class with no members; it has no fields or methods and cannot be extended.
 */
package com.obmebex.ai.obteno.game.p.family;

public final class EmptyMarkerX {
}
