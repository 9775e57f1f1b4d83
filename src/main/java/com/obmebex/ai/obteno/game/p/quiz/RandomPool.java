/*
 * Declares a final class with no fields or methods declared.
 */
package com.obmebex.ai.obteno.game.p.quiz;

public final class RandomPool {
}
