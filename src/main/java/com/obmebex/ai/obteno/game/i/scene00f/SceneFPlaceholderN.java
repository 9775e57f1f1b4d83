/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.i.scene00f;

public final class SceneFPlaceholderN {
}
