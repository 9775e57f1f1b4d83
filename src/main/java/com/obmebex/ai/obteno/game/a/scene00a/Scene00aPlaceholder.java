/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.a.scene00a;

public final class Scene00aPlaceholder {
}
