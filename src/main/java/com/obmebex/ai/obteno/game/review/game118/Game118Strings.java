/*
 * Empty final class; only the implicit default constructor is available.
 */
package com.obmebex.ai.obteno.game.review.game118;

public final class Game118Strings {}
