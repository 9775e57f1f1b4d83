/*
 * Final class with no fields, methods or constructors declared.
 */
package com.obmebex.ai.obteno.game.h.scene30;

public final class ScenePlaceholderA {
}
