/*
 * Declares an empty public final class with nothing inside its body.
 */
package com.obmebex.ai.obteno.game.review.game134;

public final class Game134PlaceholderC0 {

}
