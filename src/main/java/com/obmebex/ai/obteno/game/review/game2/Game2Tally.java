/*
 * Empty final class; it adds no members to Object.
 */
package com.obmebex.ai.obteno.game.review.game2;

public final class Game2Tally {}
