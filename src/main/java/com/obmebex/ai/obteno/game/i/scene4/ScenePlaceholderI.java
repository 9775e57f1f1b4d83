/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.i.scene4;

public final class ScenePlaceholderI {
}
