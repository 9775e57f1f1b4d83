/*
 * An empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.s.scene23;

public final class Scene23Placeholder {
}
