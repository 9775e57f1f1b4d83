/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.f.scene24;

public final class EmptyMarkerG {
}
