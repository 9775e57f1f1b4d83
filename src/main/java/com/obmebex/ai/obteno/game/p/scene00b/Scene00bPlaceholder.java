/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.p.scene00b;

public final class Scene00bPlaceholder {
}
