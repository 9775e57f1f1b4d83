/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.f.scene20;

public final class Scene20Placeholder2 {
}
