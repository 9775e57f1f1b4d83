/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.obmebex.ai.obteno.game.review.game217;

public final class Game217Holder { }
