/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.review.game324;

public final class Game324Placeholder {

}
