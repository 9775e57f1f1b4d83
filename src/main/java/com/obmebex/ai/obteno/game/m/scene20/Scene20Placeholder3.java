/*
 * Declares an empty final class in the scene 20 package.
 */
package com.obmebex.ai.obteno.game.m.scene20;

public final class Scene20Placeholder3 {
}
