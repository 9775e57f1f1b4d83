/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.review.game117;

public final class Game117Resources {}
