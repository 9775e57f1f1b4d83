/*
 * Declares an empty final class; it holds no state and defines no behaviour.
 */
package com.obmebex.ai.obteno.game.review.game125;

public final class Coin {

}
