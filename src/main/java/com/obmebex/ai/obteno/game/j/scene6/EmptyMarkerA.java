/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.j.scene6;

public final class EmptyMarkerA {
}
