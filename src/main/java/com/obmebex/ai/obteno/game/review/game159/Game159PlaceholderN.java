/*
 * Declares an empty final class; nothing in it holds state or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game159;

public final class Game159PlaceholderN {
}
