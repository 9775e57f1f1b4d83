/*
 * Empty final class: a no-argument constructor and no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game79;

public final class Game79Placeholder3 {
    public Game79Placeholder3() {
    }
}
