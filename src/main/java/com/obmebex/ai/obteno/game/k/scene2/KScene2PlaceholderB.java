/*
 * Declares an empty final class in the scene2 package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.k.scene2;

public final class KScene2PlaceholderB {
}
