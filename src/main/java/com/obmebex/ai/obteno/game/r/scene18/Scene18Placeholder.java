/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.obmebex.ai.obteno.game.r.scene18;

public final class Scene18Placeholder {
}
