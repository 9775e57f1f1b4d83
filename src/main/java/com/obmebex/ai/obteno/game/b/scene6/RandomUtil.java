/*
 * Declares a final class with no members; it holds no state or logic.
 */
package com.obmebex.ai.obteno.game.b.scene6;

public final class RandomUtil {}
