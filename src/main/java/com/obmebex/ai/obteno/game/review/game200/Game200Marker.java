/*
 * Declares a final class with no members, so it carries no state.
 */
package com.obmebex.ai.obteno.game.review.game200;

public final class Game200Marker {

}
