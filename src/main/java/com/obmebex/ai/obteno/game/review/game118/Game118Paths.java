/*
 * Empty final class holding no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game118;

public final class Game118Paths {}
