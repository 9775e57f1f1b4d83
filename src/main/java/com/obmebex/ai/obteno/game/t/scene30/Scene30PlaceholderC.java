/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.t.scene30;

public final class Scene30PlaceholderC {
}
