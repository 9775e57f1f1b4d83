/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.v.scene18;

public final class PlaceholderB {
}
