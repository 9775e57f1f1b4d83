/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.m.scene18;

public final class Scene18Placeholder1 {
}
