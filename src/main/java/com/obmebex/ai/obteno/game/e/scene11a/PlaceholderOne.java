/*
 * Declares an empty final class that carries no members at all.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderOne {}
