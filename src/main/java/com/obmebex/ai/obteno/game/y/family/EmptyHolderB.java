/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.y.family;

public final class EmptyHolderB {
}
