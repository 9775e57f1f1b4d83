/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.a.scene00b;

public final class Scene00bPlaceholderA {
}
