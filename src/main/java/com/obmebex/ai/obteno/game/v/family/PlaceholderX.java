/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.v.family;

public final class PlaceholderX {
}
