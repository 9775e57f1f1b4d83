/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.u.scene3;

public final class Scene3PlaceholderF {
}
