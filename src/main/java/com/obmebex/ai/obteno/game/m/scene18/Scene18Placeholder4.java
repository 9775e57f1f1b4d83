/*
 * Declares a memberless final class, so no other class can extend it.
 */
package com.obmebex.ai.obteno.game.m.scene18;

public final class Scene18Placeholder4 {
}
