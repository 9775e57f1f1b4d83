/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.a.scene19;

public final class PlaceholderN2 {
}
