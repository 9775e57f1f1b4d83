/*
 * Empty final class with no fields or methods; only the implicit default constructor exists.
 */
package com.obmebex.ai.obteno.game.review.game117;

public final class Game117Extras {}
