/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.m.scene18;

public final class Scene18Placeholder2 {
}
