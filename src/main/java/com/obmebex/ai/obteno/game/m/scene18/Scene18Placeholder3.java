/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.m.scene18;

public final class Scene18Placeholder3 {
}
