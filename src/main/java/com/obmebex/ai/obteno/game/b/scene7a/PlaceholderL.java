/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.obmebex.ai.obteno.game.b.scene7a;

public final class PlaceholderL {

}
