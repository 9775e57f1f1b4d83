/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game118;

public final class Game118Helpers {}
