/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.h.scene21;

public final class ScenePlaceholderF {
}
