/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.review.game118;

public final class Game118Sounds {}
