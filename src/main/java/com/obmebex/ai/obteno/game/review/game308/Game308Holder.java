/*
 * Declares a final class with no members, so it holds no behaviour.
 */
package com.obmebex.ai.obteno.game.review.game308;

public final class Game308Holder {}
