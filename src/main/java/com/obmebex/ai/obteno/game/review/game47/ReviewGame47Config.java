/*
 * Holds no state or behaviour; the final class declares no members.
 */
package com.obmebex.ai.obteno.game.review.game47;

public final class ReviewGame47Config {

}
