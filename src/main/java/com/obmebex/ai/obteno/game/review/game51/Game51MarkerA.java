/*
 * Empty final class that declares no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game51;

public final class Game51MarkerA {}
