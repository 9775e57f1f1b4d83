/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.k.scene22d;

public final class PlaceholderOne {

}
